/*
 * Builds a scrollable month calendar with the kizitonwose calendar library, spanning the current
 * month and the twelve after it, and marks the days that have a class in the schedule LiveData.
 * The selected date lives in a remembered state that is passed, together with selectedDay, to
 * CalendarCalendarClosure1x3x1x2x1, which becomes every day cell's click handler. The month title
 * follows the scroll through rememberFirstMostVisibleMonth, which collects a snapshotFlow inside a
 * LaunchedEffect. The arrow buttons hand the calendar state to closures that are launched in a
 * coroutine scope tied to this composition.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarLayoutInfo
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.lightBlack
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.extensions.toLocalDate
import com.torteria.boxx.viewmodels.ScheduleViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * A month calendar: the month with arrows to the previous and next month, the days of the week and the
 * days of the month. Days with a scheduled class are marked; past days cannot be selected.
 *
 * @param dataSource the schedule whose classes are marked
 * @param initialSelectedDate the day selected at first
 * @param withDesiredCalendarHeight keep the height of six weeks for every month
 * @param selectedDay called with the day tapped
 */
@Composable
fun Calendar(
    modifier: Modifier,
    dataSource: ScheduleViewModel,
    initialSelectedDate: LocalDate? = null,
    withDesiredCalendarHeight: Boolean = false,
    selectedDay: (CalendarDay) -> Unit,
) {
    // Captured at first composition and kept across recompositions; today decides which days are
    // highlighted, dimmed or disabled.
    val currentDate = remember { LocalDate.now() }
    val currentMonth = remember { YearMonth.now() }
    // The same list orders the header and sets firstDayOfWeek below, so the header columns line up
    // with the grid.
    val daysOfWeek = remember { daysOfWeek() }
    // Seeded only at first composition; this remember has no key, so a later initialSelectedDate
    // does not move the selection.
    val selectedDate = remember { mutableStateOf(initialSelectedDate) }
    // Null until the LiveData holds a value, and until then no day is marked.
    val scheduleList by dataSource.allSchedule.observeAsState()
    val coroutineScope = rememberCoroutineScope()

    // Both ends are included, so the range holds 13 months: starting in March, it ends in March of
    // the next year.
    val state = rememberCalendarState(
        startMonth = currentMonth,
        endMonth = currentMonth.plusMonths(12),
        firstVisibleMonth = (initialSelectedDate?.let { YearMonth.from(it) } ?: currentMonth),
        firstDayOfWeek = daysOfWeek.first(),
    )
    // The title switches only once a month fills at least 90 percent of the viewport.
    val visibleMonth = rememberFirstMostVisibleMonth(state, viewportPercent = 90f)
    // Rebuilt only when selectedDay changes, so the day cells keep the same click handler across
    // recompositions.
    val onDayClick = remember(selectedDay) { CalendarCalendarClosure1x3x1x2x1(selectedDay, selectedDate) }

    Column(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Launched in the scope from rememberCoroutineScope, which is cancelled when the
            // calendar leaves the composition; the closure receives the calendar state and the
            // launched coroutine's scope.
            IconButton(onClick = { coroutineScope.launch { CalendarCalendarClosure1x1x1(state).invoke(this) } }) {
                Icon(Icons.Rounded.ChevronLeft, contentDescription = "Previous month", tint = Color.White)
            }
            Text(
                text = visibleMonth.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) +
                    " " + visibleMonth.yearMonth.year,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                color = Color.White,
                style = MaterialTheme.typography.h3,
            )
            // Same pattern as the previous-month button, with its own closure over the same state.
            IconButton(onClick = { coroutineScope.launch { CalendarCalendarClosure1x2x1(state).invoke(this) } }) {
                Icon(Icons.Rounded.ChevronRight, contentDescription = "Next month", tint = Color.White)
            }
        }
        // Each short day name has weight 1, which gives seven equal columns across the full width,
        // uppercased by the default locale's rules.
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            daysOfWeek.forEach { dayOfWeek ->
                Text(
                    text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        // With paging off, the list scrolls freely instead of snapping month by month. For each
        // day the whole schedule list is scanned and each startDate is compared as a LocalDate, so
        // n schedules cost up to n comparisons per day cell.
        HorizontalCalendar(
            modifier = if (withDesiredCalendarHeight) Modifier.height(288.dp) else Modifier,
            state = state,
            calendarScrollPaged = false,
            dayContent = { day ->
                val scheduled = scheduleList?.any { schedule ->
                    schedule.startDate.toLocalDate().isEqual(day.date)
                } ?: false
                MonthCalendarDay(
                    day = day,
                    currentDay = currentDate,
                    isSelected = selectedDate.value == day.date,
                    isScheduled = scheduled,
                    onClick = onDayClick,
                )
            },
        )
    }
}

