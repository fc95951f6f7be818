// Stand-in for Cloud Functions for Firebase's client (com.google.firebase:firebase-functions), which the
// registry does not serve. Only what the app calls: FirebaseFunctions.getInstance(),
// getHttpsCallable(name).call(data) -> Task<HttpsCallableResult>, result.data. A call runs the
// callable's server work (stubs/com/google/firebase/functions/backend) on the in-memory Firestore
// stand-in instead of going over the network. Like the real client, the returned Task is completed
// later and its listeners run on the main thread.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.backend.Backend

/** Entry point to the callable functions. */
class FirebaseFunctions private constructor() {

    /** A reference to the callable function [name]. */
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance
    }
}

/** A callable function, called with a JSON-like value (JSONObject, Map, List, primitives or null). */
class HttpsCallableReference internal constructor(private val name: String) {

    fun call(data: Any?): Task<HttpsCallableResult> =
        Backend.call(name, data).continueWith { task -> HttpsCallableResult(task.result) }
}

/** What a callable returned: maps as HashMap, arrays as ArrayList, like the real client decodes them. */
class HttpsCallableResult internal constructor(val data: Any?)
