/*
 * Hosts the schedule screen by putting a Compose calendar and a Compose workout list inside a
 * view-binding layout, both backed by this fragment's view models. Picking a day in the calendar
 * posts that date to scheduleViewModel.selectedDay and logs an analytics event. The list content
 * is built by ScheduleFragmentOnCreateViewClosure2x1x1, which is given this fragment.
 * navigateToWorkout opens the pre-workout sheet after recording VideoOrigin.SCHEDULE on the
 * injected PrePostVideoViewModel, and the toolbar back action navigates up.
 */
package com.torteria.boxx.fragments.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.components.Calendar
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.databinding.FragmentScheduleBinding
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.ScheduleViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any use before the view is inflated throws.
     */
    private lateinit var binding: FragmentScheduleBinding

    /**
     * Internal rather than private so that composable helpers in this package can read the
     * schedules and the selected day, and look up workouts.
     */
    internal val scheduleViewModel: ScheduleViewModel by viewModel()
    internal val workoutViewModel: WorkoutViewModel by viewModel()
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleBinding.inflate(inflater, container, false)
        binding.scheduleCalendarComposeView.apply {
            // Disposes the compositions when the view tree's lifecycle is destroyed, so they do
            // not outlive the fragment's view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    BoxxTheme {
                        // postValue hands the date to selectedDay on the main thread, so observers
                        // such as the workout list see the new day only on a later dispatch.
                        Calendar(
                            modifier = Modifier,
                            withDesiredCalendarHeight = true,
                            dataSource = scheduleViewModel,
                            selectedDay = {
                                scheduleViewModel.selectedDay.postValue(it.date)
                                AnalyticsService.shared.logEvent(Event.VIEW_SELECTED_DATE)
                            }
                        )
                    }
                }
            }
        }

        binding.scheduleWorkoutListComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This fragment is passed in so the list can reach its view models and call
            // navigateToWorkout.
            setContent { MdcTheme { ScheduleFragmentOnCreateViewClosure2x1x1(this@ScheduleFragment)() } }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.onBack = {
            onBack()
        }
    }

    internal fun navigateToWorkout(workout: Workout) {
        val action = ScheduleFragmentDirections.actionScheduleToPreWorkoutSheet().apply {
            this.workout = workout
        }
        // This is set before navigating so the destination already finds SCHEDULE as the origin.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.SCHEDULE
        findNavController().navigate(action)
    }

    fun onBack() {
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the pre-workout sheet, so the bottom nav
        // and the screen log are restored each time.
        showBottomNav()
        AnalyticsService.shared.logScreenName("schedule overview", "me")
    }
}
