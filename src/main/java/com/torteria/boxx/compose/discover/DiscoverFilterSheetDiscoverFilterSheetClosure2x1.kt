/*
 * Closes the filter sheet and records which filters were applied. Navigation goes up first, then
 * one analytics event is sent with four keys, one per filter kind, each holding the lowercased
 * titles of that kind's selected filters.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.enums.FilterLength
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.Equipment
import com.torteria.boxx.models.Instructor

internal class DiscoverFilterSheetDiscoverFilterSheetClosure2x1(
    private val navController: NavController,
    private val selectedFilters: State<List<FilterItem>?>
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()

        // A key's value is null when the selection is null and an empty string when none of that
        // kind is picked. Titles keep the list's order and are joined by comma and space, so
        // lengths titled "Short" and "Long" give "short, long".
        AnalyticsService.shared.logEvent(
            Event.FILTER_CLASSES, bundleOf(
                "class_length" to selectedFilters.value?.filterIsInstance<FilterLength>()
                    ?.joinToString(", ") { it.title.lowercase() },
                "instructor" to selectedFilters.value?.filterIsInstance<Instructor>()
                    ?.joinToString(", ") { it.title.lowercase() },
                "equipment" to selectedFilters.value?.filterIsInstance<Equipment>()
                    ?.joinToString(", ") { it.title.lowercase() },
                "level" to selectedFilters.value?.filterIsInstance<FilterLevel>()
                    ?.joinToString(", ") { it.title.lowercase() },
            )
        )
    }
}
