/*
 * Provides a Compose layout that always reports the full available width and a height no taller
 * than its tallest column allows within the parent's limits.
 */
package com.torteria.boxx.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays its children out in [columns] columns of equal width, each child going to the column that is
 * shortest so far, with [verticalSpacing] between the children of a column.
 */
@Composable
fun StaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 0.dp,
    columns: Int,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val columnCount = columns.coerceAtLeast(1)
        check(constraints.hasBoundedWidth) { "StaggeredVerticalGrid needs a bounded width" }
        // Integer division: 1000 px over 3 columns gives 333 px each, leaving 1 px unused at the
        // right.
        val columnWidth = constraints.maxWidth / columnCount
        val spacing = verticalSpacing.roundToPx()
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth, minHeight = 0)
        val columnHeights = IntArray(columnCount)
        val placed = measurables.map { measurable ->
            val column = columnHeights.indices.minByOrNull { columnHeights[it] } ?: 0
            val placeable = measurable.measure(itemConstraints)
            val y = columnHeights[column]
            columnHeights[column] += placeable.height + spacing
            Triple(placeable, column * columnWidth, y)
        }
        // Each column counts one spacing too many, removed here; e.g. spacing 8 and heights 100,
        // 50, 30 in two columns give columns of 108 and 96, so 100. With no children the result is
        // 0.
        val contentHeight = ((columnHeights.maxOrNull() ?: 0) - spacing).coerceAtLeast(0)
        val height = contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(constraints.maxWidth, height) {
            placed.forEach { (placeable, x, y) -> placeable.place(x, y) }
        }
    }
}
