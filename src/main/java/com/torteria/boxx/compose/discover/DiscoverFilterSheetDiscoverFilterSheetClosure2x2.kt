/*
 * Renders the confirm button label in a row of the filter sheet. It reads three states, so the
 * label recomposes whenever the selection, the completed-classes flag or the result count changes.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.secondaryGrey
import com.torteria.boxx.interfaces.FilterItem

internal class DiscoverFilterSheetDiscoverFilterSheetClosure2x2(
    private val selectedFilters: State<List<FilterItem>?>,
    private val shouldShowCompletedClasses: State<Boolean?>,
    private val resultCount: State<Int?>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) = with(rowScope) {
        Text(
            text = if (selectedFilters.value.isNullOrEmpty() && shouldShowCompletedClasses.value == true) {
                stringResource(R.string.done)
            } else {
                // A null count is formatted as 0, so the label still renders before any count
                // arrives.
                stringResource(R.string.show_results, resultCount.value ?: 0)
            },
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 2.dp),
            color = secondaryGrey,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button
        )
    }
}
