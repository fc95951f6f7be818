/*
 * Streams one profile's achievements for the signed-in user into achievementsLiveData, newest
 * first by the date field. Each call replaces the previous Firestore listener, so at most one
 * profile's query feeds the LiveData. With no signed-in user the call does nothing, and any old
 * listener stays attached.
 */
package com.torteria.boxx.services

import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.models.FSAchievement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class AchievementService {

    companion object {
        val shared = AchievementService()
    }
    val db: FirebaseFirestore = Firebase.firestore
    var achievementsLiveData = MutableLiveData<List<FSAchievement>>()
    private var achievementsListener: ListenerRegistration? = null

    fun listenToAchievements(profileID: String) {
        FirebaseAuth.getInstance().currentUser?.let { user ->
            val query = db.collection("users").document(user.uid).collection("profiles").document(profileID).collection("achievements").orderBy("date", Query.Direction.DESCENDING)
            // The old registration is removed before reassigning, so a listener for an earlier
            // profile cannot keep posting into the same LiveData.
            achievementsListener?.remove()
            achievementsListener = query.addSnapshotListener { value: QuerySnapshot?, error: FirebaseFirestoreException? ->
                error?.let { e ->
                    println(e.message)
                    // On error, observers get an empty list rather than keeping the last good one.
                    achievementsLiveData.postValue(ArrayList())
                    return@addSnapshotListener
                }
                value?.documents?.mapNotNull {
                    // Documents that cannot map to FSAchievement are skipped, and a null snapshot
                    // posts nothing.
                    it.toObject(FSAchievement::class.java)
                }?.let {
                    achievementsLiveData.postValue(it)
                }
            }
        }
    }
}
