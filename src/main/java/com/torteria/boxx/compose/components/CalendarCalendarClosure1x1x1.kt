/*
 * Suspend function object that animates a CalendarState to the month before its first visible
 * month, read again on each call.
 */
package com.torteria.boxx.compose.components

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.previousMonth
import kotlinx.coroutines.CoroutineScope

/**
 * 첫 번째로 보이는 월 기준 이전 달로 스크롤
 */
internal class CalendarCalendarClosure1x1x1(
    private val state: CalendarState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For a first visible January, previousMonth gives December of the year before.
        val previousMonth = state.firstVisibleMonth.yearMonth.previousMonth
        state.animateScrollToMonth(previousMonth)
    }
}
