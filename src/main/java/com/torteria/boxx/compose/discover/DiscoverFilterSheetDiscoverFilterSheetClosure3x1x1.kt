/*
 * Draws one selectable chip per class-length option, in the enum's declared order, for the filter
 * sheet. A chip looks selected when the shared selection list contains its length. A click only
 * hands that length to the view model's toggle, so the chip changes look once the selection state
 * updates and this closure recomposes.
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
import com.torteria.boxx.enums.FilterLength
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.viewmodels.FilterViewModel

internal class DiscoverFilterSheetDiscoverFilterSheetClosure3x1x1(
    private val selectedFilters: State<List<FilterItem>?>,
    private val filterViewModel: FilterViewModel
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        FilterLength.values().forEach { length ->
            FilterChip(
                selected = selectedFilters.value?.contains(length) == true,
                onClick = { filterViewModel.toggleFilter(length) },
                shape = RoundedCornerShape(4.dp),
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = secondaryGrey,
                    contentColor = Color.White,
                    selectedBackgroundColor = Color.White,
                    selectedContentColor = Color.Black
                ),
                content = {
                    Text(
                        text = length.title,
                        modifier = Modifier.wrapContentSize(),
                        style = MaterialTheme.typography.h3
                    )
                }
            )
        }
    }
}
