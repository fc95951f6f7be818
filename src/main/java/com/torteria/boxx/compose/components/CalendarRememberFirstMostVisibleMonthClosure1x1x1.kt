package com.torteria.boxx.compose.components

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarMonth

/**
 * 특정 viewportPercent 비율로 뷰포트에서 가장 먼저 보이는 월을 제공
 *
 * @param state 캘린더 상태
 * @param viewportPercent 뷰포트 % 기준
 */
internal class CalendarRememberFirstMostVisibleMonthClosure1x1x1(
    private val state: CalendarState,
    private val viewportPercent: Float
) : () -> CalendarMonth? {
    /**
     * The result is nullable, so callers must handle a missing month. viewportPercent is passed
     * through unchanged as the visibility threshold.
     */
    override fun invoke(): CalendarMonth? {
        // 지정한 viewportPercent 비율로 보이는 첫 달 반환
        return state.layoutInfo.firstMostVisibleMonth(viewportPercent = viewportPercent)
    }
}
