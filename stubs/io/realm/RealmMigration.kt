// Stand-in for Realm Java's io.realm.RealmMigration (Realm's native core does not run on a JVM
// host), written from its callers: utils/Migration.kt implements it and MyApplication hands it to
// RealmConfiguration.Builder.migration.
package io.realm

/**
 * Upgrades a store's schema from [oldVersion] to [newVersion]. [Realm.getDefaultInstance] calls it
 * when the store it opens has an older schema version than the configuration asks for.
 */
fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
