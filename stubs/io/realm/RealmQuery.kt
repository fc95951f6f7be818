// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native core does not run on a JVM host),
// written from its callers: WorkoutRepository and the other repositories, and the createOrUpdate
// extension. Conditions form a small expression tree (groups, or, not) evaluated against the stored
// objects; field paths may pass through links and lists (`equipment.id`, `instructor.id`).
package io.realm

import java.util.Date

/**
 * A query over the stored objects of one class. Conditions are and-ed unless [or] stands between
 * them (and binds tighter than or); [beginGroup]/[endGroup] bracket, [not] negates the next condition
 * or group. A path like `goals.name` is followed through to-one links and lists; a condition holds
 * when any value reached satisfies it (a null link gives a null value, an empty list none).
 * [sort] and [limit] apply to the matches in the order they were called.
 */
class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val clazz: Class<E>) {

    private class OpenGroup(val negated: Boolean) {
        val branches = mutableListOf(mutableListOf<QueryNode>())
    }

    private val groups = ArrayDeque<OpenGroup>().apply { addLast(OpenGroup(false)) }
    private var negateNext = false
    private val descriptors = ArrayList<Descriptor>()

    // region conditions

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> = equality(fieldName, value, Kind.STRING)
    fun equalTo(fieldName: String, value: Boolean?): RealmQuery<E> = equality(fieldName, value, Kind.BOOLEAN)
    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = equality(fieldName, value, Kind.NUMBER)
    fun equalTo(fieldName: String, value: Long?): RealmQuery<E> = equality(fieldName, value, Kind.NUMBER)

    fun notEqualTo(fieldName: String, value: String?): RealmQuery<E> = inequality(fieldName, value, Kind.STRING)
    fun notEqualTo(fieldName: String, value: Boolean?): RealmQuery<E> = inequality(fieldName, value, Kind.BOOLEAN)
    fun notEqualTo(fieldName: String, value: Int?): RealmQuery<E> = inequality(fieldName, value, Kind.NUMBER)
    fun notEqualTo(fieldName: String, value: Long?): RealmQuery<E> = inequality(fieldName, value, Kind.NUMBER)

    /** The field equals one of [values]; none match when [values] is null or empty. */
    fun `in`(fieldName: String, values: Array<out String?>?): RealmQuery<E> {
        val path = path(fieldName, Kind.STRING)
        if (values.isNullOrEmpty()) return add(QueryNode.Never)
        val choices = values.toList()
        return add(QueryNode.Condition(path, "$fieldName in $choices") { it in choices })
    }

    /** The string field contains [value] (case-sensitive). */
    fun contains(fieldName: String, value: String): RealmQuery<E> {
        val path = path(fieldName, Kind.STRING)
        return add(QueryNode.Condition(path, "$fieldName contains '$value'") { it is String && it.contains(value) })
    }

    fun lessThan(fieldName: String, value: Int): RealmQuery<E> = ordered(fieldName, "<", value) { it < 0 }
    fun lessThan(fieldName: String, value: Long): RealmQuery<E> = ordered(fieldName, "<", value) { it < 0 }
    fun lessThan(fieldName: String, value: Double): RealmQuery<E> = ordered(fieldName, "<", value) { it < 0 }
    fun lessThan(fieldName: String, value: Date): RealmQuery<E> = ordered(fieldName, "<", value) { it < 0 }

    fun lessThanOrEqualTo(fieldName: String, value: Int): RealmQuery<E> = ordered(fieldName, "<=", value) { it <= 0 }
    fun lessThanOrEqualTo(fieldName: String, value: Long): RealmQuery<E> = ordered(fieldName, "<=", value) { it <= 0 }
    fun lessThanOrEqualTo(fieldName: String, value: Double): RealmQuery<E> = ordered(fieldName, "<=", value) { it <= 0 }
    fun lessThanOrEqualTo(fieldName: String, value: Date): RealmQuery<E> = ordered(fieldName, "<=", value) { it <= 0 }

