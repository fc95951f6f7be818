/*
 * Handles a resolved video URL. A null URL does nothing; otherwise it opens the player and stores
 * the URL. It then adjusts move recognition, but only when a video item is present, so a null item
 * leaves the tracker's recognition state unchanged.
 */
package com.torteria.boxx.compose.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.torteria.boxx.enums.Move
import com.torteria.boxx.interfaces.VideoItem
import com.torteria.boxx.viewmodels.TrackerViewModel

internal class VideoScreenVideoScreenClosure3x1x1(
    private val videoItem: VideoItem?,
    private val openVideoPlayer: MutableState<Boolean>,
    private val url: MutableState<String>,
    private val thisConstraintLayout: ConstraintLayoutScope,
    private val currentMoves: State<List<Move>?>,
    private val trackerViewModel: TrackerViewModel,
) : (String?) -> Unit {
    override operator fun invoke(resolvedUrl: String?) {
        resolvedUrl ?: return
        openVideoPlayer.value = true
        url.value = resolvedUrl
        // Move recognition runs only when the video has moves to track
        videoItem?.run {
            // Any non-null move list starts recognition, even an empty one. A null list falls
            // through to stopRecognition.
            currentMoves.value?.let {
                trackerViewModel.startRecognition()
            } ?: trackerViewModel.stopRecognition()
        }
    }
}
