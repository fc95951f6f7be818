/*
 * Shows a program's details as a Compose screen inside a Fragment and turns the screen's callbacks
 * into navigation, analytics and program service calls. The program comes from navigation
 * arguments and is read both when composing and on each resume for screen logging. Join and rejoin
 * pass through proceedIfSubscribed before they reach onJoin or onRejoin. Those two then call
 * ProgramService with closure objects that receive the fragment.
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
import com.torteria.boxx.compose.discover.ProgramDetailsScreen
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.ProgramError
import com.torteria.boxx.enums.VideoOrigin
import com.torteria.boxx.extensions.proceedIfSubscribed
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.ProgramService
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.inject

/**
 * A [Fragment] subclass to handle [Program] details navigations.
 */
class ProgramDetailsFragment : Fragment() {
    /**
     * Read lazily from the fragment's arguments on first access, so it is first used inside
     * setContent or onResume rather than at construction.
     */
    internal val args: ProgramDetailsFragmentArgs by navArgs()
    /**
     * Injected by Koin; navigateToWorkout writes the video origin here before navigating.
     */
    private val prePostVideoViewModel: PrePostVideoViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed even though the fragment may
            // remain.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // MdcTheme maps the Material Components theme from the context, and BoxxTheme is
                // nested inside so its values take precedence.
                MdcTheme {
                    BoxxTheme {
                        val program = args.program
                        val navController = findNavController()

                        // Workout, action sheet and preview callbacks go straight to fragment
                        // methods. Join and rejoin are wrapped so the program is passed to
                        // proceedIfSubscribed, which decides whether the lambda runs.
                        ProgramDetailsScreen(
                            program = program,
                            navController = navController,
                            onWorkout = ::navigateToWorkout,
                            showActionSheet = ::showActionSheet,
                            onPreview = ::onPreview,
                            onJoin = { proceedIfSubscribed({ onJoin(it) }, program = it) },
                            onRejoin = { fsProgram, program ->
                                proceedIfSubscribed({ onRejoin(fsProgram, program) }, program = program)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the sheets opened here. For a program
        // titled "Core" it logs "program overview Core".
        AnalyticsService.shared.logScreenName("program overview " + args.program.title, "discover")
    }


    /** Function used to handle workout item click.
     *
     * This function will navigate to pre-workout sheet.
     *
     * @param workout [Workout] item that was clicked
     */
    internal fun navigateToWorkout(workout: Workout) {
        val action = ProgramDetailsFragmentDirections.actionProgramDetailsToPreWorkoutSheet()
        action.setWorkout(workout)
        // Set before navigating so the origin is already recorded when the pre-workout sheet
        // opens.
        prePostVideoViewModel.exerciseVideoOrigin = VideoOrigin.PROGRAM_DETAILS

        findNavController().navigate(action)
    }

    /** Show a [FSProgram] action sheet.
     *
     * This function will show the action sheet of a [FSProgram].
     *
     * @param fsProgram [FSProgram] the current program that we are preset with its menu action sheet.
     */
    internal fun showActionSheet(fsProgram: FSProgram) {
        // The sheet receives the FSProgram through its generated argument setter.
        val action =
            ProgramDetailsFragmentDirections.actionProgramDetailsToBottomSheetProgramAction()
        action.setFsProgram(fsProgram)
        findNavController().navigate(action)
    }

    /** Navigate to the video screen to preview a [Program]
     *
     * This function will navigate to the video screen,
     * using a program preview url we get.
     */
    internal fun onPreview(previewUrl: String) {
        val action = ProgramDetailsFragmentDirections.actionProgramDetailsToVideo()
        action.setPreviewUrl(previewUrl)

        // Logging is skipped when there is no program, but navigation still happens. For a 12-day
        // program with level "Beginner", length is 12 and level is "beginner". The progress value
        // is always 0 here.
        args.program?.let { program ->
            AnalyticsService.shared.logEvent(
                Event.PREVIEW_PROGRAM,
                bundleOf(
                    "program_name" to program.title,
                    "workout_category" to "program",
                    "instructor" to program.instructorName,
                    "length" to program.days.size,
                    "level" to program.level?.lowercase(),
                    "list" to "program",
                    "program_progress" to 0
                )
            )
        }
        findNavController().navigate(action)
    }

    /**
     * Opens the error bottom sheet, passing the ProgramError as its argument.
     */
    internal fun onError(error: ProgramError) {
        val action = ProgramDetailsFragmentDirections.actionProgramDetailsToBottomSheetError(error)
        findNavController().navigate(action)
    }

    /** Handle a program reJoin request */
    internal fun onRejoin(fsProgram: FSProgram, program: Program) {
        (context as? ActivityLoaderDelegate)?.startActivityLoader()
        // Without a cached profile, or without an id on it, the method returns before any service
        // call.
        val profile = UserProfileService.shared.cachedProfile ?: return
        val id = profile.id ?: return
        // Ends the given FSProgram for this user. The closure carries the id, the program and this
        // fragment for the service to call back with.
        ProgramService.shared.end(
            id,
            fsProgram,
            ProgramDetailsFragmentOnRejoinClosure1x1(id, program, this)
        )
    }

    /** Handle program join call */
    internal fun onJoin(program: Program) {
        (context as? ActivityLoaderDelegate)?.startActivityLoader()
        // Returns silently when no cached profile id exists. Otherwise it starts the program with
        // a closure holding the program and this fragment.
        val id = UserProfileService.shared.cachedProfile?.id ?: return
        ProgramService.shared.start(id, program, ProgramDetailsFragmentOnJoinClosure1x1(program, this))
    }
}