    fun greaterThan(fieldName: String, value: Int): RealmQuery<E> = ordered(fieldName, ">", value) { it > 0 }
    fun greaterThan(fieldName: String, value: Long): RealmQuery<E> = ordered(fieldName, ">", value) { it > 0 }
    fun greaterThan(fieldName: String, value: Double): RealmQuery<E> = ordered(fieldName, ">", value) { it > 0 }
    fun greaterThan(fieldName: String, value: Date): RealmQuery<E> = ordered(fieldName, ">", value) { it > 0 }

    fun greaterThanOrEqualTo(fieldName: String, value: Int): RealmQuery<E> = ordered(fieldName, ">=", value) { it >= 0 }
    fun greaterThanOrEqualTo(fieldName: String, value: Long): RealmQuery<E> = ordered(fieldName, ">=", value) { it >= 0 }
    fun greaterThanOrEqualTo(fieldName: String, value: Double): RealmQuery<E> = ordered(fieldName, ">=", value) { it >= 0 }
    fun greaterThanOrEqualTo(fieldName: String, value: Date): RealmQuery<E> = ordered(fieldName, ">=", value) { it >= 0 }

    fun isNull(fieldName: String): RealmQuery<E> =
        add(QueryNode.Condition(path(fieldName, Kind.ANY), "$fieldName == null") { it == null })

    fun isNotNull(fieldName: String): RealmQuery<E> =
        add(QueryNode.Condition(path(fieldName, Kind.ANY), "$fieldName != null") { it != null })

    // endregion

    // region logic

    fun beginGroup(): RealmQuery<E> {
        realm.checkOpen()
        groups.addLast(OpenGroup(negateNext))
        negateNext = false
        return this
    }

    fun endGroup(): RealmQuery<E> {
        realm.checkOpen()
        if (groups.size == 1) throw UnsupportedOperationException("endGroup() called without a matching beginGroup()")
        check(!negateNext) { "not() must be followed by a condition or a group" }
        val group = groups.removeLast()
        val node: QueryNode = QueryNode.Group(closeBranches(group))
        groups.last().branches.last() += if (group.negated) QueryNode.Not(node) else node
        return this
    }

    fun or(): RealmQuery<E> {
        realm.checkOpen()
        val group = groups.last()
        if (group.branches.last().isEmpty() || negateNext) {
            throw UnsupportedOperationException("Missing left-hand side of OR")
        }
        group.branches += mutableListOf<QueryNode>()
        return this
    }

    fun and(): RealmQuery<E> {
        realm.checkOpen()
        return this
    }

    fun not(): RealmQuery<E> {
        realm.checkOpen()
        negateNext = !negateNext
        return this
    }

    // endregion

    // region ordering and results

    fun sort(fieldName: String): RealmQuery<E> = sort(fieldName, Sort.ASCENDING)

    /** Orders the matches by [fieldName] (nulls first when ascending); a later sort takes precedence. */
    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> {
        val path = path(fieldName, Kind.SORTABLE)
        require(!path.throughList) { "Invalid sort: '$fieldName' passes through a list." }
        descriptors += Descriptor.SortBy(path, sortOrder == Sort.ASCENDING)
        return this
    }

    /** Keeps at most [limit] of the matches. */
    fun limit(limit: Long): RealmQuery<E> {
        realm.checkOpen()
        require(limit >= 1) { "Only positive numbers above 0 are allowed. Yours was: $limit" }
        descriptors += Descriptor.Limit(limit)
        return this
    }

    /** All matches, as a live list that runs the query again after the store changes. */
    fun findAll(): RealmResults<E> = RealmResults(snapshot())

    /** The first match (after sort and limit), or null. */
    fun findFirst(): E? = snapshot().run().firstOrNull()

    // endregion

