/*
 * Emits one WorkoutCard for each series in the State-held list, all sharing the onSelect callback.
 * No new or completed flags are passed, and a null list draws nothing.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.torteria.boxx.compose.components.WorkoutCard
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.Series

internal class DiscoverScreenDiscoverScreenClosure1x2x1x4(
    private val seriesDelegate: State<List<Series>?>,
    private val onSelect: (DiscoverItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        // This read happens inside invoke, so a new list value triggers recomposition.
        val seriesValue: List<Series>? = seriesDelegate.value
        if (seriesValue != null) {
            for (series in seriesValue) {
                WorkoutCard(item = series, onSelect = onSelect)
            }
        }
    }
}
