/*
 * Subscribes to goal updates from GoalsService when created and turns each update into three
 * LiveData values: the goal list, the start of the week of the earliest goal, and a week count
 * measured from that goal to now. The subscription is removed in onCleared. The query methods read
 * the cached goal list, so they find nothing until the first update has been delivered.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.endOfDay
import com.torteria.boxx.extensions.startOfDay
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.extensions.isSameDay
import com.torteria.boxx.extensions.toCalendar
import com.torteria.boxx.extensions.weeksBetween
import com.torteria.boxx.models.FSGoal
import com.torteria.boxx.services.GoalsService
import com.google.firebase.firestore.ListenerRegistration
import java.time.DayOfWeek
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date

class GoalsViewModel: ViewModel() {

    val goals = MutableLiveData<List<FSGoal>>()
    /**
     * Posted on every update as weeksBetween from now to the earliest goal's start plus one; with
     * no goals, the current week's start is used instead.
     */
    val displayWeekCount = MutableLiveData<Int>()
    var selectedWeekStartDate = MutableLiveData(Calendar.getInstance().startOfWeek)
    var selectedYear = MutableLiveData<Int>()
    /**
     * Holds the current week's start until the first update replaces it, and
     * getWeeklyGoalInTheMonth treats weeks before it as having no goal at all.
     */
    val firstGoalStartDate = MutableLiveData(Calendar.getInstance().startOfWeek)
    /**
     * Kept so onCleared can stop the subscription.
     */
    private val goalsListener: ListenerRegistration?

    init {
        goalsListener = GoalsService.shared.fetch {
            goals.postValue(it)
            // Goals without a start date rank as now, and an empty list gives null, which makes
            // both posted values fall back to the current week.
            val firstGoal = it.minByOrNull { g -> g?.startDate ?: Date() }
            firstGoalStartDate.postValue((firstGoal?.startDate ?: Date()).toCalendar().startOfWeek)
            displayWeekCount.postValue(
                Date().weeksBetween(firstGoal?.startDate ?: Calendar.getInstance().startOfWeek) + 1
            )
        }
    }

    override fun onCleared() {
        goalsListener?.remove()
    }

    /**
     * Matches only goals whose start date is the same day as the given date, which defaults to
     * this week's start. Because goals is filled with postValue, a lookup made right after an
     * update can still see the previous list.
     */
    fun getWeeklyGoal(startOfTheWeek: Date = Calendar.getInstance().startOfWeek): FSGoal? {
        return goals.value?.firstOrNull { g ->  g?.startDate?.isSameDay(startOfTheWeek) == true }
    }

    fun getWeeklyGoalInTheMonth(year: Int, month: Month): List<FSGoal?> {
        // This is the first Monday of the month at start of day, so a week that began in the
        // previous month is left out. For example, if the 1st is a Thursday, listing starts on the
        // 5th.
        val startOfMonth = Date.from(
            YearMonth.of(year, month)
                .atDay(1)
                .with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY))
                .atStartOfDay()
                .atZone(ZoneId.systemDefault())
                .toInstant()
            ).startOfDay
        // The last day of the month is pushed to end of day so that day falls inside the range.
        val endOfMonth =
            Date.from(
                YearMonth.of(year, month)
                    .atEndOfMonth()
                    .atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
            ).endOfDay
        // Builds one week start per seven-day step from that Monday, with the index running from 0
        // through weeksBetween inclusive.
        val weekStartCalendarInMonth = (0..startOfMonth.weeksBetween(endOfMonth)).map { index ->
            startOfMonth.add(day = index * 7)
        }
        // Weeks before the first goal are null; weeks without a goal get an empty one
        val allWeeks = weekStartCalendarInMonth.map { c ->
            if ((firstGoalStartDate.value ?: Calendar.getInstance().startOfWeek) > c) null
            else (goals.value?.firstOrNull { g -> g?.startDate?.toCalendar()?.startOfWeek?.isSameDay(c) == true })
                ?: FSGoal(startDate = c)
        }
        // Weeks are matched by each goal's start of week, so a goal dated mid-week still lands in
        // its week.
        return allWeeks
    }

}
