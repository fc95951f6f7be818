// Part of the stand-in for Realm Java (io.realm), whose native core does not run on a JVM host,
// written from its callers: the in-memory store behind Realm, and the reflection that reads model
// fields. Internal; no caller sees it.
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * The objects of one configuration name, by class and primary key in insertion order, plus the
 * schema version and the schema recorded by migrations. [version] counts changes so that
 * [RealmResults] can tell when to run their query again.
 */
internal class RealmStore private constructor(val name: String, var schemaVersion: Long) {

    private val tables = LinkedHashMap<Class<*>, LinkedHashMap<Any, RealmObject>>()
    private val writeLock = ReentrantLock()
    private val createdInTransaction = ArrayList<Pair<Class<*>, Any>>()
    val schema = RealmSchema()

    @Volatile
    var version = 0L
        private set

    /** A copy of the stored objects of [clazz] (exactly that class), in insertion order. */
    fun <E> objects(clazz: Class<E>): List<E> = synchronized(tables) {
        @Suppress("UNCHECKED_CAST")
        (tables[clazz]?.values?.toList() ?: emptyList()) as List<E>
    }

    /** Makes an object of [clazz] with the given primary key and stores it (inside a transaction). */
    fun <E : RealmObject> insert(clazz: Class<E>, primaryKeyValue: Any?): E {
        check(writeLock.isHeldByCurrentThread) {
            "Changing Realm data can only be done from inside a transaction."
        }
        val keyField = Fields.primaryKey(clazz)
            ?: throw IllegalArgumentException("'${clazz.simpleName}' does not have a primary key defined")
        val key = primaryKeyValue?.let(::keyOf)
            ?: throw IllegalArgumentException("Primary key value of '${clazz.simpleName}' cannot be null")
        synchronized(tables) {
            val table = tables.getOrPut(clazz) { LinkedHashMap() }
            if (key in table) {
                throw IllegalArgumentException(
                    "Primary key value already exists: '$primaryKeyValue' in '${clazz.simpleName}'."
                )
            }
            val constructor = clazz.getDeclaredConstructor().apply { isAccessible = true }
            val obj = constructor.newInstance()
            keyField.set(obj, primaryKeyValue)
            // a managed object's list fields are never null
            generateSequence<Class<*>>(clazz) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.type == RealmList::class.java }
                .forEach { it.isAccessible = true; if (it.get(obj) == null) it.set(obj, RealmList<Any?>()) }
            table[key] = obj
            createdInTransaction += clazz to key
            version++
            return obj
        }
    }

    fun beginTransaction() {
        check(!writeLock.isHeldByCurrentThread) { "The Realm is already in a write transaction" }
        writeLock.lock()
        createdInTransaction.clear()
    }

    fun commitTransaction() {
        check(writeLock.isHeldByCurrentThread) { "Changing Realm data can only be done from inside a transaction." }
        createdInTransaction.clear()
        version++ // fields of stored objects may have been written
        writeLock.unlock()
    }

    /** Takes back the objects created in the transaction (field writes on objects stay). */
    fun cancelTransaction() {
        check(writeLock.isHeldByCurrentThread) { "Changing Realm data can only be done from inside a transaction." }
        synchronized(tables) {
            for ((clazz, key) in createdInTransaction) tables[clazz]?.remove(key)
        }
        createdInTransaction.clear()
        version++
        writeLock.unlock()
    }

    /** Runs [migration] from the store's schema version up to the configured one. */
    private fun upgrade(configuration: RealmConfiguration) {
        val wanted = configuration.schemaVersion
        require(wanted >= schemaVersion) {
            "Provided schema version $wanted is less than last set version $schemaVersion."
        }
        if (wanted == schemaVersion) return
        val migration = configuration.migration ?: throw IllegalStateException(
            "Migration is required due to the following errors: schema version of '$name' is $schemaVersion, " +
                "the configuration asks for $wanted and has no migration."
        )
        migration.migrate(DynamicRealm(schema), schemaVersion, wanted)
        schemaVersion = wanted
        version++
    }

    companion object {
        private val stores = HashMap<String, RealmStore>()

        /** The store of [configuration]'s name, made on first use and migrated when it is older. */
        fun open(configuration: RealmConfiguration): RealmStore = synchronized(stores) {
            val store = stores.getOrPut(configuration.name) {
                // A store copied from a shipped asset starts at version 0 (the asset's contents are
                // not read); a new store starts at the configured version.
                RealmStore(configuration.name, if (configuration.assetFile != null) 0L else configuration.schemaVersion)
            }
            store.upgrade(configuration)
            store
        }

        private fun keyOf(value: Any): Any = when (value) {
            is Byte, is Short, is Int, is Long -> (value as Number).toLong()
            else -> value
        }
    }
}

/** Reflection over the Java fields of model classes (a Kotlin property `foo` is the field `foo`). */
internal object Fields {
    private val cache = ConcurrentHashMap<Pair<Class<*>, String>, Any>()
    private val keys = ConcurrentHashMap<Class<*>, Any>()
    private val none = Any()

    /** The instance field [name] of [clazz] or of its nearest superclass that declares it. */
    fun find(clazz: Class<*>, name: String): Field? {
        val found = cache.getOrPut(clazz to name) {
            generateSequence(clazz) { it.superclass }
                .firstNotNullOfOrNull { c ->
                    c.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
                }
                ?.apply { isAccessible = true }
                ?: none
        }
        return found as? Field
    }

    /** The field of [clazz] marked with [PrimaryKey]. */
    fun primaryKey(clazz: Class<*>): Field? {
        val found = keys.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) && !Modifier.isStatic(it.modifiers) }
                ?.apply { isAccessible = true }
                ?: none
        }
        return found as? Field
    }

    fun read(obj: Any, name: String): Any? {
        val field = find(obj.javaClass, name)
            ?: throw IllegalArgumentException("Invalid query: field '$name' not found in class '${obj.javaClass.simpleName}'.")
        return field.get(obj)
    }

    /** For a list field, the class of its elements (from the field's generic type); else null. */
    fun elementType(field: Field): Class<*>? {
        if (!List::class.java.isAssignableFrom(field.type)) return null
        val arg = (field.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return Any::class.java
        return when (arg) {
            is Class<*> -> arg
            is ParameterizedType -> arg.rawType as Class<*>
            is WildcardType -> arg.upperBounds.firstOrNull() as? Class<*> ?: Any::class.java
            else -> Any::class.java
        }
    }
}
