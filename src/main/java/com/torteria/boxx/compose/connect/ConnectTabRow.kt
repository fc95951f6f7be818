/*
 * Draws a two-tab pill row labelled Connect and Store. Tapping Connect logs an analytics event and
 * updates the local selection. Tapping Store logs a different event and hands control to onStore
 * without changing the selected tab. The remembered index survives recomposition and sets each
 * tab's pill fill, label color and font weight.
 */
package com.torteria.boxx.compose.connect

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event

@Composable
fun ConnectTabRow(modifier: Modifier, onStore: () -> Unit) {
    // Index 0 is Connect. Only the Connect branch writes it, so a Store tap never moves the
    // highlight.
    val selectedTabIndex = remember { mutableStateOf(0) }
    // List order defines the tab indices compared against selectedTabIndex: 0 is Connect and 1 is
    // Store.
    val tabTitles = listOf(R.string.connect, R.string.store)

    // Empty indicator and divider lambdas replace the defaults, so only the white pill background
    // marks the selected tab.
    TabRow(
        selectedTabIndex = selectedTabIndex.value,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        indicator = {},
        divider = {}
    ) {
        tabTitles.forEachIndexed { index, title ->

            val isSelected = selectedTabIndex.value == index

            // Both branches clip to the same fully rounded pill, and only the fill differs, so the
            // tab shape stays identical between states.
            val tabModifier = if (isSelected) {
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.White)
            } else {
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.Transparent)
            }

            Tab(
                selected = isSelected,
                onClick = {
                    if (title == R.string.store) {

                        // The Store tab is recognised by its string resource, not its index, so
                        // reordering tabTitles keeps this branch working.
                        AnalyticsService.shared.logEvent(Event.STORE_OPEN)

                        onStore()
                    } else {
                        // Track Connect Tab Open
                        AnalyticsService.shared.logEvent(Event.TRACKER_OPEN)

                        selectedTabIndex.value = index
                    }
                },
                modifier = tabModifier,
                text = {
                    Text(
                        text = stringResource(title),
                        color = if (isSelected) {
                            // Black text sits on the white selected pill. White text sits on the
                            // transparent unselected one.
                            Color.Black
                        } else {
                            Color.White
                        },
                        style = MaterialTheme.typography.body2,
                        fontSize = 16.sp,
                        fontWeight = if (isSelected) {
                            FontWeight.W500
                        } else {
                            FontWeight.W400
                        }
                    )
                }
            )
        }
    }
}
