/*
 * Chooses and draws the player control icon from the playback flags: pause while playing, replay
 * once playback has ended, and play otherwise, for example when paused or idle.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.torteria.boxx.R
import com.google.android.exoplayer2.Player

internal class VideoPlayerPlayerControlClosure1x1x1x1(
    private val isVideoPlaying: Boolean,
    private val playerState: Int,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        val drawable: Painter
        // Fit scales the icon to the modifier's bounds and keeps its aspect ratio.
        val contentScale: ContentScale = ContentScale.Companion.Fit
        // The playing check comes first, so a player reported as playing shows pause whatever
        // playerState holds.
        if (isVideoPlaying) {
            drawable =
                painterResource(R.drawable.ic_pause_circle_outline)
        } else {
            if (!isVideoPlaying && playerState == Player.STATE_ENDED) {
                drawable = painterResource(R.drawable.ic_replay)
            } else {
                drawable =
                    painterResource(R.drawable.ic_play_circle_outline)
            }
        }
        Image(
            painter = drawable,
            contentDescription = "Play/Pause",
            modifier = modifier,
            contentScale = contentScale)
    }
}
