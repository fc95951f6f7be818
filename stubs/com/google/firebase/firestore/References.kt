// Stand-in for Cloud Firestore's DocumentReference, CollectionReference and Query (Firebase is not
// served by the registry): reads, writes, queries and snapshot listeners on the in-memory Firestore
// stand-in. Own code written from the app's callers (the services) and the Functions stand-in.
// Writes complete at once; the returned real play-services Tasks call their listeners on the main thread.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(firestore, Paths.collection("$path/$collectionPath"))

    /** Replaces the document with [data]: a Map, or an object mapped field by field (see toObject). */
    fun set(data: Any): Task<Void> {
        val stored = Mapper.toDocument(data)
        firestore.write(path) { stored }
        return Tasks.forResult(null)
    }

    /** Sets the given fields ("a.b" reaches into maps); fails with NOT_FOUND if the document does not exist. */
    fun update(data: Map<String, Any?>): Task<Void> {
        val values = data.mapValues { Mapper.toStored(it.value) }
        var found = true
        firestore.write(path) { old ->
            if (old == null) {
                found = false
                null
            } else {
                val new = Mapper.deepCopy(old)
                values.forEach { (field, value) -> Mapper.setPath(new, field, value) }
                new
            }
        }
        return if (found) Tasks.forResult(null) else Tasks.forException(
            FirebaseFirestoreException("NOT_FOUND: No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        require(moreFieldsAndValues.size % 2 == 0) { "Missing value in call to update(). There must be an even number of arguments that alternate between field names and values" }
        val data = LinkedHashMap<String, Any?>()
        data[field] = value
        for (i in moreFieldsAndValues.indices step 2) data[moreFieldsAndValues[i] as String] = moreFieldsAndValues[i + 1]
        return update(data)
    }

    fun delete(): Task<Void> {
        firestore.write(path) { null }
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.watch({ snapshot() }, { it.dataMap }, listener)

    private fun snapshot() = DocumentSnapshot(this, firestore.read(path))

    override fun equals(other: Any?) = other is DocumentReference && other.firestore === firestore && other.path == path
    override fun hashCode() = path.hashCode()
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, path, emptyList(), emptyList()) {

    val id: String get() = path.substringAfterLast('/')

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, Paths.document("$path/$documentPath"))

    /** A new document with a random id. */
    fun document(): DocumentReference = document(newId())

    fun add(data: Any): Task<DocumentReference> {
        val reference = document()
        return reference.set(data).continueWith { reference }
    }

    private fun newId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..20).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    private companion object {
        val random = SecureRandom()
    }
}

/**
 * The documents of one collection that pass every filter, ordered by the orderBy fields and then by id.
 * As in Firestore, a document without a filtered or ordered field is left out, and numbers compare
 * across Long and Double.
 */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    private val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean>,
    private val orders: List<Pair<String, Direction>>,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query {
        val wanted = Mapper.toStored(value)
        return filter { data -> Mapper.hasPath(data, field) && Values.equal(Mapper.getPath(data, field), wanted) }
    }

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query {
        val bound = Mapper.toStored(value)
        return filter { data -> Values.compareSameKind(Mapper.getPath(data, field), bound)?.let { it >= 0 } ?: false }
    }

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(firestore, collectionPath, filters + { data: Map<String, Any?> -> Mapper.hasPath(data, field) }, orders + (field to direction))

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.watch({ snapshot() }, { snapshot -> snapshot.documents.map { it.id to it.dataMap } }, listener)

    private fun filter(test: (Map<String, Any?>) -> Boolean) = Query(firestore, collectionPath, filters + test, orders)

    private fun snapshot(): QuerySnapshot {
        val matching = firestore.readCollection(collectionPath).filter { (_, data) -> filters.all { it(data) } }
        val lastDescending = orders.lastOrNull()?.second == Direction.DESCENDING
        val sorted = matching.sortedWith { (idA, a), (idB, b) ->
            for ((field, direction) in orders) {
                val c = Values.compare(Mapper.getPath(a, field), Mapper.getPath(b, field))
                if (c != 0) return@sortedWith if (direction == Direction.DESCENDING) -c else c
            }
            if (lastDescending) idB.compareTo(idA) else idA.compareTo(idB)
        }
        return QuerySnapshot(sorted.map { (id, data) -> QueryDocumentSnapshot(DocumentReference(firestore, "$collectionPath/$id"), data) })
    }
}

/** Firestore's value order: null < booleans < numbers < dates < strings < lists < maps. */
internal object Values {
    private fun kind(v: Any?) = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is java.util.Date -> 3
        is String -> 4
        is List<*> -> 5
        else -> 6
    }

    fun compare(a: Any?, b: Any?): Int {
        val ka = kind(a)
        val kb = kind(b)
        if (ka != kb) return ka.compareTo(kb)
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is java.util.Date -> a.compareTo(b as java.util.Date)
            is String -> a.compareTo(b as String)
            is List<*> -> {
                val other = b as List<*>
                for (i in 0 until minOf(a.size, other.size)) {
                    val c = compare(a[i], other[i])
                    if (c != 0) return c
                }
                a.size.compareTo(other.size)
            }
            else -> 0
        }
    }

    /** The order of two values of the same kind, or null when a range filter cannot match them. */
    fun compareSameKind(a: Any?, b: Any?): Int? =
        if (a == null || b == null || kind(a) != kind(b) || kind(a) >= 5) null else compare(a, b)

    fun equal(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) compare(a, b) == 0 else a == b
}
