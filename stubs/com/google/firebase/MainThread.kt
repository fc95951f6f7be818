// Stand-in helper shared by the Firebase stand-ins (Firebase is not served by the registry): like
// Firebase, they deliver listeners on the Android main thread, and find the app the way Firebase's
// start-up provider would. Own code written from the stand-ins' needs; not a Firebase API.
package com.google.firebase

import android.app.Application
import android.os.Handler
import android.os.Looper

internal object FirebaseMain {
    /** Runs [block] on the main looper, after what is already queued there (tests idle that looper). */
    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** The running application (Firebase gets it from its start-up content provider). */
    val application: Application?
        get() = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        } catch (e: Exception) {
            null
        }
}
