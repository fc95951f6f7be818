// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib), which talks to the
// Spotify app, a host program that is not part of this build. The stand-in app lives in this process
// (StandInSpotifyApp): it counts as installed unless SpotifyAppRemote.spotifyInstalled is set false, a
// connection to it always succeeds, and it keeps one player state across connections. Every answer and
// event is delivered on the main thread, as the SDK does.
package com.spotify.android.appremote.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.spotify.protocol.client.Subscription
import com.spotify.protocol.types.Artist
import com.spotify.protocol.types.ImageUri
import com.spotify.protocol.types.PlayerState
import com.spotify.protocol.types.Track

class SpotifyAppRemote private constructor() {

    val playerApi: PlayerApi = PlayerApi(this)
    val imagesApi: ImagesApi = ImagesApi()

    @Volatile
    var isConnected: Boolean = true
        private set

    private fun close() {
        isConnected = false
        StandInSpotifyApp.unsubscribeAll(this)
    }

    companion object {
        /** Whether the stand-in Spotify app counts as installed on the device (a test may set it false). */
        @JvmStatic
        @Volatile
        var spotifyInstalled: Boolean = true

        @JvmStatic
        fun isSpotifyInstalled(context: Context): Boolean = spotifyInstalled

        /** Connects to the Spotify app: [listener] hears onConnected with the remote, or onFailure when it is not installed. */
        @JvmStatic
        fun connect(context: Context, params: ConnectionParams, listener: Connector.ConnectionListener) {
            val installed = spotifyInstalled
            StandInSpotifyApp.post {
                if (installed) {
                    listener.onConnected(SpotifyAppRemote())
                } else {
                    listener.onFailure(IllegalStateException("Could not find the Spotify app (client ${params.clientId})"))
                }
            }
        }

        @JvmStatic
        fun disconnect(appRemote: SpotifyAppRemote?) {
            appRemote?.close()
        }
    }
}

/** The stand-in Spotify app: its player and the player-state subscriptions of the connected remotes. */
internal object StandInSpotifyApp {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val subscriptions = mutableListOf<Pair<SpotifyAppRemote, Subscription<PlayerState>>>()

    var state: PlayerState = PlayerState(track = null, isPaused = true)
        private set

    fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    /** Loads and plays [uri] ("spotify:<type>:<id>"); the track is named after the URI. */
    fun play(uri: String) {
        val parts = uri.split(":")
        val type = parts.getOrNull(parts.size - 2)?.takeIf { it.isNotEmpty() } ?: "track"
        val id = parts.last()
        val track = Track(
            name = "${type.replaceFirstChar { it.uppercase() }} $id",
            uri = if (type == "track") uri else "spotify:track:$id",
            artist = Artist(name = "Spotify", uri = "spotify:artist:stand-in"),
            imageUri = ImageUri("spotify:image:$id"),
        )
        update(PlayerState(track = track, isPaused = false))
    }

    fun setPaused(paused: Boolean) {
        val current = state
        if (current.track != null && current.isPaused != paused) update(PlayerState(current.track, paused))
    }

    fun subscribe(remote: SpotifyAppRemote): Subscription<PlayerState> {
        lateinit var subscription: Subscription<PlayerState>
        subscription = Subscription { synchronized(this) { subscriptions.removeAll { it.second === subscription } } }
        synchronized(this) { subscriptions.add(remote to subscription) }
        // A new subscriber hears the current state first, when something is loaded
        state.takeIf { it.track != null }?.let { subscription.publish(it) }
        return subscription
    }

    fun unsubscribeAll(remote: SpotifyAppRemote) {
        val ended = synchronized(this) { subscriptions.filter { it.first === remote } }
        ended.forEach { it.second.cancel() }
    }

    private fun update(newState: PlayerState) {
        state = newState
        val current = synchronized(this) { subscriptions.map { it.second } }
        current.forEach { it.publish(newState) }
    }
}