    private fun snapshot(): QueryPlan<E> {
        realm.checkOpen()
        if (groups.size > 1) throw UnsupportedOperationException("Missing a closing endGroup()")
        check(!negateNext) { "not() must be followed by a condition or a group" }
        return QueryPlan(realm.store, clazz, QueryNode.Group(closeBranches(groups.last())), descriptors.toList())
    }

    private fun closeBranches(group: OpenGroup): List<List<QueryNode>> {
        if (group.branches.size > 1 && group.branches.last().isEmpty()) {
            throw UnsupportedOperationException("Missing right-hand side of OR")
        }
        return group.branches.map { it.toList() }
    }

    private fun add(node: QueryNode): RealmQuery<E> {
        realm.checkOpen()
        groups.last().branches.last() += if (negateNext) QueryNode.Not(node) else node
        negateNext = false
        return this
    }

    private fun path(fieldName: String, kind: Kind): FieldPath {
        realm.checkOpen()
        return FieldPath.of(clazz, fieldName, kind)
    }

    private fun equality(fieldName: String, value: Any?, kind: Kind): RealmQuery<E> {
        val path = path(fieldName, kind)
        return add(QueryNode.Condition(path, "$fieldName == $value") { sameValue(it, value) })
    }

    private fun inequality(fieldName: String, value: Any?, kind: Kind): RealmQuery<E> {
        val path = path(fieldName, kind)
        return add(QueryNode.Condition(path, "$fieldName != $value") { !sameValue(it, value) })
    }

    private fun ordered(fieldName: String, op: String, value: Any, holds: (Int) -> Boolean): RealmQuery<E> {
        val path = path(fieldName, if (value is Date) Kind.DATE else Kind.NUMBER)
        return add(QueryNode.Condition(path, "$fieldName $op $value") { it != null && holds(compareRealmValues(it, value)) })
    }
}

/** The value types a condition applies to, checked against the field's declared type. */
internal enum class Kind(private val test: (Class<*>) -> Boolean) {
    STRING({ it == String::class.java }),
    BOOLEAN({ it == Boolean::class.javaObjectType }),
    NUMBER({ Number::class.java.isAssignableFrom(it) }),
    DATE({ Date::class.java.isAssignableFrom(it) }),
    SORTABLE({ it == String::class.java || it == Boolean::class.javaObjectType || Number::class.java.isAssignableFrom(it) || Date::class.java.isAssignableFrom(it) }),
    ANY({ true });

    /** A field whose element type is unknown (raw list) is let through. */
    fun accepts(type: Class<*>): Boolean = type == Any::class.java || test(type)
}

/** A checked field path: its segments, the (boxed) type it ends on, whether it passes a list. */
internal class FieldPath(val segments: List<String>, val text: String, val throughList: Boolean) {

    /** The values [obj] reaches along the path: lists are expanded, a null link gives null. */
    fun valuesOf(obj: Any): List<Any?> {
        var current: List<Any?> = listOf(obj)
        for (segment in segments) {
            val next = ArrayList<Any?>()
            for (value in current) {
                if (value == null) {
                    next += null
                    continue
                }
                when (val reached = Fields.read(value, segment)) {
                    is List<*> -> next.addAll(reached)
                    else -> next += reached
                }
            }
            current = next
        }
        return current
    }

    override fun toString() = text

    companion object {
        fun of(root: Class<*>, text: String, kind: Kind): FieldPath {
            val segments = text.split('.')
            require(segments.none { it.isEmpty() }) { "Invalid query: field name '$text' is not valid." }
            var owner: Class<*> = root
            var throughList = false
            var type: Class<*> = root
            segments.forEachIndexed { index, segment ->
                val field = Fields.find(owner, segment)
                    ?: throw IllegalArgumentException("Invalid query: field '$segment' not found in class '${owner.simpleName}'.")
                val element = Fields.elementType(field)
                if (element != null) throughList = true
                type = element ?: field.type
                if (index < segments.lastIndex) {
                    require(RealmObject::class.java.isAssignableFrom(type)) {
                        "Invalid query: '$segment' in class '${owner.simpleName}' is not a link, so '$text' cannot go on from it."
                    }
                    owner = type
                }
            }
            val boxed = type.kotlin.javaObjectType
            require(kind.accepts(boxed)) {
                "Field '$text': type mismatch - ${boxed.simpleName} is not a ${kind.name.lowercase()} field."
            }
            return FieldPath(segments, text, throughList)
        }
    }
}

