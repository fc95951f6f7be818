package com.torteria.boxx.compose.components

import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.FlowCollector

/**
 * 보이는 월 변경 수집기
 *
 * @param visibleMonth 수집된 월을 저장할 MutableState
 */
internal class CalendarRememberFirstMostVisibleMonthClosure1x1x2(
    private val visibleMonth: MutableState<CalendarMonth>
) : FlowCollector<CalendarMonth> {

    // 새로운 CalendarMonth 값을 받아 visibleMonth 상태를 업데이트
    override suspend fun emit(value: CalendarMonth) {
        // Each emitted month is written as is. The latest emission wins, and this collector never
        // filters or transforms values.
        visibleMonth.value = value
    }
}
