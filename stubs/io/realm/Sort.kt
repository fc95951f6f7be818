// Stand-in for Realm Java's io.realm.Sort (Realm's native core does not run on a JVM host), written
// from its callers: the repositories pass it to RealmQuery.sort.
package io.realm

/** Sort order of [RealmQuery.sort]. */
enum class Sort {
    ASCENDING,
    DESCENDING,
}
