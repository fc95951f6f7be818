/*
 * Shows the Today tab as a Compose screen and turns its taps into navigation. onCreateView passes
 * the workout, class and goals view models and four callbacks to TodayScreen. onViewCreated syncs
 * content and fetches workouts only when a list is missing, then watches the user profile to
 * refresh suggestions. The workout, manual-workout and workout-of-the-day paths each set the video
 * origin to TODAY before navigating. A manual workout needs a connected tracker; otherwise the
 * Connect tab opens.
 */
package com.torteria.boxx.fragments.today

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.today.TodayScreen
import com.torteria.boxx.enums.BottomNavBarItem
import com.torteria.boxx.enums.TrackerConnectionStatus
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.navigateIfSubscribed
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.extensions.switchTabTo
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.ContentfulSyncManager
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.GoalsViewModel
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodayFragment : Fragment() {
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()
    /**
     * workoutViewModel and goalsViewModel come from Koin's viewModel delegate, scoped to this
     * fragment, while the injected fields live as long as their Koin definitions allow.
     */
    internal val workoutViewModel by viewModel<WorkoutViewModel>()
    private val dataManager: ContentfulSyncManager by inject()
    internal val classViewModel by inject<ClassViewModel>()
    private val bleConnectionViewModel by inject<BleConnectionViewModel>()
    private val userPreferenceViewModel: UserPreferenceViewModel by inject()
    internal val goalsViewModel by viewModel<GoalsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BoxxTheme {
                        // The workout-of-the-day callback ignores a null workout, and the upgrade
                        // callback passes no action but sets fromBoxxUpgrade.
                        TodayScreen(
                            workoutViewModel,
                            classViewModel,
                            ::navigateToWorkout,
                            { it?.let(::onWorkoutOfTheDay) },
                            ::navigateToManualWorkout,
                            { navigateIfSubscribed(action = null, fromBoxxUpgrade = true) },
                            goalsViewModel
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val suggested = workoutViewModel.suggestedWorkouts.value
        val new = workoutViewModel.newWorkouts.value
        //allows cache load if populated already
        if (suggested.isNullOrEmpty() || new.isNullOrEmpty()) {
            // fetch is passed as the completion lambda, so it runs after the sync rather than
            // alongside it.
            dataManager.performSynchronization {
                workoutViewModel.fetch()
            }
        }
        // setupObserver uses viewLifecycleOwner, so it must run only after the view exists, as it
        // does here.
        setupObserver()
    }
    internal fun navigateToWorkout(workout: Workout) {
        val sheet = TodayFragmentDirections.actionTodayToPreWorkoutSheet()
        sheet.setWorkout(workout)
        // The origin is set before navigating so the pre-workout sheet can read it.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.TODAY

        findNavController().navigate(sheet)
    }

    override fun onResume() {
        super.onResume()
        showBottomNav()
        AnalyticsService.shared.logScreenName("today main", "today")
    }

    fun setupObserver() {
        // Each profile value delivered while the view is alive triggers a new suggested-workout
        // fetch for that profile.
        userPreferenceViewModel.fsUserProfile.observe(viewLifecycleOwner) {
            workoutViewModel.fetchSuggestedWorkouts(it)
        }
    }

    internal fun navigateToManualWorkout(){
        // Any status other than CONNECTED, including null, sends the user to the Connect tab
        // instead.
        bleConnectionViewModel.trackerConnectionStatus.value.let {
            if (it == TrackerConnectionStatus.CONNECTED){
                val action = TodayFragmentDirections.actionTodayToManualWorkoutSheetFragment()
                prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.TODAY
                findNavController().navigate(action)
                AnalyticsService.shared.logEvent(Event.MANUAL_WORKOUT_START)
            } else {
                switchTabTo(BottomNavBarItem.CONNECT)
            }
        }
    }

    internal fun onWorkoutOfTheDay(workout: Workout) {
        val action = TodayFragmentDirections.actionTodayToVideo()
        action.setVideoItem(workout)
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.TODAY
        // The start event is logged before navigateIfSubscribed runs, and a missing workout type
        // is reported as "other".
        AnalyticsService.shared.logEvent(
            Event.START_CLASS, bundleOf(
                "class_name" to workout.title,
                "class_type" to (workout.type?.lowercase() ?: "other"),
                "workout_category" to "class",
                "instructor" to workout.instructorName,
                "length" to workout.length.toInt(),
                "list" to "workout of the day"
            )
        )
        navigateIfSubscribed(
            action = action,
            workout = workout,
            fromWorkoutOfTheDay = true
        )
    }
}
