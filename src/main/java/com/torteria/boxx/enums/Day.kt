/*
 * Each constant pairs a title string resource with an offset that is applied to the current time
 * whenever its date is read.
 */
package com.torteria.boxx.enums

import androidx.annotation.StringRes
import com.torteria.boxx.R
import com.torteria.boxx.extensions.add
import java.util.Date

/**
 * Yesterday and today with their titles
 */
enum class Day(@StringRes val titleRes: Int, private val dayOffset: Int) {
    YESTERDAY(R.string.yesterday, -1),
    TODAY(R.string.today, 0);

    /**
     * Recomputed on each read, so the value follows the clock rather than being fixed when the
     * enum loads.
     */
    val date: Date get() = Date().add(dayOffset)
}
