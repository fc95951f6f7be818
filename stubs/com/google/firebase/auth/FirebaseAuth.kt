// Stand-in for Firebase Authentication (Firebase is not served by the registry): email/password
// accounts kept in memory for the life of the process. Own code written from the app's callers
// (FirebaseAuthService, FirebaseUserService, the services, LoginSignupFragment). Tasks are the real
// play-services-tasks ones, so their listeners run on the main thread; auth-state listeners are
// posted to the main thread too, as Firebase does. Deleting an account needs a sign-in (or
// re-authentication) of the last five minutes, timed by the host's clock (SystemClock).
package com.google.firebase.auth

import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseMain
import java.util.UUID

class FirebaseAuth private constructor() {

    /** Called on the main thread right after it is added, and on every sign-in and sign-out. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val user: FirebaseUser, var password: String) {
        var signedInAt = SystemClock.elapsedRealtime()
    }

    private val accounts = LinkedHashMap<String, Account>()  // by lower-cased email
    private val listeners = mutableListOf<AuthStateListener>()
    private val sentResetEmails = mutableListOf<String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Test hook (not a Firebase API): the addresses password-reset mails were sent to, oldest first. */
    val sentPasswordResetEmails: List<String>
        get() = synchronized(this) { sentResetEmails.toList() }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        checkNotEmpty(email, password)
        val failure = synchronized(this) {
            when {
                !isWellFormed(email) -> badEmail()
                accounts.containsKey(key(email)) -> FirebaseAuthException(
                    "ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
                password.length < 6 -> FirebaseAuthWeakPasswordException(
                    "ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters")
                else -> {
                    val user = FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").take(28), email.trim())
                    accounts[key(email)] = Account(user, password)
                    null
                }
            }
        }
        if (failure != null) return Tasks.forException(failure)
        return Tasks.forResult(signedIn(accounts.getValue(key(email)).user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        checkNotEmpty(email, password)
        val account = synchronized(this) { accounts[key(email)] }
        return when {
            !isWellFormed(email) -> Tasks.forException(badEmail())
            account == null -> Tasks.forException(userNotFound())
            account.password != password -> Tasks.forException(wrongPassword())
            else -> Tasks.forResult(signedIn(account.user))
        }
    }

    fun signOut() {
        val wasSignedIn = synchronized(this) { currentUser.also { currentUser = null } } != null
        if (wasSignedIn) notifyListeners()
    }

    /** Records the mail (see [sentPasswordResetEmails]); an address with no account fails as Firebase does. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        require(email.isNotEmpty()) { "Given String is empty or null" }
        synchronized(this) {
            if (!isWellFormed(email)) return Tasks.forException(badEmail())
            if (!accounts.containsKey(key(email))) return Tasks.forException(userNotFound())
            sentResetEmails.add(email.trim())
        }
        return Tasks.forResult(null)
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.add(listener) }
        FirebaseMain.post { if (synchronized(this) { listener in listeners }) listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners.remove(listener) }
    }

    // --- used by FirebaseUser ---

    internal fun delete(user: FirebaseUser): Task<Void> {
        synchronized(this) {
            val account = accounts[key(user.email ?: "")]
            if (account?.user !== user) return Tasks.forException(userNotFound())
            if (SystemClock.elapsedRealtime() - account.signedInAt > RECENT_LOGIN_MS) return Tasks.forException(
                FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN",
                    "This operation is sensitive and requires recent authentication. Log in again before retrying this request."))
            accounts.remove(key(user.email ?: ""))
        }
        if (synchronized(this) { (currentUser === user).also { if (it) currentUser = null } }) notifyListeners()
        return Tasks.forResult(null)
    }

    internal fun reauthenticate(user: FirebaseUser, credential: AuthCredential): Task<Void> {
        val account = synchronized(this) { accounts[key(credential.email)] }
        return when {
            account == null -> Tasks.forException(userNotFound())
            account.password != credential.password -> Tasks.forException(wrongPassword())
            account.user !== user -> Tasks.forException(FirebaseAuthInvalidUserException(
                "ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user."))
            else -> {
                synchronized(this) { account.signedInAt = SystemClock.elapsedRealtime() }
                Tasks.forResult(null)
            }
        }
    }

    private fun signedIn(user: FirebaseUser): AuthResult {
        synchronized(this) {
            currentUser = user
            accounts[key(user.email ?: "")]?.signedInAt = SystemClock.elapsedRealtime()
        }
        notifyListeners()  // posted before the task's own listeners, as Firebase orders them
        return object : AuthResult {
            override val user: FirebaseUser = user
        }
    }

    private fun notifyListeners() {
        val snapshot = synchronized(this) { listeners.toList() }
        FirebaseMain.post {
            snapshot.forEach { listener ->
                if (synchronized(this) { listener in listeners }) listener.onAuthStateChanged(this)
            }
        }
    }

    private fun key(email: String) = email.trim().lowercase()

    private fun isWellFormed(email: String) = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email.trim())

    private fun checkNotEmpty(email: String, password: String) {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
    }

    private fun badEmail() =
        FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")

    private fun wrongPassword() = FirebaseAuthInvalidCredentialsException(
        "ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")

    private fun userNotFound() = FirebaseAuthInvalidUserException(
        "ERROR_USER_NOT_FOUND",
        "There is no user record corresponding to this identifier. The user may have been deleted.")

    companion object {
        private const val RECENT_LOGIN_MS = 5 * 60 * 1000L
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
