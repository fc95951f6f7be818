package com.torteria.boxx.compose.components

import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.core.CalendarDay
import java.time.LocalDate

/**
 * 날짜 선택 처리
 *
 * @param onDaySelected 날짜가 선택되었을 때 호출되는 콜백 함수
 * @param selectedDate 현재 선택된 날짜를 저장하는 상태
 */
internal class CalendarCalendarClosure1x3x1x2x1(
    private val onDaySelected: (CalendarDay) -> Unit,
    private val selectedDate: MutableState<LocalDate?>
) : (CalendarDay) -> Unit {
    override fun invoke(selectedDay: CalendarDay) {
        // 이미 선택된 날짜를 다시 클릭하면 선택 해제
        selectedDate.value = if (selectedDate.value == selectedDay.date) null else selectedDay.date
        // The callback fires on both select and deselect and receives the clicked day either way.
        // Read selectedDate to tell which happened.
        onDaySelected(selectedDay) // 콜백 호출
    }
}
