// Stand-in for firebase-functions-ktx: the `Firebase.functions` extension (see ../FirebaseFunctions.kt).
package com.google.firebase.functions.ktx

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.ktx.Firebase

/** The default [FirebaseFunctions] instance. */
val Firebase.functions: FirebaseFunctions
    get() = FirebaseFunctions.getInstance()
