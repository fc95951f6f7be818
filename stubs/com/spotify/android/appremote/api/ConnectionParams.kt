// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib), which talks to the
// Spotify app, a host program that is not part of this build: the parameters of a connection to it.
package com.spotify.android.appremote.api

class ConnectionParams private constructor(
    val clientId: String,
    val redirectUri: String?,
    val showAuthView: Boolean,
) {
    class Builder(private val clientId: String) {
        private var redirectUri: String? = null
        private var showAuthView: Boolean = false

        fun setRedirectUri(redirectUri: String): Builder = apply { this.redirectUri = redirectUri }

        fun showAuthView(showAuthView: Boolean): Builder = apply { this.showAuthView = showAuthView }

        fun build(): ConnectionParams = ConnectionParams(clientId, redirectUri, showAuthView)
    }
}
