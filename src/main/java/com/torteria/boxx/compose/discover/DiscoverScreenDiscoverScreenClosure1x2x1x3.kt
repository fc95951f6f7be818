/*
 * Emits one WorkoutCard for each loaded workout. A workout is marked new if it appears in the
 * WorkoutViewModel's new-workout list, and completed if its id is among the completed class ids.
 * Nothing is drawn while the workout list is null.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.torteria.boxx.compose.components.WorkoutCard
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.WorkoutViewModel

internal class DiscoverScreenDiscoverScreenClosure1x2x1x3(
    private val workoutsDelegate: State<List<Workout>?>,
    private val workoutViewModel: WorkoutViewModel,
    private val onSelect: (DiscoverItem) -> Unit,
    private val completedClassIdDelegate: State<List<String>?>
) {
    @Composable
    operator fun invoke() {
        val workoutsValue: List<Workout>? = workoutsDelegate.value
        if (workoutsValue != null) {
            for (workout in workoutsValue) {
                // Both lookups run again for each workout. If either source list is null, the flag
                // passed is null rather than false. The contains check uses element equality, so a
                // workout counts as new when an equal element is present.
                val newWorkoutValue: List<Workout>? = workoutViewModel.newWorkouts.value
                val contains2: Boolean? = newWorkoutValue?.contains(workout)
                val completedClassIdValue: List<String>? = completedClassIdDelegate.value
                WorkoutCard(
                    item = workout,
                    isNew = contains2,
                    isCompleted = completedClassIdValue?.contains(workout.id),
                    onSelect = onSelect
                )
            }
        }
    }
}
