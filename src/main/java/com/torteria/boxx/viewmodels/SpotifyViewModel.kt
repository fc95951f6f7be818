/*
 * Starts playback through SpotifyService and reflects the track, play state and cover art the
 * service reports back.
 */
package com.torteria.boxx.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.services.SpotifyService
import com.spotify.protocol.types.Track

class SpotifyViewModel: ViewModel() {
    val track = MutableLiveData<Track>()
    val spotifyImage = MutableLiveData<Bitmap>()

    val isPlaying = MutableLiveData(false)

    fun playUri(uri: String?) {
        SpotifyService.shared.playUri(
            uri = uri,
        ) { playingTrack, isPaused ->
            track.postValue(playingTrack)
            // The callback reports whether playback is paused, so the playing state is its
            // negation.
            isPlaying.postValue(!isPaused)
            // Cover art is requested again on every callback, and the bitmap is posted when it
            // arrives.
            SpotifyService.shared.getTrackCoverArt(playingTrack) {
                spotifyImage.postValue(it)
            }
        }
    }

    fun togglePlay() {
        SpotifyService.shared.togglePlay()
    }
}
