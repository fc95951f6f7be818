/*
 * Lists the workouts scheduled for the day picked in the calendar strip. Because it observes both
 * allSchedule and selectedDay, a change to either recomposes the list. Each remaining schedule is
 * resolved to a workout through the workout view model and drawn as a divider followed by a card
 * whose selection navigates through the fragment.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.components.ScheduleWorkoutCard
import com.torteria.boxx.extensions.toLocalDate

internal class MeFragmentOnCreateViewClosure4x1x1x1(
    private val fragment: MeFragment,
) {
    @Composable
    operator fun invoke() {
        val allSchedule = fragment.scheduleViewModel.allSchedule.observeAsState().value
        val selectedDay = fragment.scheduleViewModel.selectedDay.observeAsState().value
        // Keep only the schedules that start on the selected day
        val daySchedules = allSchedule?.filter { schedule ->
            val startDate = schedule?.startDate
            // With no selected day, the safe call yields null, which fails the == true check, so
            // nothing matches until a day is chosen.
            startDate != null && selectedDay?.isEqual(startDate.toLocalDate()) == true
        }
        // Nothing is emitted while allSchedule is null, but an empty filtered list still emits an
        // empty Column.
        daySchedules?.let {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                daySchedules.forEach { schedule ->
                    if (schedule == null) return@forEach
                    // Schedules whose class ID has no workout are skipped, divider included.
                    val workout = fragment.workoutViewModel.get(schedule.classID) ?: return@forEach
                    Divider(
                        modifier = Modifier.padding(vertical = 12.dp),
                        thickness = 1.dp,
                        color = Color.White.copy(alpha = 0.1F),
                    )
                    ScheduleWorkoutCard(
                        modifier = Modifier.fillMaxWidth(),
                        item = workout,
                        onSelect = { workoutItem -> fragment.navigateToWorkout(workoutItem) },
                    )
                }
            }
        }
    }
}
