/*
 * Renders the pre-workout sheet for the fragment's argument workout, reading fragment.args and
 * fragment.scheduleViewModel each time this content composes.
 */
package com.torteria.boxx.fragments.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.torteria.boxx.compose.media.PreWorkoutSheet
import com.torteria.boxx.compose.theme.BoxxTheme

// The sheet's content: PreWorkoutSheet in the app theme, its callbacks routed to the fragment.
internal class PreWorkoutSheetFragmentOnCreateViewClosure1x1x1(
    private val fragment: PreWorkoutSheetFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            // Arguments are positional, so order matters: three fragment-bound closure objects
            // come first, then the schedule callback, then the callback that opens an alert dialog
            // using the ComposeView's context.
            PreWorkoutSheet(
                fragment.args.workout,
                fragment.scheduleViewModel,
                PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x1(fragment),
                PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x2(fragment),
                PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x3(fragment),
                { workout ->
                    // second argument left at its default
                    fragment.onSchedule(workout, scheduledDate = null)
                }, { time, workout ->
                    fragment.createAlertDialog(view.context, time, workout)
                }
            )
        }
    }
}