/**
 * Draws one square grid cell. Days from neighbouring months keep their square but show nothing and
 * cannot be tapped.
 */
@Composable
private fun MonthCalendarDay(
    day: CalendarDay,
    currentDay: LocalDate,
    isSelected: Boolean,
    isScheduled: Boolean,
    onClick: (CalendarDay) -> Unit,
) {
    val inMonth = day.position == DayPosition.MonthDate
    // Today stays enabled, because isBefore is false for the same date.
    val enabled = inMonth && !day.date.isBefore(currentDay)
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(3.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (isSelected) lightBlack else Color.Transparent, RoundedCornerShape(6.dp))
            .border(1.dp, if (isSelected) outlineGrey else Color.Transparent, RoundedCornerShape(6.dp))
            .clickable(enabled = enabled) { onClick(day) },
        contentAlignment = Alignment.Center,
    ) {
        if (inMonth) {
            Text(
                text = day.date.dayOfMonth.toString(),
                color = when {
                    // Today is checked first, so it stays yellow even though the checks below
                    // would treat it as a plain future day.
                    day.date == currentDay -> boxxYellow
                    day.date.isBefore(currentDay) -> Color.White.copy(alpha = 0.3f)
                    else -> Color.White.copy(alpha = 0.8f)
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.caption,
            )
            // The dot sits near the bottom of the cell, under the number, and only days of the
            // shown month can get one.
            if (isScheduled) {
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 4.dp)
                        .size(5.dp)
                        .background(boxxYellow.copy(0.6f), CircleShape)
                )
            }
        }
    }
}

/**
 * The month that fills [viewportPercent] of the calendar's viewport, following the scroll.
 */
@Composable
fun rememberFirstMostVisibleMonth(state: CalendarState, viewportPercent: Float = 50f): CalendarMonth {
    // Starts from the state's first visible month; keyed on state, so a new state resets the value
    // and restarts the effect below.
    val visibleMonth = remember(state) { mutableStateOf(state.firstVisibleMonth) }
    LaunchedEffect(state) {
        // filterNotNull drops null values, so visibleMonth keeps its last month whenever the flow
        // yields none.
        snapshotFlow(CalendarRememberFirstMostVisibleMonthClosure1x1x1(state, viewportPercent))
            .filterNotNull()
            .collect(CalendarRememberFirstMostVisibleMonthClosure1x1x2(visibleMonth))
    }
    return visibleMonth.value
}

/** The first visible month of which at least [viewportPercent] of the viewport is shown, if any. */
internal fun CalendarLayoutInfo.firstMostVisibleMonth(viewportPercent: Float = 50f): CalendarMonth? {
    if (visibleMonthsInfo.isEmpty()) return null
    // With a start offset of 0, an end offset of 1000 and 90 percent, the threshold is 900 px.
    val viewportSize = (viewportEndOffset + viewportStartOffset) * viewportPercent / 100f
    // A month scrolled partly past the start has a negative offset and is measured by offset +
    // size: an offset of −150 and a size of 1100 leave 950, which passes 900. Otherwise size −
    // offset is used: an offset of 50 and a size of 1000 also give 950.
    return visibleMonthsInfo.firstOrNull { itemInfo ->
        if (itemInfo.offset < 0) {
            itemInfo.offset + itemInfo.size >= viewportSize
        } else {
            itemInfo.size - itemInfo.offset >= viewportSize
        }
    }?.month
}
