/*
 * Holds fixed composable bodies for the series details screen: a right-pointing arrow icon, and a
 * preview of SeriesDetailsScreen for a default Series placed inside a Surface.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

import com.torteria.boxx.models.Series

object `ComposableSingletons$SeriesDetailsScreenKt` {

    /**
     * The rotation is 180 degrees, so the back arrow points right, and because size comes first
     * the 19 dp bounds stay fixed while only the drawing turns.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.ArrowBackIosNew,
            "Back",
            Modifier.size(19.dp).rotate(180.0f)
        )
    }

    // Preview content: the details screen for an empty series
    internal val lambda_2: @Composable () -> Unit = {
        SeriesDetailsScreen(Series(), null, null)
    }

    internal val lambda_3: @Composable () -> Unit = {
        Surface(content = lambda_2)
    }
}
