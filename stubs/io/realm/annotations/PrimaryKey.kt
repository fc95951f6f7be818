// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (Realm's native core does not run on a
// JVM host), written from its callers: the models in com.torteria.boxx.models mark their `id` with it.
// Realm.createObject(cls, key) looks this annotation up on the class's fields.
package io.realm.annotations

/** Marks the field that holds an object's primary key; at most one per class. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
annotation class PrimaryKey
