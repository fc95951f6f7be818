/*
 * Draws a horizontal row of tab labels, one per DiscoverNavTab value, with the selected tab shown
 * as a white pill. DiscoverTopNavBar walks the enum values and hands each to DiscoverNavTabCell,
 * which reports clicks back through onTabSelected. The bar keeps no selection state, so the caller
 * must pass the new tab back as tabSelected for the highlight to move.
 */
package com.torteria.boxx.compose.discover.discoverNavTab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun DiscoverTopNavBar(
    tabSelected: DiscoverNavTab,
    onTabSelected: (DiscoverNavTab) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 30.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // values() returns constants in ordinal order, so index equals each tab's ordinal and only
        // the cell matching tabSelected is marked selected; weight(1f) gives every cell an equal
        // share of the padded width.
        DiscoverNavTab.values().forEachIndexed { index, tab ->
            DiscoverNavTabCell(
                tab = tab,
                selected = index == tabSelected.ordinal,
                onTabSelected = onTabSelected,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun DiscoverNavTabCell(
    tab: DiscoverNavTab,
    selected: Boolean,
    onTabSelected: (DiscoverNavTab) -> Unit,
    modifier: Modifier
) {
        // Clipping before clickable keeps the touch ripple inside the rounded 24dp corners.
        Surface(
            modifier = modifier
                .clip(RoundedCornerShape(24.dp)) // clip the cell to rounded corners
                .clickable { onTabSelected(tab) }, // make the whole cell clickable
            shape = MaterialTheme.shapes.small,
            color = Color.Transparent
        ) {
            val title = stringResource(tab.titleResId)
            Text(
                text = title,
                modifier = if (selected) {
                    // The selected label gets a white rounded background and 12dp side padding, so
                    // it reads as a pill with black text.
                    Modifier
                        .background(color = Color.White, RoundedCornerShape(24.dp))
                        .padding(horizontal = 12.dp, vertical = 10.5.dp)
                } else {
                    // Vertical padding stays 10.5dp as in the selected case, so row height does
                    // not change when selection moves.
                    Modifier
                        .background(color = Color.Transparent, RoundedCornerShape(24.dp))
                        .padding(horizontal = 2.dp, vertical = 10.5.dp)
                },
                color = if (selected) Color.Black else Color.White,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
}
