/*
 * Suspend function object that animates a CalendarState to the month after its first visible
 * month, read again on each call.
 */
package com.torteria.boxx.compose.components

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.nextMonth
import kotlinx.coroutines.CoroutineScope

/**
 * 첫 번째로 보이는 월 기준 다음 달로 스크롤
 */
internal class CalendarCalendarClosure1x2x1(
    private val state: CalendarState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For a first visible December, nextMonth gives January of the following year.
        val nextMonth = state.firstVisibleMonth.yearMonth.nextMonth
        state.animateScrollToMonth(nextMonth)
    }
}
