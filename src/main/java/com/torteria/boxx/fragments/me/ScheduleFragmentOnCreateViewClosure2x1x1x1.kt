/*
 * Composes the workout list for the selected calendar day. It observes all schedules and the
 * selected day from the fragment's ScheduleViewModel, keeps only the schedules that start on that
 * day, and draws a divider and a ScheduleWorkoutCard for each one whose classID resolves to a
 * workout. Tapping a card calls back into the fragment's navigateToWorkout.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.components.ScheduleWorkoutCard
import com.torteria.boxx.extensions.toLocalDate

internal class ScheduleFragmentOnCreateViewClosure2x1x1x1(private val fragment: ScheduleFragment) {

    @Composable
    operator fun invoke() {
        // observeAsState gives null until the LiveData has a value, so nothing is drawn before the
        // first load.
        val allScheduleResponse by fragment.scheduleViewModel.allSchedule.observeAsState()
        // While no day is selected, isEqual is never called and the comparison is false, so every
        // schedule is filtered out.
        val selectedDayResponse by fragment.scheduleViewModel.selectedDay.observeAsState()

        // Keep only the schedules that start on the selected day
        allScheduleResponse?.filter { schedule ->
            schedule?.startDate?.let { selectedDayResponse?.isEqual(it.toLocalDate()) } == true
        }?.let {
            Column {
                it.forEach { schedule ->
                    if (schedule == null) return@forEach
                    // A schedule with no matching workout is skipped before its divider, so it
                    // leaves no line behind.
                    val workout = fragment.workoutViewModel.get(id = schedule.classID) ?: return@forEach
                    // The divider comes before each card, so even the first card has a line above
                    // it.
                    Divider(
                        modifier = Modifier.padding(vertical = 12.dp),
                        color = Color.White.copy(alpha = 0.1f),
                        thickness = 1.dp
                    )
                    ScheduleWorkoutCard(
                        modifier = Modifier.fillMaxWidth(),
                        item = workout,
                        onSelect = {
                            fragment.navigateToWorkout(workout = it)
                        }
                    )
                }
            }
        }
    }
}
