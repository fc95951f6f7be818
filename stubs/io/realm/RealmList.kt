// Stand-in for Realm Java's io.realm.RealmList (Realm's native core does not run on a JVM host),
// written from its callers: the models hold their to-many links (and Workout its list of strings) in
// it and build it with the no-argument constructor; ContentfulSyncManager refills it.
package io.realm

/**
 * An ordered list of objects or values held by a [RealmObject]. In this stand-in it is a plain
 * [ArrayList]; queries follow it when a field path passes through it (e.g. `equipment.id`).
 */
class RealmList<E>() : ArrayList<E>()
