// Stand-in for Realm Java's io.realm.RealmObjectSchema (Realm's native core does not run on a JVM
// host), written from its callers: utils/Migration.kt calls addField, addRealmListField (of a class
// or of a value type) and addRealmObjectField, chaining them.
package io.realm

import java.util.Date

/**
 * One class of a [RealmSchema]: records the fields a migration adds, with Realm's checks (legal and
 * new field name, supported type, one primary key of a String or integer type).
 */
class RealmObjectSchema internal constructor(internal val className: String) {

    /** A recorded field: [type] is Realm's type name (`string`, `int`, `list<Workout>`, ...). */
    internal class FieldSpec(val name: String, val type: String, val nullable: Boolean, val attributes: Set<FieldAttribute>) {
        override fun toString(): String =
            "$name: $type" + (if (nullable) "?" else "") + attributes.joinToString("") { " @" + it.name }
    }

    internal val fields = LinkedHashMap<String, FieldSpec>()
    internal var primaryKey: String? = null

    /** Adds a field of a value type ([String], numbers, [Boolean], [Date], [ByteArray]). */
    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema = synchronized(fields) {
        checkNewField(fieldName)
        val type = requireNotNull(fieldType) { "Field '$fieldName' of '$className' has no type." }
        val typeName = valueTypeName(type)
            ?: throw IllegalArgumentException("Realm doesn't support this field type: $fieldName(${type.name})")
        val attrs = attributes.toSet()
        if (FieldAttribute.PRIMARY_KEY in attrs) {
            check(primaryKey == null) { "A primary key is already defined on '$className': $primaryKey" }
            require(typeName == "string" || typeName == "int") {
                "Field '$fieldName' of type $typeName cannot be a primary key."
            }
            primaryKey = fieldName
        }
        val nullable = !type.isPrimitive && FieldAttribute.REQUIRED !in attrs
        // This stub only records the field. Realm also adds the field to every stored object with
        // a default value. Here no stored object changes.
        fields[fieldName] = FieldSpec(fieldName, typeName, nullable, attrs)
        this
    }

    /** Adds a to-one link to objects of [objectSchema] (unknown target when null). */
    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema?): RealmObjectSchema = synchronized(fields) {
        checkNewField(fieldName)
        fields[fieldName] = FieldSpec(fieldName, "object<${objectSchema?.className ?: "?"}>", true, emptySet())
        this
    }

    /** Adds a to-many link to objects of [objectSchema] (unknown target when null). */
    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema?): RealmObjectSchema = synchronized(fields) {
        checkNewField(fieldName)
        fields[fieldName] = FieldSpec(fieldName, "list<${objectSchema?.className ?: "?"}>", false, emptySet())
        this
    }

    /** Adds a list of values of [primitiveType] (e.g. `String::class.java`). */
    fun addRealmListField(fieldName: String, primitiveType: Class<*>): RealmObjectSchema = synchronized(fields) {
        checkNewField(fieldName)
        val typeName = valueTypeName(primitiveType)
            ?: throw IllegalArgumentException("Realm doesn't support lists of this type: $fieldName(${primitiveType.name})")
        fields[fieldName] = FieldSpec(fieldName, "list<$typeName>", false, emptySet())
        this
    }

    private fun checkNewField(fieldName: String) {
        require(fieldName.isNotEmpty() && '.' !in fieldName && fieldName.length <= 63) {
            "Field name is not valid: '$fieldName'"
        }
        require(fieldName !in fields) { "Field already exists in '$className': $fieldName" }
    }

    override fun toString(): String = synchronized(fields) {
        "$className { " + fields.values.joinToString(", ") + " }"
    }

    private companion object {
        fun valueTypeName(type: Class<*>): String? = when (type.kotlin.javaObjectType) {
            String::class.java -> "string"
            Boolean::class.javaObjectType -> "bool"
            Byte::class.javaObjectType, Short::class.javaObjectType,
            Int::class.javaObjectType, Long::class.javaObjectType -> "int"
            Float::class.javaObjectType -> "float"
            Double::class.javaObjectType -> "double"
            Date::class.java -> "date"
            ByteArray::class.java -> "binary"
            else -> null
        }
    }
}
