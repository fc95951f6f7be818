/*
 * Cache block that builds a top-to-bottom gradient from transparent to black and hands it to a
 * draw step that multiplies it over the content, darkening the lower part.
 */
package com.torteria.boxx.compose.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal object VerticalGradientCacheDrawLambda : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val gradient =
            Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
        return cacheDrawScope.onDrawWithContent(VerticalGradientDrawLambda(gradient))
    }
}
