/*
 * Hosts a Compose video screen inside a fragment and wires it to navigation and analytics. The
 * screen gets the nav controller, the video item and preview URL from the navigation arguments,
 * the shared view models, and a callback it can call to open the post-workout sheet. The callback
 * picks a route from the origin stored in PrePostVideoViewModel and trims the back stack before
 * navigating. For the calibration origins it also saves the tracker's max effort on the user
 * profile. Analytics events are logged when the view is created and the screen name on each
 * resume.
 */
package com.torteria.boxx.fragments.media

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torteria.boxx.R
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.media.VideoScreen
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.fragments.connect.ConnectFragmentDirections
import com.torteria.boxx.fragments.discover.DiscoverFragmentDirections
import com.torteria.boxx.fragments.discover.ProgramDetailsFragmentDirections
import com.torteria.boxx.fragments.discover.SeriesDetailsFragmentDirections
import com.torteria.boxx.fragments.me.MeFragmentDirections
import com.torteria.boxx.fragments.me.ScheduleFragmentDirections
import com.torteria.boxx.fragments.more.ProfileFragmentDirections
import com.torteria.boxx.fragments.today.TodayFragmentDirections
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.SpotifyViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import com.torteria.boxx.viewmodels.VideoViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoFragment : Fragment() {

    val trackerViewModel by inject<TrackerViewModel>()
    /**
     * The viewModel delegate gives Android ViewModels scoped to this fragment, so they survive
     * configuration changes; the inject delegates are lazy Koin lookups.
     */
    val videoViewModel by viewModel<VideoViewModel>()
    val videoOverlayViewModel by inject<VideoOverlayViewModel>()
    /**
     * Read lazily from the fragment arguments, so first access must come after the arguments are
     * set.
     */
    val args by navArgs<VideoFragmentArgs>()
    private val prePostVideoViewModel by inject<PrePostVideoViewModel>()
    private val userPreferenceViewModel by inject<UserPreferenceViewModel>()
    val spotifyViewModel by viewModel<SpotifyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // MdcTheme maps the view-based Material theme into Compose, and BoxxTheme inside it
            // can override those values.
            MdcTheme {
                BoxxTheme {
                    VideoScreen(
                        findNavController(),
                        args.videoItem,
                        args.previewUrl,
                        trackerViewModel,
                        videoViewModel,
                        videoOverlayViewModel,
                        spotifyViewModel,
                        ::navigateToPostWorkout
                    )
                }
            }
        }
    }

    /**
     * Builds the post-workout directions for the recorded origin, makes sure the matching origin
     * destination is on top of the back stack, and then navigates. The one exception is
     * CONNECTION_FLOW when connect is not the start destination: there the activity shows the
     * sheet itself.
     */
    fun navigateToPostWorkout() {

        val buttonDirections =
            when (prePostVideoViewModel.exerciseVideoOrigin) {
                VideoOrigin.TODAY -> TodayFragmentDirections.actionTodayToPostWorkoutSheet()
                VideoOrigin.DISCOVER -> DiscoverFragmentDirections.actionDiscoverToPostWorkoutSheet()
                VideoOrigin.CONNECTION_FLOW -> {
                    // connect is the graph's start destination
                    if (findNavController().graph.startDestinationId == R.id.connect) {
                        // Pops back to connect but keeps it, so the action defined on connect can
                        // resolve from the current destination.
                        findNavController().popBackStack(R.id.connect, false)
                        ConnectFragmentDirections.actionConnectToPostWorkoutSheet().apply {
                            setIsCalibrationTest(true)
                        }
                    }
                    // any other start destination
                    else {
                        // store the measured max effort on the user profile
                        userPreferenceViewModel.fsUserProfile.value?.let { currentProfile ->
                            userPreferenceViewModel.updateProfile(
                                currentProfile.id,
                                UserProfile(maxEffort = trackerViewModel.maxEffort.toInt())
                            ) {}
                        }
                        findNavController().popBackStack(
                            findNavController().graph.startDestinationId,
                            false
                        )
                        (activity as MainActivity).showCalibrationPostWorkout()
                        // Returns before the shared navigateUp, profile save and navigate steps
                        // below, so the profile is not written twice.
                        return
                    }
                }
                VideoOrigin.SERIES_DETAILS -> SeriesDetailsFragmentDirections.actionSeriesDetailsToPostWorkoutSheet()
                VideoOrigin.PROGRAM_DETAILS -> ProgramDetailsFragmentDirections.actionProgramDetailsToPostWorkoutSheet()
                VideoOrigin.CONNECT -> ConnectFragmentDirections.actionConnectToPostWorkoutSheet()
                VideoOrigin.PROFILE -> ProfileFragmentDirections.actionProfileToPostWorkoutSheet()
                    .also {
                        // The directions object is created first, then the stack is popped to
                        // profileFragment, which is kept, so the profile action is valid.
                        findNavController().popBackStack(R.id.profileFragment, false)
                        it.setIsCalibrationTest(true)
                    }
                VideoOrigin.ME -> MeFragmentDirections.actionMeToPostWorkoutSheet()
                VideoOrigin.SCHEDULE -> ScheduleFragmentDirections.actionScheduleToPostWorkoutSheet()
            }

        // For most origins the video destination sits above the origin, and going up once returns
        // there. CONNECTION_FLOW (connect start) and PROFILE have already popped the stack, so
        // they instead store max effort here.
        if (prePostVideoViewModel.exerciseVideoOrigin != VideoOrigin.CONNECTION_FLOW &&
            prePostVideoViewModel.exerciseVideoOrigin != VideoOrigin.PROFILE
        ) {
            findNavController().navigateUp()
        } else {
            userPreferenceViewModel.fsUserProfile.value?.let { currentProfile ->
                userPreferenceViewModel.updateProfile(
                    currentProfile.id,
                    UserProfile(maxEffort = trackerViewModel.maxEffort.toInt())
                ) {}
            }
        }

        findNavController().navigate(buttonDirections)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null videoItem makes this false, and the else branch then logs nothing because the
        // safe cast yields null.
        if (args.videoItem?.isCalibrationTest() == true) {
            AnalyticsService.shared.logEvent(Event.TRACKER_CALIBRATION_VIDEO)
        } else {
            // log analytics event if class video
            (args.videoItem as? Workout)?.let { classVideoToLog ->
                AnalyticsService.shared.logEvent(
                    Event.CLASS_VIDEO, bundleOf(
                        "class_name" to classVideoToLog.title,
                        "class_type" to (classVideoToLog.type?.lowercase() ?: "other"),
                        "workout_category" to "class",
                        "instructor" to classVideoToLog.instructorName,
                        "length" to classVideoToLog.length.toInt()
                    )
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hides the bottom nav once the activity reaches CREATED. If it is already past that
        // state, LifecycleRegistry replays onCreate right away. The observer removes itself first
        // so it runs only once per attach.
        requireActivity().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    hideBottomNav()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Uses the same calibration check as onViewCreated, so each resume reports the screen name
        // matching the event logged for this video.
        AnalyticsService.shared.logScreenName(
            if (args.videoItem?.isCalibrationTest() == true) {
                "tracker_calibration"
            } else "class video"
        )
    }
}
