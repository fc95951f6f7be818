// Stand-in for Realm Java's io.realm.RealmObject (Realm's native core does not run on a JVM host),
// written from its callers: the models in com.torteria.boxx.models extend it and call no member of it.
package io.realm

/**
 * Base class of the objects kept in a [Realm]. In this stand-in a stored object is the very
 * instance that [Realm.createObject] made; its fields are read and written directly.
 */
abstract class RealmObject
