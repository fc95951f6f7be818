/*
 * Completion events are sent fire-and-forget as Gson-built JSON. listenToCompletedClasses keeps
 * completedClassLiveData synced with a live query and records the count as an analytics user
 * property. fetch does a one-off read for the profile cached in UserProfileService. Both reads are
 * scoped under the signed-in user's uid and do nothing without one. Failures are only printed or
 * turned into empty lists.
 */
package com.torteria.boxx.services

import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.models.CloudFunctionData
import com.torteria.boxx.models.FSClass
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Date

/**
 * Marks classes complete through the backend "classService" callable function and reads a
 * profile's completed classes from Firestore.
 */
class ClassService {

    companion object {
        val shared = ClassService()
    }

    /**
     * rawValue is the action string placed in CloudFunctionData for the backend.
     */
    enum class Action(val rawValue: String) {
        COMPLETE("mark-complete")
    }
    var functions: FirebaseFunctions = Firebase.functions
    val db: FirebaseFirestore = Firebase.firestore
    val gson = Gson()
    var completedClassLiveData = MutableLiveData<List<FSClass>>()
    private var completedClassListener: ListenerRegistration? = null

    fun markComplete(profileID: String, classID: String, type: String, metadata: Any?) {
        // Gson serializes the payload, then JSONObject re-parses it for the callable. date is the
        // device clock in epoch milliseconds at call time.
        val json = gson.toJson(CloudFunctionData(Action.COMPLETE.rawValue, mapOf("profileID" to profileID, "classID" to classID, "type" to type, "date" to Date().time, "metadata" to metadata)))
        // Success is never observed, and a failure is only printed, so callers cannot tell whether
        // the class was recorded.
        functions.getHttpsCallable("classService").call(JSONObject(json)).addOnFailureListener {
            it.message?.let { message -> println(message) }
        }
    }

    fun listenToCompletedClasses(profileID: String) {
        FirebaseAuth.getInstance().currentUser?.let { user ->
            val query = db.collection("users").document(user.uid).collection("profiles").document(profileID).collection("classes")
            // The previous listener is dropped first so that switching profiles leaves only one
            // query writing to the LiveData.
            completedClassListener?.remove()
            completedClassListener = query.addSnapshotListener { value: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { e ->
                    println(e.message)
                    // setValue requires the main thread, where Firestore delivers snapshot
                    // callbacks by default.
                    completedClassLiveData.setValue(ArrayList())
                    return@addSnapshotListener
                }
                value?.documents?.mapNotNull {
                    it.toObject(FSClass::class.java)
                }?.let {fsClasses ->
                    completedClassLiveData.setValue(fsClasses)
                    // The count is read back from the value just set, so it equals fsClasses.size;
                    // for example, three mapped documents give the property "3".
                    AnalyticsService.shared.setUserProperty("classes_completed", (completedClassLiveData.value?.size ?: 0).toString())
                    println(completedClassLiveData.value)
                }
            }
        }
    }

    fun fetch(completion: (List<FSClass>) -> Unit) {
        // This returns without calling completion when no profile is cached or no user is signed
        // in, so the caller may never be called back.
        val userProfileID = UserProfileService.shared.cachedProfile?.id ?: return
        FirebaseAuth.getInstance().currentUser?.let { user ->
            db.collection("users").document(user.uid).collection("profiles").document(userProfileID).collection("classes").get().addOnSuccessListener { documents ->
                val classes = ArrayList<FSClass>()
                for (doc in documents) {
                    // Documents that fail to map to FSClass are left out of the result.
                    doc.toObject(FSClass::class.java)?.let {
                        classes.add(it)
                    }
                }
                completion(classes)
            }.addOnFailureListener { exception ->
                println(exception.message)
                // A failed read completes with an empty list, which looks the same as a profile
                // with no classes.
                completion(ArrayList())
            }
        }
    }
}
