/*
 * Each time it is called with a readiness flag, asks the Spotify view model to play the stored
 * URI, which may be null.
 */
package com.torteria.boxx.compose.media

import com.torteria.boxx.viewmodels.SpotifyViewModel

internal class VideoScreenSpotifyViewClosure2x1(
    private val spotifyViewModel: SpotifyViewModel,
    private val uri: String?,
) : (Boolean) -> Unit {
    override operator fun invoke(ready: Boolean) {
        spotifyViewModel.playUri(uri)
    }
}