/** A node of the condition tree. */
internal sealed class QueryNode {
    abstract fun test(obj: Any): Boolean

    /** Holds when any value reached along [path] satisfies [predicate]. */
    class Condition(val path: FieldPath, private val text: String, private val predicate: (Any?) -> Boolean) : QueryNode() {
        override fun test(obj: Any) = path.valuesOf(obj).any(predicate)
        override fun toString() = text
    }

    class Not(private val node: QueryNode) : QueryNode() {
        override fun test(obj: Any) = !node.test(obj)
        override fun toString() = "NOT $node"
    }

    /** Or of and-ed branches; an empty branch holds. */
    class Group(private val branches: List<List<QueryNode>>) : QueryNode() {
        override fun test(obj: Any) = branches.any { branch -> branch.all { it.test(obj) } }
        override fun toString() = branches.joinToString(" OR ", "(", ")") { it.joinToString(" AND ").ifEmpty { "TRUE" } }
    }

    /** The condition of an empty `in`. */
    object Never : QueryNode() {
        override fun test(obj: Any) = false
        override fun toString() = "FALSE"
    }
}

/** What follows the filter, applied in call order. */
internal sealed class Descriptor {
    class SortBy(val path: FieldPath, val ascending: Boolean) : Descriptor()
    class Limit(val count: Long) : Descriptor()
}

/** A finished query: the condition tree and descriptors, run against a store on demand. */
internal class QueryPlan<E>(
    val store: RealmStore,
    private val clazz: Class<E>,
    private val root: QueryNode,
    private val descriptors: List<Descriptor>,
) {
    fun run(): List<E> {
        var items: List<E> = store.objects(clazz).filter { root.test(it as Any) }
        for (descriptor in descriptors) {
            items = when (descriptor) {
                is Descriptor.SortBy -> {
                    val order = Comparator<Pair<E, Any?>> { a, b -> compareNullsFirst(a.second, b.second) }
                    items.map { it to descriptor.path.valuesOf(it as Any).firstOrNull() }
                        .sortedWith(if (descriptor.ascending) order else order.reversed())
                        .map { it.first }
                }
                is Descriptor.Limit -> items.take(minOf(descriptor.count, Int.MAX_VALUE.toLong()).toInt())
            }
        }
        return items
    }

    override fun toString() = "${clazz.simpleName} WHERE $root"
}

/** Equality as Realm compares: numbers by value across Int/Long/Double, dates by instant. */
internal fun sameValue(a: Any?, b: Any?): Boolean = when {
    a == null || b == null -> a == null && b == null
    a is Number && b is Number -> compareNumbers(a, b) == 0
    else -> a == b
}

internal fun compareRealmValues(a: Any, b: Any): Int = when {
    a is Number && b is Number -> compareNumbers(a, b)
    a is String && b is String -> a.compareTo(b)
    a is Date && b is Date -> a.compareTo(b)
    a is Boolean && b is Boolean -> a.compareTo(b)
    else -> throw IllegalArgumentException("Cannot compare ${a.javaClass.simpleName} with ${b.javaClass.simpleName}")
}

private fun compareNullsFirst(a: Any?, b: Any?): Int = when {
    a == null -> if (b == null) 0 else -1
    b == null -> 1
    else -> compareRealmValues(a, b)
}

private fun compareNumbers(a: Number, b: Number): Int {
    fun Number.integral() = this is Byte || this is Short || this is Int || this is Long
    return if (a.integral() && b.integral()) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo(b.toDouble())
}
