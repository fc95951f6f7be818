/*
 * Function object that forwards a Workout to the fragment's navigateToWorkout, which logs the
 * event, dismisses the sheet and navigates.
 */
package com.torteria.boxx.fragments.media

import com.torteria.boxx.models.Workout

internal class PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x2(private val fragment: PreWorkoutSheetFragment) : (Workout) -> Unit {
    override fun invoke(workout: Workout) {
        fragment.navigateToWorkout(workout)
    }
}
