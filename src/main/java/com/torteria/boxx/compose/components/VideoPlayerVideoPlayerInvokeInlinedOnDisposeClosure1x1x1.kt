/*
 * Disposal step for the video player effect: it detaches the listener before releasing the player,
 * so no state updates arrive after the composable leaves.
 */
package com.torteria.boxx.compose.components

import androidx.compose.runtime.DisposableEffectResult

import com.google.android.exoplayer2.SimpleExoPlayer

class VideoPlayerVideoPlayerInvokeInlinedOnDisposeClosure1x1x1(
    private val exoPlayer: SimpleExoPlayer,
    private val listener: VideoPlayerVideoPlayerListenerClosure1x1x1,
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.removeListener(listener)
        exoPlayer.release()
    }
}
