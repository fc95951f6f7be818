// Stand-in for Cloud Firestore's DocumentSnapshot, QueryDocumentSnapshot and QuerySnapshot (Firebase is
// not served by the registry): read-only copies of documents of the in-memory Firestore stand-in. Own
// code written from the app's callers (the services) and the Functions stand-in.
package com.google.firebase.firestore

import java.util.Date

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    internal val dataMap: Map<String, Any?>?,
) {
    val id: String get() = reference.id

    fun exists(): Boolean = dataMap != null

    /** A copy of the stored fields, or null if the document does not exist. */
    open val data: Map<String, Any?>? get() = dataMap?.let { Mapper.deepCopy(it) }

    /** A field's stored value ("a.b" reaches into maps): String, Boolean, Long, Double, Date, List, Map or null. */
    fun get(field: String): Any? = dataMap?.let { Mapper.deepCopyValue(Mapper.getPath(it, field)) }

    fun getString(field: String): String? = get(field) as String?
    fun getLong(field: String): Long? = (get(field) as Number?)?.toLong()
    fun getDouble(field: String): Double? = (get(field) as Number?)?.toDouble()
    fun getBoolean(field: String): Boolean? = get(field) as Boolean?
    fun getDate(field: String): Date? = get(field) as Date?

    /**
     * The document as a [valueType] made with its no-argument constructor; stored fields are set on the
     * fields of the same name (numbers, dates as Date or epoch millis, enums by name, lists, maps and
     * nested objects converted to the field's type), @DocumentId fields get the id, @Exclude fields and
     * stored fields the class lacks are skipped. Null if the document does not exist.
     */
    open fun <T> toObject(valueType: Class<T>): T? = dataMap?.let { Mapper.toObject(it, id, valueType) }

    override fun toString() = "DocumentSnapshot(${reference.path}, $dataMap)"
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, data: Map<String, Any?>) :
    DocumentSnapshot(reference, data) {

    override val data: Map<String, Any?> get() = super.data!!

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

/** The result of a query, in query order; iterating gives the same documents as [documents]. */
class QuerySnapshot internal constructor(private val queryDocuments: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {

    val documents: List<DocumentSnapshot> get() = queryDocuments

    val isEmpty: Boolean get() = queryDocuments.isEmpty()

    fun size(): Int = queryDocuments.size

    fun <T> toObjects(clazz: Class<T>): List<T> = queryDocuments.map { it.toObject(clazz) }

    override fun iterator(): Iterator<QueryDocumentSnapshot> = queryDocuments.iterator()
}
