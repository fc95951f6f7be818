/*
 * Builds the calendar bottom sheet's Compose content: inside BoxxTheme it shows a horizontally
 * padded Calendar that reads its data from the fragment's schedule view model and preselects
 * either the argument date or a default. Each tapped day is posted to the view model's selectedDay
 * and also handed to the fragment's setupScheduleButton.
 */
package com.torteria.boxx.fragments.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torteria.boxx.compose.components.Calendar
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.toLocalDate

import java.time.LocalDate
import java.util.Date

internal class BottomSheetCalendarFragmentOnCreateViewClosure1x1x1(
    private val fragment: BottomSheetCalendarFragment
) {

    @Composable
    operator fun invoke() {
        BoxxTheme {
            val modifier = Modifier.padding(horizontal = 30.dp)
            val model = fragment.scheduleViewModel
            // Use the scheduled date from args if there is one; after 23:00 start from tomorrow
            val initialSelectedDate = fragment.args.scheduledDate?.toLocalDate()
                ?: if (fragment.c.get(java.util.Calendar.HOUR_OF_DAY) == 23) {
                    Date().add(1).toLocalDate()
                } else {
                    LocalDate.now()
                }
            // The view model serves as the Calendar's dataSource, and the trailing lambda runs on
            // each day selection.
            Calendar(
                modifier = modifier,
                dataSource = model,
                initialSelectedDate = initialSelectedDate,
            ) { selectedDay ->
                model.selectedDay.postValue(selectedDay.date)
                fragment.setupScheduleButton(selectedDay.date)
            }
        }
    }
}
