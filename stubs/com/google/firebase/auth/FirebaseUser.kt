// Stand-in for Firebase Authentication's FirebaseUser (Firebase is not served by the registry): an
// account of the in-memory FirebaseAuth stand-in. Own code written from the app's callers.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String, email: String) {

    val email: String? = email

    /** Removes the account; if it is the signed-in one, signs out (auth-state listeners are called). */
    fun delete(): Task<Void> = auth.delete(this)

    /** Succeeds when the credential is this account's email and password. */
    fun reauthenticate(credential: AuthCredential): Task<Void> = auth.reauthenticate(this, credential)
}
