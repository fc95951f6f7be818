// Stand-in for Cloud Firestore's object mapping (Firebase is not served by the registry): turns the
// app's model objects into stored maps and documents back into model objects, by reflection on the
// classes' fields, honouring @DocumentId, @Exclude and @IgnoreExtraProperties. Own code written from
// the app's models (models/FS*.kt, UserProfile) and the services' calls.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Date

internal object Mapper {

    // --- to the store ---

    fun toDocument(data: Any): Map<String, Any?> {
        require(data !is Collection<*> && !data.javaClass.isArray) {
            "Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array"
        }
        @Suppress("UNCHECKED_CAST")
        return toStored(data) as? Map<String, Any?>
            ?: throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ${data.javaClass.name}")
    }

    /** A stored value: String, Boolean, Long, Double, Date, List, Map (string keys) or null. */
    fun toStored(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Byte, is Short, is Int, is Long -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Date -> Date(value.time)
        is Enum<*> -> value.name
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map ->
            value.forEach { (k, v) ->
                require(k is String) { "Could not serialize object. Maps with non-string keys are not supported" }
                map[k] = toStored(v)
            }
        }
        is Collection<*> -> value.mapTo(ArrayList()) { toStored(it) }
        else -> objectToMap(value)
    }

    private fun objectToMap(obj: Any): Map<String, Any?> {
        val cls = obj.javaClass
        require(!cls.isArray) { "Could not serialize object. Serializing Arrays is not supported, please use Lists instead" }
        require(!cls.name.startsWith("java.") && !cls.name.startsWith("android.") && !cls.name.startsWith("kotlin.")) {
            "Could not serialize object. Class ${cls.name} is not supported"
        }
        val map = LinkedHashMap<String, Any?>()
        // This stub reads and sets every non-static, non-transient instance field directly,
        // private ones included, and never calls getters or setters; Cloud Firestore maps public
        // getters, setters and public fields instead, so a private field with no getter is stored
        // here but not by Firestore.
        for (field in fieldsOf(cls)) {
            if (has(field, Exclude::class.java) || has(field, DocumentId::class.java)) continue
            map[field.name] = toStored(field.get(obj))
        }
        return map
    }

    // --- from the store ---

    fun <T> toObject(data: Map<*, *>, id: String?, cls: Class<T>): T {
        val obj = try {
            cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${cls.name} does not define a no-argument constructor.")
        }
        val fields = fieldsOf(cls)
        if (!cls.isAnnotationPresent(IgnoreExtraProperties::class.java)) {
            val names = fields.mapTo(HashSet()) { it.name }
            data.keys.filter { it !in names }.forEach { key ->
                runCatching { android.util.Log.w("Firestore", "No setter/field for $key found on class ${cls.name}") }
            }
        }
        for (field in fields) {
            if (has(field, Exclude::class.java)) continue
            if (has(field, DocumentId::class.java)) {
                // A @DocumentId field of any type but String is silently left unset in this stub;
                // Cloud Firestore also fills a DocumentReference field and throws for other types.
                if (id != null && field.type == String::class.java) field.set(obj, id)
                continue
            }
            if (!data.containsKey(field.name)) continue
            val value = convert(data[field.name], field.genericType, field.name)
            if (value == null && field.type.isPrimitive) continue
            field.set(obj, value)
        }
        return obj
    }

    private val boxed: Map<Class<*>, Class<*>> = listOf(
        Int::class, Long::class, Double::class, Float::class, Short::class, Byte::class, Boolean::class,
    ).associate { it.javaPrimitiveType!! to it.javaObjectType }

    private fun convert(value: Any?, type: Type, where: String): Any? {
        if (value == null) return null
        val cls = rawClass(type).let { boxed[it] ?: it }
        fun fail(): Nothing = throw RuntimeException(
            "Could not deserialize object. Failed to convert value of type ${value.javaClass.name} to ${cls.name} (found in field '$where')")
        fun number(): Number = value as? Number ?: fail()
        return when {
            cls == Any::class.java -> deepCopyValue(value)
            cls == String::class.java -> value as? String ?: fail()
            cls == Int::class.javaObjectType -> number().toInt()
            cls == Long::class.javaObjectType -> if (value is Date) value.time else number().toLong()
            cls == Double::class.javaObjectType -> number().toDouble()
            cls == Float::class.javaObjectType -> number().toFloat()
            cls == Short::class.javaObjectType -> number().toShort()
            cls == Byte::class.javaObjectType -> number().toByte()
            cls == Boolean::class.javaObjectType -> value as? Boolean ?: fail()
            cls == Date::class.java -> if (value is Date) Date(value.time) else Date(number().toLong())
            cls.isEnum -> cls.enumConstants.firstOrNull { (it as Enum<*>).name == value } ?: fail()
            value is Collection<*> && cls.isAssignableFrom(ArrayList::class.java) ->
                value.mapTo(ArrayList()) { convert(it, typeArgument(type, 0), "$where[]") }
            value is Collection<*> && cls.isAssignableFrom(LinkedHashSet::class.java) ->
                value.mapTo(LinkedHashSet()) { convert(it, typeArgument(type, 0), "$where[]") }
            value is Map<*, *> && cls.isAssignableFrom(LinkedHashMap::class.java) ->
                value.entries.associateTo(LinkedHashMap()) { (k, v) -> k to convert(v, typeArgument(type, 1), "$where.$k") }
            value is Map<*, *> -> toObject(value, null, cls)
            cls.isInstance(value) -> value
            else -> fail()
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        is WildcardType -> rawClass(type.upperBounds.firstOrNull() ?: Any::class.java)
        is TypeVariable<*> -> rawClass(type.bounds.firstOrNull() ?: Any::class.java)
        else -> Any::class.java
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index) ?: Any::class.java

    // --- fields and their annotations ---

    /** The instance fields of the class and its superclasses, the class's own first. */
    private fun fieldsOf(cls: Class<*>): List<Field> {
        val fields = LinkedHashMap<String, Field>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic || '$' in f.name) continue
                if (fields.containsKey(f.name)) continue
                f.isAccessible = true
                fields[f.name] = f
            }
            c = c.superclass
        }
        return fields.values.toList()
    }

    /**
     * Whether the annotation is on the field, on its getter or setter, or on the Kotlin property (kept
     * on the synthetic `getX$annotations` method).
     */
    private fun has(field: Field, annotation: Class<out Annotation>): Boolean {
        if (field.isAnnotationPresent(annotation)) return true
        val cap = field.name.replaceFirstChar { it.uppercaseChar() }
        val isName = field.name.startsWith("is") && field.name.length > 2 && field.name[2].isUpperCase()
        // The `$annotations` names let a plain Kotlin property annotation such as @Exclude take
        // effect in this stub; Cloud Firestore looks only at fields and accessor methods, so there
        // the annotation needs a @get: or @set: target.
        val names = setOf("get$cap", "is$cap", "set$cap", "get$cap\$annotations") +
            (if (isName) setOf(field.name, "set${field.name.substring(2)}", "${field.name}\$annotations") else emptySet())
        return field.declaringClass.declaredMethods.any { it.name in names && it.isAnnotationPresent(annotation) }
    }

    // --- stored maps ---

    fun deepCopy(map: Map<String, Any?>): MutableMap<String, Any?> =
        map.entries.associateTo(LinkedHashMap()) { (k, v) -> k to deepCopyValue(v) }

    fun deepCopyValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { (k, v) -> k to deepCopyValue(v) }
        is List<*> -> value.mapTo(ArrayList()) { deepCopyValue(it) }
        is Date -> Date(value.time)
        else -> value
    }

    fun getPath(map: Map<String, Any?>, path: String): Any? {
        var current: Any? = map
        for (part in path.split('.')) current = (current as? Map<*, *>)?.get(part) ?: return null
        return current
    }

    fun hasPath(map: Map<String, Any?>, path: String): Boolean {
        val parts = path.split('.')
        val parent = if (parts.size == 1) map else getPath(map, parts.dropLast(1).joinToString("."))
        return (parent as? Map<*, *>)?.containsKey(parts.last()) == true
    }

    fun setPath(map: MutableMap<String, Any?>, path: String, value: Any?) {
        val parts = path.split('.')
        var current = map
        for (part in parts.dropLast(1)) {
            @Suppress("UNCHECKED_CAST")
            current = (current[part] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { current[part] = it }
        }
        current[parts.last()] = value
    }
}
