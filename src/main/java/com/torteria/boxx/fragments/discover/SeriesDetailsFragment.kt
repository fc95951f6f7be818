/*
 * Shows a series' details as a Compose screen and sends a chosen workout to the pre-workout sheet.
 * The series comes from the navigation arguments. Tapping a workout sets the video origin on the
 * injected view model, logs a view-class event and then navigates. Every resume logs a screen name
 * built from the series title.
 */
package com.torteria.boxx.fragments.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.discover.SeriesDetailsScreen
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

class SeriesDetailsFragment : Fragment() {
    /**
     * Resolved lazily from Koin on first access, which happens in navigateToWorkout.
     */
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()
    /**
     * Parsed lazily from the fragment arguments, and reading it throws if the fragment was opened
     * without any.
     */
    private val args: SeriesDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the UI
        // follows the fragment view rather than window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MdcTheme {
                BoxxTheme {
                    // The trailing lambda handles workout taps, and the screen also receives the
                    // nav controller.
                    SeriesDetailsScreen(
                        args.series,
                        findNavController()
                    ) { navigateToWorkout(it) }
                }
            }
        }
    }

    /**
     * Navigate to the workout overview sheet
     */
    private fun navigateToWorkout(workout: Workout) {
        // Navigate to workout details
        val action = SeriesDetailsFragmentDirections.actionSeriesDetailsToPreWorkoutSheet().apply { setWorkout(workout) }
        // Set before navigating, so the origin is already in place when the sheet opens. In the
        // event below, a null workout type is reported as "other".
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.SERIES_DETAILS

        // Log event
        AnalyticsService.shared.logEvent(
            Event.VIEW_CLASS, bundleOf(
            "class_name" to workout.title,
            "class_type" to (workout.type?.lowercase() ?: "other"),
            "workout_category" to "class",
            "instructor" to workout.instructorName,
            "length" to workout.length.toInt(),
            "level" to workout.level?.lowercase(),
            "list" to "series"
        ))

        // Navigation runs last, after the origin and the analytics event are recorded.
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when returning from the workout sheet, and appends the
        // series title to a fixed prefix.
        AnalyticsService.shared.logScreenName("series overview " + args.series.title, "discover")
    }
}
