/*
 * Fits a string to its bounds by trial layout. onTextLayout checks for overflow, and each
 * overflowing pass lowers the font by one step, which forces another layout. Drawing is held back
 * until this search ends, so the oversized trial sizes never appear on screen.
 */
package com.torteria.boxx.compose.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The smallest and largest font size [AutoResizeText] may use, and the step it shrinks by.
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
)

/**
 * A [Text] that starts at [FontSizeRange.max] and shrinks by [FontSizeRange.step] until the text fits
 * its bounds and [maxLines], never below [FontSizeRange.min].
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    /**
     * Both states are keyed on text and range, so a change to either restarts the search from the
     * maximum size.
     */
    var fontSizeValue by remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max.value) }
    var readyToDraw by remember(text, fontSizeRange) { mutableStateOf(false) }

    /**
     * softWrap is off when maxLines is 1, so a long single line overflows horizontally and shrinks
     * instead of wrapping.
     */
    Text(
        text = text,
        color = color,
        maxLines = maxLines,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        style = style,
        fontSize = fontSizeValue.sp,
        softWrap = maxLines > 1,
        onTextLayout = {
            if (it.hasVisualOverflow && !readyToDraw) {
                // With max 20sp, step 2sp and min 15sp, overflow gives 18 and then 16; the next
                // step, 14, is at or below 15, so the size is set to 15 and drawn even if the text
                // still overflows.
                val nextFontSizeValue = fontSizeValue - fontSizeRange.step.value
                if (nextFontSizeValue <= fontSizeRange.min.value) {
                    fontSizeValue = fontSizeRange.min.value
                    readyToDraw = true
                } else {
                    fontSizeValue = nextFontSizeValue
                }
            } else {
                // Once readyToDraw is true, later overflow no longer shrinks the font until text
                // or range change.
                readyToDraw = true
            }
        },
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
    )
}
