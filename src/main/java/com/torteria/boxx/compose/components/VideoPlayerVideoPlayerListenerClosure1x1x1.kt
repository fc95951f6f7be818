/*
 * Player listener that copies the player's playing flag and playback state into two Compose states
 * after each batch of events, so composables reading them recompose with current values.
 */
package com.torteria.boxx.compose.components

import androidx.compose.runtime.MutableState

import com.google.android.exoplayer2.Player

class VideoPlayerVideoPlayerListenerClosure1x1x1 internal constructor(
    private val isVideoPlayingState: MutableState<Boolean>,
    private val playbackStateState: MutableState<Int>,
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        isVideoPlayingState.value = player.isPlaying
        playbackStateState.value = player.playbackState
    }
}
