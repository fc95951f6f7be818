// Stand-in for Cloud Firestore's KTX extension (Firebase is not served by the registry).
// Own code written from its callers.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
