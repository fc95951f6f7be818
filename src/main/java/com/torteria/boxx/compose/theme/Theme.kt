/*
 * Wraps content in MaterialTheme with one fixed dark palette and the shared typography and shapes,
 * so composables inside read them from MaterialTheme.
 */
package com.torteria.boxx.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This is the only palette, so the theme never switches with system dark mode; darkColors fills
 * every slot not set here with its own defaults.
 */
private val ColorPalette = darkColors(
    primary = boxxYellow,
    background = Color.Black,
    surface = boxxDarkGrey,
    onBackground = Color.White,
    onSurface = Color.White

)

@Composable
fun BoxxTheme(content: @Composable () -> Unit) {

    MaterialTheme(
        colors = ColorPalette,
        typography = typography,
        shapes = Shapes,
        content = content
    )
}
