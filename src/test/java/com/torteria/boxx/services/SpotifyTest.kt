/*
 * Robolectric test of the Spotify service that the application starts. It connects, plays a
 * playlist URI, pauses through togglePlay, and fetches the current track's cover art. Every call
 * answers through a callback, which is polled with idleUntil; the player-state callback keeps
 * firing, and its states are collected in order. Koin is stopped after each test so the next
 * application start can start it again.
 */
package com.torteria.boxx.services

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.spotify.protocol.types.Track
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpotifyTest {
    @After
    fun stopApp() = stopKoin()  // each test starts MyApplication anew in the same process

    /**
     * Runs the main looper and sleeps 5 ms per pass until done() holds; after 10,000 ms the
     * assertion fails with [what].
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    @Test
    fun classMusicPlaysPausesAndShowsItsCover() {
        val spotify = SpotifyService.shared  // started by MyApplication
        var connected = false
        spotify.connect(ApplicationProvider.getApplicationContext<Context>()) { connected = it }
        idleUntil("connected to the Spotify app") { connected }

        val states = mutableListOf<Pair<Track, Boolean>>()
        // The callback gets each player state as the track and its paused flag; the newest state
        // is last.
        spotify.playUri("spotify:playlist:boxx-warmup") { track, paused -> states += track to paused }
        idleUntil("playing") { states.isNotEmpty() }
        assertEquals(false, states.last().second)
        spotify.togglePlay()
        // togglePlay must produce a new state whose paused flag is true.
        idleUntil("paused") { states.last().second }

        var cover: Bitmap? = null
        // Asks for the cover of the track in the latest state.
        spotify.getTrackCoverArt(states.last().first) { cover = it }
        idleUntil("cover art") { cover != null }
        assertNotNull(cover)
    }
}
