/*
 * Draws a row with one tappable cell per AllClassCategory value, in declaration order. Selection
 * lives with the caller, which passes in the current category and receives taps through
 * onCategorySelected. Each cell shows a yellow-tinted icon over a one-line label, fully opaque
 * when selected and at 40% opacity otherwise.
 */
package com.torteria.boxx.compose.discover.discoverNavTab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torteria.boxx.compose.components.AutoResizeText
import com.torteria.boxx.compose.components.FontSizeRange
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.enums.AllClassCategory

@Composable
fun DiscoverCategoryTabsBar(
    categorySelected: AllClassCategory,
    onCategorySelected: (AllClassCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // values() returns entries in ordinal order, so index equals ordinal and exactly one cell
        // is selected; with the third category chosen, only index 2 is drawn opaque. Weight 1f
        // gives every cell an equal width.
        AllClassCategory.values().forEachIndexed { index, category ->
            DiscoverCategoryTabCell(
                category = category,
                icon = painterResource(id = category.iconRes),
                selected = index == categorySelected.ordinal,
                onCategorySelected = onCategorySelected,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Tapping a cell that is already selected still calls onCategorySelected with that same category.
 */
@Composable
fun DiscoverCategoryTabCell(
    category: AllClassCategory,
    icon: Painter,
    selected: Boolean,
    onCategorySelected: (AllClassCategory) -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // Clip comes before the 4 dp padding and clickable comes after it, so the touch area lies
    // inside that padding; alpha is applied last and dims the icon and label alike.
    Surface(
        shape = MaterialTheme.shapes.small,
        color = Color.Transparent,
        modifier = modifier
            .clip(shape)
            .padding(horizontal = 4.dp)
            .clickable { onCategorySelected(category) }
            .alpha(if (selected) 1f else 0.4f)
    ) {
        // The background is applied before the top padding, so the rounded fill also covers the 10
        // dp gap above the icon.
        Column(
            modifier = Modifier
                .background(quaternaryBase, shape)
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = icon,
                contentDescription = stringResource(id = category.titleRes),
                modifier = Modifier.size(38.dp),
                colorFilter = ColorFilter.tint(color = boxxYellow)
            )
            // The visible label reads preferenceTitleResId, while the icon's accessibility
            // description uses titleRes; the text stays on one line with a font size between 12
            // and 15 sp.
            AutoResizeText(text = stringResource(id = category.preferenceTitleResId),
                fontSizeRange = FontSizeRange(12.sp, 15.sp),
                color = Color.White,
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 15.dp)
                    .defaultMinSize(minHeight = 20.dp),
                maxLines = 1,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }

    }
}
