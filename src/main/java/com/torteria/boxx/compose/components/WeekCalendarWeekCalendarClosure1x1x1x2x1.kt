/*
 * Toggles a shared selected date when a day is tapped, then forwards the tapped day to the
 * caller's callback.
 */
package com.torteria.boxx.compose.components

import androidx.compose.runtime.MutableState
import java.time.LocalDate

class WeekCalendarWeekCalendarClosure1x1x1x2x1(
    private val onDaySelected: (LocalDate) -> Unit,
    private val selectedDate: MutableState<LocalDate?>
) : (LocalDate) -> Unit {

    // Tapping the already selected day clears the selection
    override operator fun invoke(selectedDay: LocalDate) {
        selectedDate.value = if(selectedDate.value == selectedDay){
            null
        } else {
            selectedDay
        }
        // Runs with the tapped day even when the selection was just cleared to null.
        onDaySelected(selectedDay)
    }
}
