/*
 * Offers yesterday and today as titled dates.
 */
package com.torteria.boxx.enums

import androidx.annotation.StringRes
import com.torteria.boxx.R
import com.torteria.boxx.extensions.add
import java.util.Date

/**
 * Yesterday and today with their titles
 */
enum class Day(@StringRes val titleRes: Int, val date: Date) {
    /**
     * Both dates are set once, when the enum is first loaded, not on each access.
     */
    YESTERDAY(R.string.yesterday, Date().add(-1)),
    TODAY(R.string.today, Date());
}
