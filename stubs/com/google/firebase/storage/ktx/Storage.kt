// Stand-in for Cloud Storage for Firebase's KTX extension (Firebase is not served by the registry).
// Own code written from its callers.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
