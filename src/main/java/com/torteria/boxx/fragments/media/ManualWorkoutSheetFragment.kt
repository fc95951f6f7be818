/*
 * Shows a manual workout as Compose content inside a bottom sheet that opens fully expanded with a
 * transparent container. When the sheet reports completion, navigateToPostWorkout records the
 * class for the current user profile and logs a completion event built from the tracker and
 * overlay values. It then closes the sheet and, for Today or Connect origins, opens the
 * post-workout sheet.
 */
package com.torteria.boxx.fragments.media

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.media.ManualWorkoutSheet
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.fragments.connect.ConnectFragmentDirections
import com.torteria.boxx.fragments.today.TodayFragmentDirections
import com.torteria.boxx.models.ClassMetadata
import com.torteria.boxx.services.ClassService
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.UUID
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject

class ManualWorkoutSheetFragment: BottomSheetDialogFragment() {

    /**
     * The three view models are resolved lazily from Koin on first access.
     */
    internal val trackerViewModel by inject<TrackerViewModel>()
    internal val videoOverlayViewModel by inject<VideoOverlayViewModel>()
    private val prePostVideoViewModel by inject<PrePostVideoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BoxxTheme {
                        // The trailing lambda is the sheet's completion callback.
                        ManualWorkoutSheet(trackerViewModel, videoOverlayViewModel) {
                            navigateToPostWorkout()
                        }
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is the bottom sheet container. Clearing its tint and background leaves only
        // what the Compose content draws.
        val bottomSheet = view.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // The sheet's height is only known once the dialog shows. Setting peekHeight to that
        // height makes the collapsed state as tall as the expanded one.
        dialog?.setOnShowListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = bottomSheet.height
        }
    }

    internal fun navigateToPostWorkout() {
        // The class is recorded only when a shared preference model with a profile id exists.
        // Analytics and navigation below run either way. Each completion gets a fresh random id,
        // and missing tracker values count as 0.
        UserPreferenceViewModel.shared?.fsUserProfile?.value?.id?.let { userProfileId ->
            ClassService.shared.markComplete(userProfileId, UUID.randomUUID().toString(), "Boxing", ClassMetadata(
                boxxPoints = trackerViewModel.boxxPoints.value ?: 0,
                calories = trackerViewModel.caloriesBurnt(videoOverlayViewModel.totalWorkoutTime),
                punchCount = trackerViewModel.punchCount.value ?: 0,
                totalBoxingTime = videoOverlayViewModel.totalWorkoutTime,
                totalEffort = trackerViewModel.totalPower.roundToInt(),
            ))
        }
        // With no punches this is a zero divisor. For example, 0.0 / 0 gives NaN, which the log
        // maps to 0. Otherwise 1500.0 over 20 punches gives 75.0.
        val totalEffortAverage = ((trackerViewModel.totalEffortPercentage / (trackerViewModel.punchCount.value ?: 0)))
        // Punches per unit of totalWorkoutTime, scaled by 60. For example, 120 / 240.0 * 60.0 =
        // 30.0. A zero time with zero punches gives NaN, which is logged as 0.
        val averageSpeed = ((trackerViewModel.punchCount.value ?: 0)/ videoOverlayViewModel.totalWorkoutTime.toDouble() * 60.0)
        AnalyticsService.shared.logEvent(Event.MANUAL_WORKOUT_COMPLETE,bundleOf(
            "manual_session_length" to videoOverlayViewModel.totalWorkoutTime,
            "punches" to trackerViewModel.punchCount.value,
            "calories" to trackerViewModel.caloriesBurnt(videoOverlayViewModel.totalWorkoutTime),
            "speed" to (if (averageSpeed.isNaN()) 0 else averageSpeed.roundToInt()),
            "effort" to (if (totalEffortAverage.isNaN()) 0 else totalEffortAverage.roundToInt()),
            "boxpoints" to trackerViewModel.boxxPoints.value
        ))
        // Only the TODAY and CONNECT origins lead on to the post-workout sheet. Any other origin
        // just closes this sheet.
        val connectionDirection = when(prePostVideoViewModel.exerciseVideoOrigin) {
            VideoOrigin.TODAY -> TodayFragmentDirections.actionTodayToPostWorkoutSheet()
            VideoOrigin.CONNECT -> ConnectFragmentDirections.actionConnectToPostWorkoutSheet()
            else -> null
        }
        // Popping this sheet first returns to the originating screen, which owns the chosen
        // action.
        findNavController().navigateUp()
        connectionDirection?.let {
            findNavController().navigate(it)
        }
    }
}
