/*
 * Draws a seven-day strip of dates with the kizitonwose week calendar and marks each day that has
 * schedule entries from the view model. WeekCalendar observes the view model's schedule LiveData
 * and filters the entries for each cell by start date. It passes them to DayInWeekCalendar, which
 * draws the weekday, the day number and a marker. The selected date lives in local state, and a
 * tap updates it before calling onDaySelected.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torteria.boxx.compose.theme.boxxLightBlue
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.lightBlack
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.enums.ClassType
import com.torteria.boxx.extensions.toLocalDate
import com.torteria.boxx.models.FSSchedule
import com.torteria.boxx.viewmodels.ScheduleViewModel
import com.kizitonwose.calendar.compose.weekcalendar.rememberWeekCalendarState
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun WeekCalendar(
    modifier: Modifier,
    scheduleViewModel: ScheduleViewModel,
    onDaySelected: (LocalDate) -> Unit
) {
    // The calendar spans three days either side of today
    val currentDate = remember { LocalDate.now() }
    // remember fixes the range at the date of first composition, so the strip does not move past
    // midnight while it stays on screen.
    val startDate = remember { currentDate.minusDays(3) }
    val endDate = remember { currentDate.plusDays(3) }
    // The week order starts at the weekday of startDate, so the seven days fill exactly one row.
    // If today is Thursday, startDate is Monday and the row runs from Monday to Sunday.
    val daysOfWeek = remember { daysOfWeek(startDate.dayOfWeek) }

    // While this is null no day has been tapped, and DayInWeekCalendar highlights currentDay
    // instead.
    var selection by remember { mutableStateOf<LocalDate?>(null) }

    // This is null until the LiveData emits. The filter in dayContent then yields null, and no
    // cell shows a marker.
    val scheduleList by scheduleViewModel.allSchedule.observeAsState()

    // firstVisibleWeekDate and firstDayOfWeek both come from startDate, so the single visible week
    // begins on it.
    val state = rememberWeekCalendarState(
        startDate = startDate,
        endDate = endDate,
        firstVisibleWeekDate = startDate,
        firstDayOfWeek = daysOfWeek.first()
    )

    Column(modifier) {

        Column {
            // The full name tells the library composable apart from this function of the same
            // name. Null entries and entries with a null startDate never match a day. The rest
            // match when toLocalDate of their startDate equals the cell's date.
            com.kizitonwose.calendar.compose.WeekCalendar(
                state = state,
                calendarScrollPaged = false,
                dayContent = { day ->
                    val scheduleForDay =
                        scheduleList?.filter { it?.startDate?.let { date -> day.date.isEqual(date.toLocalDate()) } ?: false }
                    DayInWeekCalendar(
                        day = day.date,
                        currentDay = currentDate,
                        selectedDay = selection,
                        scheduledList = scheduleForDay,
                        onClick = { date ->
                            selection = date
                            onDaySelected(date)
                        }
                    )
                }
            )
        }
    }
}

@Composable
fun DayInWeekCalendar(
    day: LocalDate,
    currentDay: LocalDate,
    selectedDay: LocalDate?,
    scheduledList: List<FSSchedule>?,
    onClick: (LocalDate) -> Unit
) {
    // clip comes before clickable so the touch feedback stays inside the rounded corners. Days
    // before currentDay are not clickable. The highlight goes to selectedDay, or to currentDay
    // when nothing is selected.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .clickable(enabled = !day.isBefore(currentDay), onClick = { onClick(day) })
            .background(
                if (day.isEqual(selectedDay ?: currentDay)) lightBlack else Color.Transparent,
                RoundedCornerShape(6.dp)
            )
            .border(
                if (day.isEqual(selectedDay ?: currentDay)) BorderStroke(1.dp, outlineGrey)
                else BorderStroke(1.dp, Color.Transparent),
                RoundedCornerShape(6.dp)
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = day.dayOfWeek.getDisplayName(
                java.time.format.TextStyle.SHORT,
                Locale.getDefault()
            ).uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )

        Text(
            text = day.dayOfMonth.toString(),
            color = when {
                // Today is fully white, past days use 0.3 alpha and later days use 0.8.
                day == currentDay -> Color.White
                day.isBefore(currentDay) -> Color.White.copy(alpha = 0.3f)
                else -> Color.White.copy(alpha = 0.8f)
            },
            fontSize = 20.sp,
            fontWeight = FontWeight.W800,
            style = MaterialTheme.typography.caption
        )

        // The fixed 12dp box keeps every cell the same height whether or not it shows a marker.
        Box(modifier = Modifier.size(12.dp), contentAlignment = Alignment.BottomCenter) {
            if (!scheduledList.isNullOrEmpty()) {
                // A yellow dot marks days with a workout, otherwise an "R" is shown
                if (scheduledList.any { it?.classType == ClassType.WORKOUT }) {
                    // A single WORKOUT entry among several entries is enough to show the dot.
                    Box(
                        Modifier
                            .size(6.dp)
                            .background(boxxYellow.copy(0.6f), RoundedCornerShape(2.dp))
                    )
                } else {
                    // This is reached only when the list is non-empty and no entry has the WORKOUT
                    // class type.
                    Text(
                        text = "R",
                        color = boxxLightBlue,
                        fontSize = 11.sp,
                        lineHeight = 11.sp,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
        }

        Spacer(Modifier.height(3.dp))
    }
}
