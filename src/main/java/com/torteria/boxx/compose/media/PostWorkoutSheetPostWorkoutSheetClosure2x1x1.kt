/*
 * Resets the shared tracker and overlay data first and then calls onClose, so both resets run
 * before the caller's close handling.
 */
package com.torteria.boxx.compose.media

import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel

internal class PostWorkoutSheetPostWorkoutSheetClosure2x1x1(
    private val onClose: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        TrackerViewModel.shared?.resetTrackerData()
        VideoOverlayViewModel.shared?.resetOverlayData()
        onClose()
    }
}
