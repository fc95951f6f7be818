// Stand-in for Firebase Common's KTX entry point (Firebase is not served by the registry): the
// `Firebase` object the products' extension properties (`Firebase.auth`, `Firebase.firestore`,
// `Firebase.storage`, `Firebase.analytics`, `Firebase.functions`) hang on. Own code written from its callers.
package com.google.firebase.ktx

object Firebase
