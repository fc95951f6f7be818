// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib), which talks to the
// Spotify app, a host program that is not part of this build: the listener of a connection attempt.
package com.spotify.android.appremote.api

interface Connector {
    interface ConnectionListener {
        fun onConnected(appRemote: SpotifyAppRemote)

        fun onFailure(throwable: Throwable)
    }
}
