// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib, its protocol
// library), which talks to the Spotify app, a host program that is not part of this build: the one
// answer to a call, delivered on the main thread once both the answer and the callback are there.
package com.spotify.protocol.client

import android.os.Handler
import android.os.Looper

class CallResult<T> internal constructor() {

    fun interface ResultCallback<T> {
        fun onResult(data: T)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var callback: ResultCallback<T>? = null
    private var result: T? = null
    private var hasResult = false
    private var delivered = false

    fun setResultCallback(callback: ResultCallback<T>): CallResult<T> {
        synchronized(this) { this.callback = callback }
        deliverWhenReady()
        return this
    }

    internal fun deliver(value: T) {
        synchronized(this) {
            result = value
            hasResult = true
        }
        deliverWhenReady()
    }

    private fun deliverWhenReady() {
        val ready = synchronized(this) {
            (hasResult && callback != null && !delivered).also { if (it) delivered = true }
        }
        if (ready) {
            mainHandler.post {
                @Suppress("UNCHECKED_CAST")
                callback!!.onResult(result as T)
            }
        }
    }
}
