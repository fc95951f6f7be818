// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib), which talks to the
// Spotify app, a host program that is not part of this build: the player of the stand-in app.
package com.spotify.android.appremote.api

import com.spotify.protocol.client.CallResult
import com.spotify.protocol.client.Subscription
import com.spotify.protocol.types.Empty
import com.spotify.protocol.types.PlayerState

class PlayerApi internal constructor(private val remote: SpotifyAppRemote) {

    /** The current player state, delivered once. */
    val playerState: CallResult<PlayerState>
        get() = CallResult<PlayerState>().also { it.deliver(StandInSpotifyApp.state) }

    /** Plays [uri]; with no URI nothing is played and no result comes. */
    fun play(uri: String?): CallResult<Empty> {
        val result = CallResult<Empty>()
        if (uri != null && remote.isConnected) {
            StandInSpotifyApp.play(uri)
            result.deliver(Empty)
        }
        return result
    }

    fun pause(): CallResult<Empty> = setPaused(true)

    fun resume(): CallResult<Empty> = setPaused(false)

    /** Player states from now on, starting with the current one when a track is loaded. */
    fun subscribeToPlayerState(): Subscription<PlayerState> = StandInSpotifyApp.subscribe(remote)

    private fun setPaused(paused: Boolean): CallResult<Empty> {
        val result = CallResult<Empty>()
        if (remote.isConnected) {
            StandInSpotifyApp.setPaused(paused)
            result.deliver(Empty)
        }
        return result
    }
}
