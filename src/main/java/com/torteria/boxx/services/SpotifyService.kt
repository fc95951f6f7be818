/*
 * Wraps the Spotify App Remote SDK to connect to the installed Spotify app, play a URI, fetch
 * cover art, and pause or resume playback, and it stores an auth token in SharedPreferences.
 * initialize must run before shared is read, because shared is a lateinit singleton built from the
 * preferences passed there. connect stores the SpotifyAppRemote that the playback, image and
 * toggle methods use, and while it is null those methods do nothing.
 */
package com.torteria.boxx.services

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.extensions.findActivity
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import com.spotify.protocol.types.Image
import com.spotify.protocol.types.Track

class SpotifyService(private val sharedPreferences: SharedPreferences) {

    companion object {
        /**
         * Reading this before initialize has run throws UninitializedPropertyAccessException.
         */
        lateinit var shared : SpotifyService

        fun initialize(sharedPreferences: SharedPreferences) {
            shared = SpotifyService(sharedPreferences)
        }
    }

    private var spotifyAppRemote: SpotifyAppRemote? = null
    /**
     * Fallback URI that playUri plays when it is called with null.
     */
    var uri: String? = null

    private val databaseKey = "spotifyToken"
    private val clientId = "YOUR_SPOTIFY_CLIENT_ID"
    private val redirectUri = "boxx://spotify-login-callback"
    /**
     * showAuthView(true) lets the SDK show Spotify's authorization screen during connect.
     */
    val connectionParams = ConnectionParams.Builder(clientId).setRedirectUri(redirectUri).showAuthView(true).build()

    /**
     * Returns null when no token has been saved under databaseKey.
     */
    fun getSpotifyToken() = sharedPreferences.getString(databaseKey, null)

    fun connect(context: Context, completion: (success: Boolean) -> Unit) {
        if (SpotifyAppRemote.isSpotifyInstalled(context)) {
            SpotifyAppRemote.connect(context, connectionParams, object : Connector.ConnectionListener {
                override fun onConnected(appRemote: SpotifyAppRemote) {
                    spotifyAppRemote = appRemote
                    completion(true)
                }

                override fun onFailure(throwable: Throwable) {
                    // On failure any stored remote is disconnected, and the context's activity
                    // must be a MainActivity, which is asked to run Spotify authentication.
                    // completion is not invoked on this path.
                    disconnect()
                    val activity: MainActivity = context.findActivity() as MainActivity
                    activity.authenticateSpotify()
                    println(throwable.message)
                }
            })
        } else {
            // Without Spotify installed, this opens its store listing and never calls completion.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.spotify.music"))
            ContextCompat.startActivity(context, intent, null)
        }
    }

    fun playUri(uri: String?, completion: (track: Track, isPaused: Boolean) -> Unit) {
        spotifyAppRemote?.let {
            it.playerApi.play(uri ?: this.uri)
            // Subscribe to PlayerState
            it.playerApi
                .subscribeToPlayerState()
                .setEventCallback {
                    val track: Track? = it.track
                    completion(track!!, it.isPaused)
                }
        }
    }

    fun getTrackCoverArt(track: Track?, completion: (Bitmap) -> Unit) {
        spotifyAppRemote?.let { remote ->
            track?.let {
                // Does nothing if not connected or if track is null, and the bitmap arrives
                // asynchronously at SMALL size.
                remote.imagesApi.getImage(it.imageUri, Image.Dimension.SMALL).setResultCallback {
                    completion(it)
                }
            }
        }
    }

    fun togglePlay() {
        spotifyAppRemote?.let {
            val playerApi = it.playerApi
            val playerState = it.playerApi.playerState
            // State is fetched asynchronously, so the decision to resume or pause uses the state
            // at callback time.
            playerState.setResultCallback {
                if (it.isPaused) {
                    playerApi.resume()
                } else {
                    playerApi.pause()
                }
            }
        }
    }

    fun disconnect() {
        spotifyAppRemote?.let {
            val playerApi = it.playerApi
            val playerState = it.playerApi.playerState
            // Disconnecting happens inside the callback, so the pause is issued before the
            // connection closes.
            playerState.setResultCallback { state ->
                if (!state.isPaused) {
                    playerApi.pause()
                }
                SpotifyAppRemote.disconnect(it)
            }
        }
    }

    fun saveToken(token: String) {
        sharedPreferences.edit().let {
            it.putString(databaseKey, token)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            it.apply()
        }
    }
}
