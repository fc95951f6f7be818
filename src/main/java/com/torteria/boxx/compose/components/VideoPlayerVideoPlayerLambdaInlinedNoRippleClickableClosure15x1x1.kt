/*
 * Click handler that flips the shared show-controls state, so each tap shows hidden controls or
 * hides shown ones.
 */
package com.torteria.boxx.compose.components

import androidx.compose.runtime.MutableState

class VideoPlayerVideoPlayerLambdaInlinedNoRippleClickableClosure15x1x1(
    private val shouldShowControlsState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = toggle()

    private fun toggle() {
        shouldShowControlsState.value = !shouldShowControlsState.value
    }
}
