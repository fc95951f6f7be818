/*
 * Streams the goals of the cached profile for the signed-in user, ordered by startDate with the
 * newest first. The returned registration lets the caller stop the stream. It is null when there
 * is no profile id or no user, and then completion gets one empty list.
 */
package com.torteria.boxx.services

import com.torteria.boxx.models.FSGoal
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class GoalsService {
    companion object {
        val shared = GoalsService()
    }

    val db: FirebaseFirestore = Firebase.firestore

    fun fetch(completion: (List<FSGoal>) -> Unit): ListenerRegistration? {
        var listener: ListenerRegistration? = null

        UserProfileService.shared.cachedProfile?.id?.let { profileId ->
            FirebaseAuth.getInstance().currentUser?.let { fbUser ->
                listener = db.collection("users").document(fbUser.uid).collection("profiles")
                    .document(profileId).collection("goals")
                    .orderBy("startDate", Query.Direction.DESCENDING)
                    .addSnapshotListener { value, error ->
                        value?.let {
                            // The unchecked cast trusts that every document converts to an FSGoal.
                            @Suppress("UNCHECKED_CAST")
                            completion(value.documents.map { snapshot -> snapshot.toObject(FSGoal::class.java) } as List<FSGoal>)
                        } ?: run {
                            // A null snapshot, as delivered with an error, is reported as an empty
                            // list.
                            completion(listOf())
                        }
                    }
            }
        }

        // Runs only when no listener was registered, so the caller always gets at least one
        // callback.
        listener ?: run { completion(listOf()) }
        return listener
    }
}
