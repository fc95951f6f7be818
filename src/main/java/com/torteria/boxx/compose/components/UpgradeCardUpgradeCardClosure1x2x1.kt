/*
 * Cache block that builds a left-to-right gradient from transparent to lightBlack and returns a
 * draw step that multiplies it over the drawn content.
 */
package com.torteria.boxx.compose.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.torteria.boxx.compose.theme.lightBlack

internal object UpgradeCardUpgradeCardClosure1x2x1 : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val gradient = Brush.horizontalGradient(listOf(Color.Companion.Transparent, lightBlack))
        return cacheDrawScope.onDrawWithContent(HorizontalGradientDrawLambda(gradient))
    }
}
