package com.torteria.boxx.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.torteria.boxx.models.FSUser
import com.torteria.boxx.models.FSUserProfile
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's events, screens and user properties to Firebase Analytics.
 */
class AnalyticsService(private val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        lateinit var shared: AnalyticsService

        fun initialize(context: Context) {
            shared = AnalyticsService(FirebaseAnalytics.getInstance(context))
        }

        // Firebase keeps user property values up to 36 characters
        private const val MAX_PROPERTY_LENGTH = 36
    }

    /**
     * Logs [event] with its optional parameters in [bundle].
     */
    fun logEvent(event: Event, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(event.rawValue, bundle)
    }

    /**
     * Logs a screen view of [screenName], in the section [screenClass] of the app.
     */
    fun logScreenName(screenName: String, screenClass: String? = null) {
        val bundle = bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
        screenClass?.let { bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, it) }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value.take(MAX_PROPERTY_LENGTH))
    }

    /**
     * Sets the user properties that describe the user's profile.
     */
    fun setUserProfile(profile: FSUserProfile?) {
        profile ?: return
        profile.level?.let { setUserProperty("level", it.lowercase()) }
        profile.stance?.let { setUserProperty("stance", it.lowercase()) }
        profile.classDuration?.let { setUserProperty("class_length", it.toString()) }
        profile.numberOfClasses?.let { setUserProperty("weekly_classes", it.toString()) }
        profile.workoutGoals?.let { setUserProperty("workout_goals", it.joinToString("|").lowercase()) }
        profile.workoutTypes?.let { setUserProperty("workout_types", it.joinToString("|").lowercase()) }
    }

    /**
     * Sets the signed-in user's id and the user properties of their account.
     */
    fun setUser(uid: String, user: FSUser?) {
        firebaseAnalytics.setUserId(uid)
        setUserProperty("user_state", "registered")
        user ?: return
        setUserProperty("user_type", user.userTypeForTracking)
        setUserProperty("subscription_type", user.subscriptionType)
        setUserProperty(
            "tracker_owned",
            if (user.hasPunchPods) "yes" else if (user.waitingForPunchPods == true) "pending" else "no"
        )
    }
}
