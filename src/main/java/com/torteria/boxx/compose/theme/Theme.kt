package com.torteria.boxx.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val ColorPalette = darkColors(
    primary = BoxxYellow,
    background = Color.Black,
    surface = BoxxDarkGrey,
    onBackground = Color.White,
    onSurface = Color.White

)

@Composable
fun BoxxTheme(content: @Composable () -> Unit) {

    MaterialTheme(
        colors = ColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
