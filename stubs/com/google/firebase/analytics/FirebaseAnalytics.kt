// Stand-in for Google Analytics for Firebase (Firebase is not served by the registry): events, user
// properties and the user id are recorded in memory, readable by tests, instead of being sent. Own code
// written from the app's AnalyticsService (logEvent, setUserProperty, setUserId, Event/Param names).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** A logged event; [params] is a copy of the bundle given to logEvent. */
    data class LoggedEvent(val name: String, val params: Bundle?)

    private val events = mutableListOf<LoggedEvent>()
    private val properties = LinkedHashMap<String, String?>()
    private var userId: String? = null

    /** Test hook (not a Firebase API): the events logged so far, oldest first. */
    val loggedEvents: List<LoggedEvent> get() = synchronized(this) { events.toList() }

    /** Test hook (not a Firebase API): the user properties set so far (a null value clears one). */
    val loggedUserProperties: Map<String, String?> get() = synchronized(this) { LinkedHashMap(properties) }

    /** Test hook (not a Firebase API): the user id last set. */
    val loggedUserId: String? get() = synchronized(this) { userId }

    /** Records the event; like Firebase, drops a name that is not 1-40 letters, digits or '_' starting with a letter. */
    fun logEvent(name: String, params: Bundle?) {
        if (!Regex("[a-zA-Z][a-zA-Z0-9_]{0,39}").matches(name)) {
            runCatching { android.util.Log.e("FA", "Invalid event name, event not logged: $name") }
            return
        }
        synchronized(this) { events.add(LoggedEvent(name, params?.let { Bundle(it) })) }
    }

    /** Records the property; like Firebase, drops a name that is not 1-24 letters, digits or '_' starting with a letter. */
    fun setUserProperty(name: String, value: String?) {
        if (!Regex("[a-zA-Z][a-zA-Z0-9_]{0,23}").matches(name)) {
            runCatching { android.util.Log.e("FA", "Invalid user property name, not set: $name") }
            return
        }
        synchronized(this) { properties[name] = value }
    }

    fun setUserId(id: String?) {
        synchronized(this) { userId = id }
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
