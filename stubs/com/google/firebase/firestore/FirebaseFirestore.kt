// Stand-in for Cloud Firestore (Firebase is not served by the registry): an in-memory document store
// for the life of the process, with real queries and snapshot listeners. Own code written from the
// app's callers (the services) and for the Functions stand-in, which works on the same store through
// this public API. Documents are maps of stored values (String, Boolean, Long, Double, java.util.Date,
// List, Map, null); snapshot listeners run on the main thread, first with the current state and then
// after every write that changes what they see.
package com.google.firebase.firestore

import com.google.firebase.FirebaseMain
import java.util.TreeMap

class FirebaseFirestore private constructor() {

    private val documents = TreeMap<String, Map<String, Any?>>()  // full document path -> data
    private val watchers = mutableListOf<Watcher<*>>()

    /** A collection at a slash-separated path with an odd number of segments ("users/u1/profiles"). */
    fun collection(path: String): CollectionReference = CollectionReference(this, Paths.collection(path))

    /** A document at a slash-separated path with an even number of segments ("streaks/p1"). */
    fun document(path: String): DocumentReference = DocumentReference(this, Paths.document(path))

    // --- the store, used by the references and queries ---

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    /** The documents directly in a collection, by id. */
    internal fun readCollection(collectionPath: String): List<Pair<String, Map<String, Any?>>> = synchronized(this) {
        val prefix = "$collectionPath/"
        documents.subMap(prefix, prefix + Char.MAX_VALUE).entries
            .filter { it.key.indexOf('/', prefix.length) < 0 }
            .map { it.key to it.value }
    }

    /** Replaces (data != null) or removes a document, then tells the listeners whose view changed. */
    internal fun write(path: String, change: (Map<String, Any?>?) -> Map<String, Any?>?) {
        synchronized(this) {
            val data = change(documents[path])
            if (data == null) documents.remove(path) else documents[path] = data
            watchers.forEach { it.refresh() }
        }
    }

    internal fun <T : Any> watch(snapshot: () -> T, view: (T) -> Any?, listener: EventListener<T>): ListenerRegistration {
        val watcher = Watcher(snapshot, view, listener)
        synchronized(this) {
            watchers.add(watcher)
            watcher.refresh()
        }
        return ListenerRegistration {
            synchronized(this) {
                watcher.active = false
                watchers.remove(watcher)
            }
        }
    }

    private class Watcher<T : Any>(
        val snapshot: () -> T,
        val view: (T) -> Any?,
        val listener: EventListener<T>,
    ) {
        @Volatile
        var active = true
        private var lastView: Any? = Unset

        fun refresh() {
            val current = snapshot()
            val currentView = view(current)
            if (currentView == lastView) return
            lastView = currentView
            FirebaseMain.post { if (active) listener.onEvent(current, null) }
        }
    }

    private object Unset

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

internal object Paths {
    fun segments(path: String): List<String> {
        val parts = path.split('/')
        require(path.isNotEmpty() && parts.none { it.isEmpty() }) { "Invalid path ($path). Paths must not be empty, begin with '/', end with '/', or contain '//'." }
        return parts
    }

    fun collection(path: String): String {
        require(segments(path).size % 2 == 1) {
            "Invalid collection reference. Collection references must have an odd number of segments, but $path has ${segments(path).size}"
        }
        return path
    }

    fun document(path: String): String {
        require(path.isNotEmpty() && segments(path).size % 2 == 0) {
            "Invalid document reference. Document references must have an even number of segments, but $path has ${if (path.isEmpty()) 0 else segments(path).size}"
        }
        return path
    }
}
