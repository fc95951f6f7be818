/*
 * Keeps the signed-in user's Firestore document at users/{uid} in step with an in-memory copy, a
 * SharedPreferences cache and a LiveData. One instance is reached through the companion, and
 * initialize must run before any use. listenToCurrentUser registers a snapshot listener: each
 * snapshot of an existing document refreshes currentUser, the cache, the LiveData and analytics,
 * while a missing document clears them all through removeCurrentUser. createUser and
 * updateUserTrackerInfo write to that same document and do nothing when nobody is signed in.
 */
package com.torteria.boxx.services

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.extensions.putObject
import com.torteria.boxx.models.FSUser
import com.torteria.boxx.viewmodels.OnboardingViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

class FirebaseUserService(private val sharedPreferences: SharedPreferences) {
    private val databaseKey = "FBUser"
    private var auth: FirebaseAuth = FirebaseAuth.getInstance()
    val db: FirebaseFirestore = Firebase.firestore
    var userLiveData = MutableLiveData<FSUser>()
    var currentUser: FSUser? = null
    val cachedUser: FSUser?
        get() {
            // Falls back to the in-memory user when nothing usable is cached
            return sharedPreferences.getString(databaseKey, "")?.let {
                Gson().fromJson(it, FSUser::class.java)
            } ?: currentUser
        }

    companion object {
        /**
         * Reading this before initialize throws UninitializedPropertyAccessException.
         */
        lateinit var shared: FirebaseUserService

        fun initialize(sharedPreferences: SharedPreferences) {
            shared = FirebaseUserService(sharedPreferences)
        }
    }

    val userId: String?
        get() = auth.currentUser?.uid

    val userEmail: String?
        get() = auth.currentUser?.email

    fun listenToCurrentUser(completion: () -> Unit = { }) {
        val firebaseUser = auth.currentUser
        // With no signed-in user, no listener is added and completion is never called.
        firebaseUser?.let { fbUser ->
            db.collection("users").document(fbUser.uid)
                .addSnapshotListener { value, error ->
                    if (error != null) {
                        println(error.message)
                        // Errors are only printed, so the previous currentUser and cache stay as
                        // they were.
                        return@addSnapshotListener
                    }

                    if (value != null && value.exists()) {
                        // If conversion gives null, the cache entry is removed and null is posted.
                        currentUser = value.toObject(FSUser::class.java)
                        updateCachedUser(currentUser)
                        userLiveData.postValue(currentUser)
                        AnalyticsService.shared.setUser(fbUser.uid, currentUser)
                        // Runs on every snapshot of an existing document, not just the first one.
                        completion()
                    } else {
                        // A deleted or not-yet-created document signs the user out of local state.
                        removeCurrentUser()
                    }
                }
        }
    }

    private fun updateCachedUser(user: FSUser?) {
        user?.let {
            val editor = sharedPreferences.edit()
            editor.putObject(databaseKey, user)
            editor.apply()
        } ?: run {
            val editor = sharedPreferences.edit()
            editor.remove(databaseKey)
            editor.apply()
        }
    }

    fun createUser(completion: OnCompleteListener<Void>) {
        val vm = OnboardingViewModel.shared
        // Seeds the document from the onboarding answers when that view model exists, and
        // otherwise uses a default FSUser.
        val user = vm?.let { FSUser(it.hasPunchPods, it.waitingPunchPods) }
            ?: FSUser()
        // The set call replaces the whole document, and completion is never called when nobody is
        // signed in.
        auth.currentUser?.let { firebaseUser ->
            db.collection("users").document(firebaseUser.uid)
                .set(user)
                .addOnCompleteListener(completion)
        }
    }

    fun removeCurrentUser() {
        updateCachedUser(null)
        // Clearing the cached profile also makes GoalsService.fetch find no profile id.
        UserProfileService.shared.updateCachedProfile(null)
        currentUser = null
        userLiveData.postValue(null)
    }

    fun updateUserTrackerInfo(hasPunchPods: Boolean, waitingForPunchPods: Boolean, completion: (() -> Unit)? = null) {
        val firebaseUser = auth.currentUser
        // Firestore update fails when the document does not exist, and completion only runs on
        // success, so failures go unreported.
        firebaseUser?.let { fbUser ->
            db.collection("users").document(fbUser.uid)
                .update(mapOf("hasPunchPods" to hasPunchPods,
                                    "waitingForPunchPods" to waitingForPunchPods))
                .addOnSuccessListener {
                    completion?.invoke()
                }
        }
    }
}
