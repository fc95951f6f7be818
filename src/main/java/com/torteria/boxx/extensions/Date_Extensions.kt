/*
 * Formats dates into display strings and computes day, week, month and year boundaries with
 * Calendar in the default time zone and locale. Date helpers build a fresh Calendar on each call.
 * The Calendar properties mutate their receiver and return its time, so a reused Calendar is left
 * at the new position. Month gaps go through java.time via toLocalDate, while week gaps use raw
 * milliseconds.
 */
package com.torteria.boxx.extensions

import android.app.Activity
import android.os.Build
import android.text.format.DateFormat
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Weekday, day and stand-alone month name, e.g. "Monday 05 June".
 */
fun Date.toBoxxDateFormat(): String {
    return SimpleDateFormat("EEEE dd LLLL", Locale.getDefault()).format(this)
}

fun Date.toDDMMMMYYYYFormat(): String {
    return SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(this)
}

/**
 * Applies each non-null offset in the order day, month, year, hours, seconds; null offsets are
 * skipped and negative values move backwards.
 */
fun Date.add(
    day: Int? = null,
    month: Int? = null,
    year: Int? = null,
    hours: Int? = null,
    seconds: Int? = null,
): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    day?.let {
        calendar.add(Calendar.DAY_OF_MONTH, it)
    }

    month?.let {
        calendar.add(Calendar.MONTH, it)

        // When both day and month are given, the day is then set to the last day of the resulting
        // month, e.g. 10 January with day=5 and month=1 goes to 15 January, then 15 February, then
        // 28 or 29 February.
        day?.let {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
    }

    year?.let {
        calendar.add(Calendar.YEAR, it)
    }

    hours?.let {
        calendar.add(Calendar.HOUR_OF_DAY, it)
    }

    seconds?.let {
        calendar.add(Calendar.SECOND, it)
    }

    return calendar.time
}

/**
 * Hour without minutes followed by the marker, e.g. "3PM".
 */
fun Date.toTime(): String {
    return SimpleDateFormat("ha", Locale.getDefault()).format(this)
}

/**
 * Zeroes every field below the day, e.g. 14:35:10.250 becomes 00:00:00.000 on the same date.
 */
val Date.startOfDay: Date get() {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * Last millisecond of the same day, so the inclusive range startOfDay to endOfDay covers the whole
 * day.
 */
val Date.endOfDay: Date get() {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
    return calendar.time
}

fun Date.toDateWithSlash(): String {
    return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)
}

fun Date.toDDMMMMFormat(): String {
    return SimpleDateFormat("dd MMMM", Locale.getDefault()).format(this)
}

/**
 * Compares day, month and year in the default zone, so two times on the same date match whatever
 * their hour.
 */
fun Date.isSameDay(date: Date): Boolean {

    val cal1 = Calendar.getInstance()
    cal1.time = this
    val cal2 = Calendar.getInstance()
    cal2.time = date

    val day = cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
    val month = cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
    val year = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]

    return day && month && year
}

/**
 * Converts through the system default zone, the same zone the Calendar-based helpers use.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate(): LocalDate = this.toInstant()
    .atZone(ZoneId.systemDefault())
    .toLocalDate()

/**
 * Mutates the receiver: it makes Monday the first day of the week, then moves to that week's
 * Monday.
 */
val Calendar.startOfWeek: Date get() {
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    set(Calendar.HOUR_OF_DAY, 0)
    // Cleared fields resolve to zero when the time is recomputed, which gives midnight.
    clear(Calendar.MINUTE)
    clear(Calendar.SECOND)
    clear(Calendar.MILLISECOND)
    return time
}

/**
 * Sunday is the last day of a week that starts on Monday, so this lands on Sunday at 23:59:59.999
 * of that week.
 */
val Calendar.endOfWeek: Date get() {
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
    return time
}

/**
 * Counts whole months from this date to the argument, e.g. 15 January to 14 March of the next year
 * is 1 year and 1 month plus days, so 13; the result is negative when the argument comes earlier.
 */
fun Date.monthsBetween(date: Date): Int {
    val period = Period.between(this.toLocalDate(), date.toLocalDate())
    return period.months + period.years * 12
}

