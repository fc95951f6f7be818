/*
 * Records a finished class for a profile by passing ClassService's shared instance the video's id,
 * its workout type and a ClassMetadata snapshot. The snapshot is built from the current tracker
 * and overlay view model values. The video item must be a Workout, because it is cast to read its
 * type, and a null type is sent as an empty string.
 */
package com.torteria.boxx.compose.media

import androidx.compose.runtime.State
import com.torteria.boxx.interfaces.VideoItem
import com.torteria.boxx.models.ClassMetadata
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.ClassService
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import kotlin.math.roundToInt

internal class VideoScreenVideoScreenClosure1x1x1x1x1x1(
    private val profileID: String,
    private val videoItem: VideoItem,
    private val trackerViewModel: TrackerViewModel,
    private val videoOverlayViewModel: VideoOverlayViewModel,
    private val boxxPoint: State<Int?>,
) : () -> Unit {
    override operator fun invoke() {
        // A missing boxx point or punch count is sent as 0. Calories come from the overlay's total
        // workout time. Total power is rounded to the nearest Int, so 12.5 becomes 13.
        ClassService.shared.markComplete(
            profileID,
            videoItem.id,
            (videoItem as Workout).type ?: "",
            ClassMetadata(
                boxxPoint.value ?: 0,
                trackerViewModel.caloriesBurnt(videoOverlayViewModel.totalWorkoutTime),
                trackerViewModel.punchCount.value ?: 0,
                videoOverlayViewModel.totalWorkoutTime,
                trackerViewModel.totalPower.roundToInt(),
            )
        )
    }
}
