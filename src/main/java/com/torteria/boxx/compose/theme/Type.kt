/*
 * Builds the app's Material typography from four bundled font files, which BoxxTheme reads through
 * the typography value. Because defaultFontFamily covers every style, those not overridden here,
 * such as h4 or overline, keep Material's default sizes but use this font. Most styles tighten
 * letter spacing by 0.24sp, while caption widens it by the same amount.
 */
package com.torteria.boxx.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.torteria.boxx.R

/**
 * The first Font has no weight, so it registers as Normal. Styles asking for a weight with no
 * file, such as SemiBold, get the closest one available.
 */
private val SofiaFontFamily = FontFamily(
    Font(R.font.sofia_pro_regular),
    Font(R.font.sofia_pro_light, FontWeight.Light),
    Font(R.font.sofia_pro_medium, FontWeight.Medium),
    Font(R.font.sofia_pro_bold, FontWeight.Bold)
)

// Set of Material typography styles
val typography = Typography(
    defaultFontFamily = SofiaFontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        letterSpacing = (-0.34).sp
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 19.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 24.sp
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = (-0.24).sp,
        lineHeight = 18.sp
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        letterSpacing = (-0.24).sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = (-0.24).sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = (-0.24).sp
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 18.sp
    ),
    button = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp,
        letterSpacing = (-0.24).sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        letterSpacing = (0.24).sp,
        lineHeight = 13.6.sp
    )
)
