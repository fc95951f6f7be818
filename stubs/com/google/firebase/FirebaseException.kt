// Stand-in for Firebase Common's FirebaseException (Firebase is not served by the registry): the base
// of the Auth, Firestore, Storage and Functions stand-ins' exceptions. Own code written from its callers.
package com.google.firebase

open class FirebaseException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable?) : super(message, cause)
}
