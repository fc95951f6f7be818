/*
 * Keeps the signed-in user's profile in sync between Firestore, a LiveData and a JSON copy in
 * SharedPreferences, and uploads avatar images to Firebase Storage. Construction starts a snapshot
 * listener on the user's profiles collection. Each snapshot publishes the first profile document,
 * passes it to analytics, starts the class, achievement, schedule and streak listeners for its id,
 * and caches it locally. Writes go to the document at users/{uid}/profiles/{id}, and every
 * operation quietly does nothing when no user is signed in.
 */
package com.torteria.boxx.services

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.extensions.putObject
import com.torteria.boxx.extensions.serializeToMap
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.models.UserProfile
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import java.util.concurrent.CancellationException

class UserProfileService(private val sharedPreferences: SharedPreferences) {
    private var auth: FirebaseAuth = FirebaseAuth.getInstance()
    val db: FirebaseFirestore = Firebase.firestore
    val storage: FirebaseStorage = Firebase.storage
    /**
     * The reference is rebuilt on every access, so it always points at the currently signed-in
     * user's folder.
     */
    val avatarsRef: StorageReference get() = storage.reference.child("users/${auth.currentUser?.uid}/images/avatars")

    private val databaseKey: String = "FSUserProfile"
    val cachedProfile: FSUserProfile?
        get() {
            val json = sharedPreferences.getString(databaseKey, "")
            // Reads the stored JSON. When this does not produce a profile, it falls back to the
            // latest value posted by the snapshot listener.
            return json?.let { Gson().fromJson(json, FSUserProfile::class.java) } ?: currentProfile.value
        }

    var currentProfile = MutableLiveData<FSUserProfile?>()

    /**
     * Listening only starts here if a user is already signed in at construction. Otherwise
     * `listenToCurrentProfile` has to be called again later.
     */
    init {
        listenToCurrentProfile()
    }

    /**
     * Without a signed-in user, nothing is written and `completion` is never called.
     */
    fun createProfile(userProfile: UserProfile, completion: OnCompleteListener<Void>? = null) {
        auth.currentUser?.let {
            val task = db.collection("users")
                .document(it.uid)
                .collection("profiles")
                .document(userProfile.id ?: "")
                .set(userProfile)
            completion?.let {task.addOnCompleteListener(completion)}
        }
    }

    /**
     * Only the first document in the profiles collection is treated as the current profile. A
     * listener error posts null to the LiveData but leaves the cached copy untouched.
     */
    fun listenToCurrentProfile() {
        auth.currentUser?.let {
            db.collection("users")
                .document(it.uid)
                .collection("profiles").addSnapshotListener(EventListener { value, error ->
                    if (error != null) {
                        println(error.message)
                        currentProfile.postValue(null)
                        return@EventListener
                    }

                    if (value != null) {
                        val profile = value.documents.firstOrNull()?.toObject(FSUserProfile::class.java)
                        currentProfile.postValue(profile)
                        AnalyticsService.shared.setUserProfile(profile)
                        // This runs on every snapshot with a profile id, so the dependent services
                        // are asked to listen again after each profile change.
                        profile?.id?.let {
                            ClassService.shared.listenToCompletedClasses(it)
                            AchievementService.shared.listenToAchievements(it)
                            ScheduleService.shared.listenToSchedule(it)
                            StreaksService.shared.listenToStreak(it)
                        }
                        // A snapshot with no profile does not clear the cache; only
                        // `updateCachedProfile(null)` does that.
                        profile?.let { updateCachedProfile(it) }
                    }
                })
        }
    }

    fun updateProfile(profileId: String, updatedData: UserProfile, completion: () -> Unit) {
        val data = updatedData.serializeToMap().toMutableMap()
        // The raw `dateOfBirth` value replaces whatever form `serializeToMap` produced for that
        // key before the update is sent.
        updatedData.dateOfBirth?.let{data["dateOfBirth"] = it}
        auth.currentUser?.let {_user ->
            db.collection("users")
                .document(_user.uid)
                .collection("profiles")
                .document(profileId)
                .update(data)
                .addOnSuccessListener {
                    // `completion` runs only on success. A failed update, or a call with no
                    // signed-in user, never invokes it.
                    completion()
                }
        }
    }

    /**
     * Uploads the file as `{profileId}.jpeg`, then chains a request for its download URL. A
     * failure at either step ends in `completion(null)`.
     */
    fun uploadAvatar(profileId: String, file: Uri, completion: (Uri?) -> Unit) {
        val imageRef = avatarsRef.child("$profileId.jpeg")
        val uploadTask = imageRef.putFile(file)

        uploadTask.continueWithTask { task ->
            if (!task.isSuccessful) {
                // Rethrowing here makes the chained task fail, so a failed upload skips the URL
                // request.
                throw task.exception ?: CancellationException()
            }

            imageRef.downloadUrl
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                completion(task.result)
            } else {
                println(task.exception?.message)
                completion(null)
            }
        }
    }

    /**
     * Passing null removes the stored key, so `cachedProfile` then falls back to the LiveData
     * value.
     */
    fun updateCachedProfile(profile: FSUserProfile?) {
        if (profile != null) {
            sharedPreferences.edit {
                putObject(databaseKey, profile)
            }
        } else {
            sharedPreferences.edit {
                remove(databaseKey)
            }
        }
    }

    companion object {
        /**
         * Must be set through `initialize` before use, because the class above reads
         * `UserProfileService.shared`-style singletons of other services without null checks.
         */
        lateinit var shared: UserProfileService
        fun initialize(sharedPreferences: SharedPreferences) {
            shared = UserProfileService(sharedPreferences)
        }
    }
}