/**
 * Takes the absolute millisecond gap, so the order of the two dates does not matter; the division
 * truncates twice, e.g. 13 days 23 hours gives 13 days and then 1 week.
 */
fun Date.weeksBetween(date: Date): Int {
    val diff = this.time - date.time
    val daysBetween = abs((diff / (1000 * 60 * 60 * 24)).toInt())
    return daysBetween / 7
}

/**
 * Labels the seven days that start at this date, with only the day number for the start, e.g.
 * "03-09 April" followed by the year.
 */
fun Date.startToEndOfTheWeekFormat(): String {
    val startDate = this
    val latest = startDate.add(day = 6)
    val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    val latestDate = dateFormat.format(latest)
    return SimpleDateFormat("dd", Locale.getDefault()).format(startDate) + "-" + latestDate
}

/**
 * Gives a fresh Calendar, so the mutating boundary properties can be applied without touching the
 * Date.
 */
fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

/**
 * Moves the receiver to midnight on day 1 of its current month.
 */
val Calendar.startOfMonth: Date get() {
    set(Calendar.DAY_OF_MONTH, 1)
    set(Calendar.HOUR_OF_DAY, 0)
    clear(Calendar.MINUTE)
    clear(Calendar.SECOND)
    clear(Calendar.MILLISECOND)
    return time
}

/**
 * Uses the actual length of the month, so February ends on the 28th or the 29th.
 */
val Calendar.endOfMonth: Date get() {
    set(
        Calendar.DAY_OF_MONTH, getDaysInMonth()
    )
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
    return time
}

/**
 * Day 1 of the year is 1 January, set to midnight.
 */
val Calendar.startOfYear: Date get() {
    set(
        Calendar.DAY_OF_YEAR, 1
    )
    set(Calendar.HOUR_OF_DAY, 0)
    clear(Calendar.MINUTE)
    clear(Calendar.SECOND)
    clear(Calendar.MILLISECOND)
    return time
}

/**
 * Sets December, then the last day reported by getActualMaximum, with the time at 23:59:59.999.
 */
val Calendar.endOfYear: Date get() {
    set(Calendar.YEAR, get(Calendar.YEAR))

    set(Calendar.MONTH, Calendar.DECEMBER)
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
    return time
}

fun Calendar.getDaysInMonth(): Int = getActualMaximum(Calendar.DAY_OF_MONTH)

fun Date.getMonthString(): String {
    return SimpleDateFormat("MMMM", Locale.getDefault()).format(this)
}

fun Date.toDDMMMFormat(): String {
    return SimpleDateFormat("dd MMM", Locale.getDefault()).format(this)
}

/**
 * Follows the device 12/24-hour setting: "dd MMM HH:mm" in 24-hour mode, otherwise "dd MMM
 * hh:mma", e.g. "05 Mar 02:30PM".
 */
fun Date.toDateWithTimeFormat(activity: Activity): String {
    val time = if (DateFormat.is24HourFormat(activity)) "HH" else "hh"
    return SimpleDateFormat(
        "dd MMM $time:mm${if (DateFormat.is24HourFormat(activity)) "" else "a"}",
        Locale.getDefault()
    ).format(this)
}

/**
 * Same rule with the full month name, e.g. "05 March 14:30" in 24-hour mode.
 */
fun Date.toLongDateWithTimeFormat(activity: Activity): String {
    val time = if (DateFormat.is24HourFormat(activity)) "HH" else "hh"
    return SimpleDateFormat(
        "dd MMMM $time:mm${if (DateFormat.is24HourFormat(activity)) "" else "a"}",
        Locale.getDefault()
    ).format(this)
}

/**
 * Time only, using the same 12/24-hour rule.
 */
fun Date.toTimeFormat(activity: Activity): String {
    val time = if (DateFormat.is24HourFormat(activity)) "HH" else "hh"
    return SimpleDateFormat(
        "$time:mm${if (DateFormat.is24HourFormat(activity)) "" else "a"}",
        Locale.getDefault()
    ).format(this)
}
