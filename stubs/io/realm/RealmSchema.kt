// Stand-in for Realm Java's io.realm.RealmSchema (Realm's native core does not run on a JVM host),
// written from its callers: utils/Migration.kt calls get(name) and create(name).
package io.realm

/**
 * The classes of a store, as recorded by migrations. The stand-in keeps no table layout (objects are
 * plain Kotlin objects), so the schema is a record: it starts empty and holds what migrations create.
 */
class RealmSchema internal constructor() {

    internal val classes = LinkedHashMap<String, RealmObjectSchema>()

    /** The schema of [className], or null when the store has no such class. */
    fun get(className: String): RealmObjectSchema? = synchronized(classes) { classes[className] }

    /** Adds the class [className]; throws if it exists already. */
    fun create(className: String): RealmObjectSchema = synchronized(classes) {
        require(className.isNotEmpty()) { "Null or empty class names are not allowed" }
        require(className !in classes) { "Class already exists: $className" }
        RealmObjectSchema(className).also { classes[className] = it }
    }

    override fun toString(): String = synchronized(classes) { classes.values.joinToString("\n") }
}
