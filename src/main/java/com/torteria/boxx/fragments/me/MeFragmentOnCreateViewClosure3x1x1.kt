/*
 * Builds the week calendar strip inside BoxxTheme, backed by the fragment's schedule view model.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torteria.boxx.compose.components.WeekCalendar
import com.torteria.boxx.compose.theme.BoxxTheme

internal class MeFragmentOnCreateViewClosure3x1x1(
    private val fragment: MeFragment,
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            WeekCalendar(
                modifier = Modifier,
                scheduleViewModel = fragment.scheduleViewModel,
                onDaySelected = { selectedDay ->
                    fragment.scheduleViewModel.selectedDay.postValue(selectedDay)
                },
            )
        }
    }
}
