/*
 * Keeps the overlay view model's totalWorkoutTime counting seconds while the launching coroutine
 * stays active.
 */
package com.torteria.boxx.compose.media

import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class VideoScreenVideoScreenClosure3x3x2x2(
    private val videoOverlayViewModel: VideoOverlayViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Ticks the workout timer once per second until cancelled
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The increment comes before the delay, so the count rises at once. Cancelling during the
        // first delay leaves it 1 higher, and after n full delays it is n + 1 higher.
        while (true) {
            videoOverlayViewModel.totalWorkoutTime += 1
            delay(1_000)
        }
    }
}
