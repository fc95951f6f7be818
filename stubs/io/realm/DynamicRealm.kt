// Stand-in for Realm Java's io.realm.DynamicRealm (Realm's native core does not run on a JVM host),
// written from its callers: utils/Migration.kt reads its `schema`.
package io.realm

/**
 * The untyped view of a store handed to a [RealmMigration]. In this stand-in it only carries the
 * store's recorded [schema].
 */
class DynamicRealm internal constructor(val schema: RealmSchema)
