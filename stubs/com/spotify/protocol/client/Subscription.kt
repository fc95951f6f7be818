// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib, its protocol
// library), which talks to the Spotify app, a host program that is not part of this build: a stream of
// events, each delivered on the main thread; one that comes before the callback is set waits for it.
package com.spotify.protocol.client

import android.os.Handler
import android.os.Looper

class Subscription<T> internal constructor(private val onCancel: () -> Unit) {

    fun interface EventCallback<T> {
        fun onEvent(data: T)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var callback: EventCallback<T>? = null
    private var pending: T? = null
    private var hasPending = false

    @Volatile
    var isCanceled: Boolean = false
        private set

    fun setEventCallback(callback: EventCallback<T>): Subscription<T> {
        this.callback = callback
        mainHandler.post {
            if (hasPending && !isCanceled) {
                hasPending = false
                @Suppress("UNCHECKED_CAST")
                callback.onEvent(pending as T)
            }
        }
        return this
    }

    fun cancel() {
        if (!isCanceled) {
            isCanceled = true
            onCancel()
        }
    }

    internal fun publish(value: T) {
        mainHandler.post {
            if (isCanceled) return@post
            val current = callback
            if (current == null) {
                pending = value
                hasPending = true
            } else {
                current.onEvent(value)
            }
        }
    }
}
