/*
 * Handles a category change in the all-classes view. It logs a CLASS_TYPE_FILTER event with the
 * old and new category names, then writes the new category into the shared MutableState.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.enums.AllClassCategory
import java.util.Locale

internal class DiscoverScreenDiscoverScreenClosure1x2x1x2x1(
    private val selectedCategoryDelegate: MutableState<AllClassCategory>
) : Function1<AllClassCategory, Unit> {

    override fun invoke(allClassCategory: AllClassCategory) {
        // Enum names are lowercased with Locale.ROOT, so the logged strings do not vary with the
        // device locale. The old value is read before the write below.
        AnalyticsService.shared.logEvent(
            Event.CLASS_TYPE_FILTER,
            bundleOf(
                "previous" to selectedCategoryDelegate.value.name
                    .lowercase(Locale.ROOT),
                "current" to allClassCategory.name.lowercase(Locale.ROOT)
            )
        )
        selectedCategoryDelegate.value = allClassCategory
    }
}
