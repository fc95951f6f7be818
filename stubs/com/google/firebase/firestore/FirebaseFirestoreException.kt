// Stand-in for Cloud Firestore's FirebaseFirestoreException (Firebase is not served by the registry):
// the failure of an operation of the in-memory Firestore stand-in. Own code written from its callers.
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

class FirebaseFirestoreException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { NOT_FOUND }
}
