/*
 * Sets the year navigation arrows and year label from a lower-bound date; INVISIBLE keeps each
 * hidden arrow's space in the layout.
 */
package com.torteria.boxx.fragments.me

import android.view.View
import com.torteria.boxx.extensions.toCalendar
import java.util.Calendar

internal class GoalsAndStreaksFragmentSetupObserverClosure2x1(
    private val fragment: GoalsAndStreaksFragment,
    private val selectedYear: Int
) : (java.util.Date) -> Unit {
    override fun invoke(lowerBound: java.util.Date) {
        // With a lower bound in 2021, selected year 2022 shows the previous arrow while selected
        // year 2021 hides it.
        fragment.binding.previousYearArrowButton.visibility =
            if (selectedYear > lowerBound.toCalendar().get(Calendar.YEAR)) View.VISIBLE else View.INVISIBLE
        fragment.binding.nextYearArrowButton.visibility =
            if (selectedYear < Calendar.getInstance().get(Calendar.YEAR)) View.VISIBLE else View.INVISIBLE
        fragment.binding.yearTextView.text = selectedYear.toString()
    }
}
