/*
 * Draws the content, then multiplies the gradient over the whole area, so its transparent stops
 * leave the content unchanged.
 */
package com.torteria.boxx.compose.components

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class VerticalGradientDrawLambda(
    private val gradient: Brush,
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        contentDrawScope.drawRect(brush = gradient,
            blendMode = BlendMode.Multiply)
    }
}
