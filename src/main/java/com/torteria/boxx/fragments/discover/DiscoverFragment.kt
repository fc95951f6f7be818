/*
 * Shows the Discover screen as Compose content inside a fragment and turns the screen's callbacks
 * into navigation. Koin supplies the view models: three through viewModel(), scoped to this
 * fragment, and three through inject(). The composable gets these view models plus lambdas, and a
 * selected item is routed by its runtime type to a helper that builds generated directions and
 * navigates. Opening a workout also records the Discover origin on the injected pre/post video
 * view model first.
 */
package com.torteria.boxx.fragments.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.compose.discover.DiscoverScreen
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.navigateIfSubscribed
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.FilterViewModel
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.ProgramViewModel
import com.torteria.boxx.viewmodels.SeriesViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscoverFragment : Fragment() {

    internal val workoutViewModel: WorkoutViewModel by viewModel()
    internal val seriesViewModel: SeriesViewModel by viewModel()
    internal val programViewModel: ProgramViewModel by viewModel()
    /**
     * Obtained with inject() rather than viewModel(), so its lifetime follows its Koin definition
     * instead of this fragment's ViewModelStore.
     */
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()
    internal val filterViewModel: FilterViewModel by inject()
    internal val classViewModel: ClassViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not the fragment's own,
            // since the fragment can outlive its view while on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // MdcTheme adapts the context's Material Components theme for Compose, and
                // BoxxTheme is applied inside it.
                MdcTheme {
                    BoxxTheme {
                        // The when in onSelect has no else branch, so a selected item that is not
                        // a Workout, Series or Program does nothing.
                        DiscoverScreen(
                            workoutViewModel = workoutViewModel,
                            seriesViewModel = seriesViewModel,
                            programViewModel = programViewModel,
                            filterViewModel = filterViewModel,
                            classViewModel = classViewModel,
                            onSelect = { item ->
                                when (item) {
                                    is Workout -> navigateToWorkout(item)
                                    is Series -> navigateToSeries(item)
                                    is Program -> navigateToProgram(item)
                                }
                            },
                            onFilter = { navigateToFilter() },
                            onUpgrade = { navigateIfSubscribed(null, fromBoxxUpgrade = true) },
                        )
                    }
                }
            }
        }
    }

    internal fun navigateToSeries(series: Series) {
        val directions = DiscoverFragmentDirections.actionDiscoverToSeriesDetails(series)
        findNavController().navigate(directions)
    }

    internal fun navigateToWorkout(workout: Workout) {
        // The workout is set through a generated setter rather than passed to the action, as Safe
        // Args does for arguments that have a default value.
        val directions = DiscoverFragmentDirections.actionDiscoverToPreWorkoutSheet()
        directions.setWorkout(workout)
        // Set before navigate so the origin is already in place when the pre-workout sheet reads
        // it.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.DISCOVER
        findNavController().navigate(directions)
    }

    internal fun navigateToFilter() {
        val directions = DiscoverFragmentDirections.actionDiscoverToFilterSheet()
        findNavController().navigate(directions)
    }

    internal fun navigateToProgram(program: Program) {
        val directions = DiscoverFragmentDirections.actionDiscoverToProgramDetails(program)
        findNavController().navigate(directions)
    }

    /**
     * Runs on every resume, including a return from any destination opened here, so the bottom
     * navigation is shown again each time.
     */
    override fun onResume() {
        super.onResume()
        showBottomNav()
    }
}
