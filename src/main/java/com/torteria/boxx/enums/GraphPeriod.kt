package com.torteria.boxx.enums

import com.torteria.boxx.extensions.getDaysInMonth
import java.util.Calendar

/**
 * Enum for defining graph period range
 */
enum class GraphPeriod {

    WEEKLY,
    MONTHLY,
    YEARLY;

    /**
     * Period value
     */
    val period: Int
        get() = when (this) {
            WEEKLY -> 7
            // The number of days in the current month, 28 to 31, read again on every access.
            MONTHLY -> Calendar.getInstance().getDaysInMonth()
            YEARLY -> 12
        }
}
