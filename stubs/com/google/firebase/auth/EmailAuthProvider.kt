// Stand-in for Firebase Authentication's EmailAuthProvider and AuthCredential (Firebase is not served
// by the registry): an email/password credential for FirebaseUser.reauthenticate. Own code written
// from the app's callers.
package com.google.firebase.auth

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}

class AuthCredential internal constructor(internal val email: String, internal val password: String)
