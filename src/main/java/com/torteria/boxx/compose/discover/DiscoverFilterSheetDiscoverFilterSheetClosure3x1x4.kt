/*
 * Renders one selectable chip for every FilterLevel constant, labelled with its title, directly
 * into the caller's layout. Selection is read from the shared selectedFilters state, and each tap
 * calls the view model's toggleFilter, so the chips only mirror what the view model holds.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.torteria.boxx.compose.theme.secondaryGrey
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.viewmodels.FilterViewModel

// One filter chip per level; clicking a chip toggles that level in the filters.
internal class DiscoverFilterSheetDiscoverFilterSheetClosure3x1x4(
    private val selectedFilters: State<List<FilterItem>?>,
    private val filterViewModel: FilterViewModel,
) {
    /**
     * The chips recompose whenever selectedFilters changes, because its value is read here during
     * composition.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // values() returns the constants in declaration order, so the chips appear in that same
        // order.
        val levels = FilterLevel.values()
        // When the filter list is null, contains is skipped and == true yields false, so every
        // chip shows unselected with the grey background and white text.
        levels.forEach { level ->
            FilterChip(
                selected = selectedFilters.value?.contains(level) == true,
                onClick = { filterViewModel.toggleFilter(level) },
                shape = RoundedCornerShape(4.dp),
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = secondaryGrey,
                    contentColor = Color.White,
                    selectedBackgroundColor = Color.White,
                    selectedContentColor = Color.Black,
                ),
                content = {
                    Text(
                        text = level.title,
                        modifier = Modifier.wrapContentSize(),
                        style = MaterialTheme.typography.h3,
                    )
                },
            )
        }
    }
}
