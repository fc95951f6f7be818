package com.torteria.boxx.extensions

import kotlin.math.abs
import kotlin.math.log10

/**
 * Convert int (in seconds) to string
 * @param Int in seconds
 * @return String formatted, e.g. 1:24
 */
fun Int.toDuration(showHours: Boolean = false): String {
    val intHours = (this / 3600) // (60 * 60)
    val intMinutes = (this % 3600) / 60
    // Example: 3725 gives 1 hour, 2 minutes, 5 seconds, so "1:2:05". Minutes are never
    // zero-padded.
    val intSeconds = (this % 60)

    var toReturn = ""
    // Hours
    if (showHours || intHours > 0) {
        // Padding to the value's own width adds no zeros. With showHours, 84 gives "0:1:24".
        toReturn += "%0${ intHours.length() }d".format(intHours) + ":"
    }
    // Minutes
    toReturn += "$intMinutes:"
    // Seconds
    toReturn += "%02d".format(intSeconds)
    return toReturn
}

// Number of decimal digits
fun Int.length(): Int = when (this) {
    // log10(0) is negative infinity, so zero is handled separately.
    0 -> 1
    else -> log10(abs(toDouble())).toInt() + 1
}
