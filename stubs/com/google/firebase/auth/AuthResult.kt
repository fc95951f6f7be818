// Stand-in for Firebase Authentication's AuthResult (Firebase is not served by the registry): the
// result of a sign-in or sign-up task. Own code written from the app's callers.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
