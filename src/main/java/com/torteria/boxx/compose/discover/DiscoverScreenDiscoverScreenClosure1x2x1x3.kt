package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torteria.boxx.compose.components.WorkoutCard
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.Workout
import com.torteria.boxx.viewmodels.WorkoutViewModel

internal class DiscoverScreenDiscoverScreenClosure1x2x1x3(
    private val workoutsDelegate: State<List<Workout>?>,
    private val workoutViewModel: WorkoutViewModel,
    private val onSelect: (DiscoverItem) -> Unit,
    private val dirty: Int,
    private val completedClassIdDelegate: State<List<String>?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    350974697,
                    i,
                    -1,
                    "com.torteria.boxx.compose.discover.DiscoverScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiscoverScreen.kt:131)"
                )
            }
            val workoutsValue: List<Workout>? = workoutsDelegate.value
            if (workoutsValue != null) {
                for (workout in workoutsValue) {
                    val newWorkoutValue: List<Workout>? = workoutViewModel.newWorkouts.value
                    val contains2: Boolean? = newWorkoutValue?.contains(workout)
                    val completedClassIdValue: List<String>? = completedClassIdDelegate.value
                    WorkoutCard(
                        workout,
                        contains2,
                        completedClassIdValue?.contains(workout.id),
                        null,
                        onSelect,
                        composer,
                        ((this.dirty shr 3) and 57344) or 8,
                        8
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
