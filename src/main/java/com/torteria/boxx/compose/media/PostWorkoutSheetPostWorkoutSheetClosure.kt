/*
 * Clears the shared tracker and video overlay data when invoked, skipping either view model whose
 * shared instance is null.
 */
package com.torteria.boxx.compose.media

import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel

internal object PostWorkoutSheetPostWorkoutSheetClosure : () -> Unit {
    override operator fun invoke() {
        TrackerViewModel.shared?.resetTrackerData()
        VideoOverlayViewModel.shared?.resetOverlayData()
    }
}
