package com.torteria.boxx.services

import android.content.Context

import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.interfaces.delegates.FirebaseAuthServiceDelegate
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthWeakPasswordException

/**
 * This finals class is use to signIn, signUp and signOut with Firebase authentication service.
 *
 * When a user is signIn, their profile and activity data is also loaded.
 *
 * @property context The context of the instance.
 * @property auth The FirebaseAuth instance.
 * @property delegate The FirebaseAuthServiceDelegate delegate to notify the observers.
 * */

class FirebaseAuthService(val context: Context) : OnCompleteListener<AuthResult> {
    /** @property delegate The FirebaseAuthServiceDelegate delegate to interact with the observers */
    var delegate: FirebaseAuthServiceDelegate? = null

    /** @property auth The FirebaseAuth instance */
    private var auth: FirebaseAuth

    init {
        auth = FirebaseAuth.getInstance()
    }

    /**
     * It is use to listen when a User change their signIn status, when a User is signIn, their profile and
     * activity data is also loaded
     */
    fun initialize() {
        // Firebase calls this listener once on registration and again on every sign-in or
        // sign-out, so each call to initialize adds another listener.
        auth.addAuthStateListener {
            // Only the signed-out state sets a user property here.
            it.takeIf { it.currentUser == null }?.also {
                AnalyticsService.shared.setUserProperty("user_state", "guest")
            }
            // These run for both signed-in and signed-out states.
            FirebaseUserService.shared.listenToCurrentUser()
            UserProfileService.shared.listenToCurrentProfile()
        }
    }

    /**
     * Sign in a user with an email address and password.
     *
     * @param email The user's email address.
     * @param password The user's password.
     */
    fun signIn(email: String, password: String) {
        // The result reaches onComplete, which notifies the delegate.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this)
    }

    /**
     * Register a new user with an email address and password.
     *
     * @param email The user's email address.
     * @param password The user's password.
     */
    fun signUp(email: String, password: String) {
        // A successful sign-up also signs the new user in, so the auth state listener fires as
        // well.
        auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this)
    }

    /**
     * Sign out the current user.
     */
    fun signOut() {
        auth.signOut()
        FirebaseUserService.shared.removeCurrentUser()
    }

    /**
     * This delete method is used to delete the current user of the app and notify the success or failed.
     *
     * @param completion (Exception?) A callback to return in case of success or failure.
     */
    fun delete(completion: (Exception?) -> Unit) {
        // With no signed-in user, completion is never invoked. The local user is removed whether
        // the deletion succeeded or not.
        auth.currentUser?.delete()?.addOnCompleteListener {
            FirebaseUserService.shared.removeCurrentUser()
            completion.invoke(it.exception)
        }
    }

    /**
     * This authenticate method is used to re-authenticate a FirebaseUser by providing an email address and
     * password.
     *
     * @param email The user's email address.
     * @param password The user's password.
     * @param completion (String?) A callback returning the error message in case of failure, or null.
     */
    fun authenticate(email: String, password: String, completion: (String?) -> Unit) {
        val credential = EmailAuthProvider.getCredential(email, password)

        // With no signed-in user, completion is never invoked; a null message means the
        // re-authentication succeeded.
        auth.currentUser?.reauthenticate(credential)?.addOnCompleteListener {
            completion.invoke(it.exception?.message)
        }
    }

    /**
     * It is called when the previous signIn or signUp process is complete, to notify the observers
     * in case of success or failure.
     *
     * @param task task {Task<AuthResult>} to determine if the last task was successful or not.
     */
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            delegate?.onSuccess()
        } else {
            // A weak password reports its reason in preference to the generic message; either may
            // be null.
            delegate?.onFailed((task.exception as? FirebaseAuthWeakPasswordException)?.reason
                    ?: task.exception?.message)
        }
    }

}
