/*
 * Mirrors one streak document into streaksLiveData through a Firestore snapshot listener,
 * replacing any previous listener each time it is called.
 */
package com.torteria.boxx.services

import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.models.FSStreak
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class StreaksService {

    companion object {
        val shared = StreaksService()
    }

    val db = Firebase.firestore
    var streaksLiveData : MutableLiveData<FSStreak> = MutableLiveData()
    private var streakListener: ListenerRegistration? = null

    fun listenToStreak(profileID: String) {
        FirebaseAuth.getInstance().currentUser?.let {
            // The path is the top-level streaks/{profileID}, and the signed-in user only decides
            // whether the listener is attached.
            val docRef = db.document("streaks/${profileID}")
            streakListener?.remove()
            streakListener = docRef.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    // On error the LiveData keeps its last value.
                    println(error?.message)
                    return@addSnapshotListener
                }
                if (snapshot != null && snapshot.exists()) {
                    val streak = snapshot.toObject(FSStreak::class.java)
                    streaksLiveData.postValue(streak)
                } else {
                    // A missing document posts a default FSStreak, so observers still receive a
                    // value.
                    streaksLiveData.postValue(FSStreak())
                }
            }
        }
    }
}
