package com.torteria.boxx.extensions

/**
 * Format a duration in milliseconds as minutes and seconds
 * @return String formatted, e.g. 4:07 (negative durations show as 0:00)
 */
fun Long.formatMinSec(): String {
    val totalSeconds = coerceAtLeast(0L) / 1000
    return "%d:%02d".format(totalSeconds / 60, totalSeconds % 60)
}
