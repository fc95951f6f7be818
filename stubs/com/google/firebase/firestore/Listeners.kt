// Stand-in for Cloud Firestore's EventListener and ListenerRegistration (Firebase is not served by the
// registry): snapshot listeners of the in-memory Firestore stand-in. Own code written from its callers.
package com.google.firebase.firestore

/** Receives a snapshot (value) or, never in this in-memory store, an error. Called on the main thread. */
fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

/** Stops a snapshot listener; no further calls reach it, not even already-queued ones. */
fun interface ListenerRegistration {
    fun remove()
}
