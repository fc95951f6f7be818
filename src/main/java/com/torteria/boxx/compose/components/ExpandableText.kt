/*
 * Renders a block of text that is clipped to a few lines with an ellipsis and can be toggled open
 * or closed by tapping a label beneath it. Two remembered state flags drive it: isExpanded picks
 * the line limit, and showMoreButton is recomputed from each text layout to decide whether the
 * toggle label appears. Tapping the label flips isExpanded, which recomposes with a new limit,
 * animates the height change and triggers a fresh layout callback.
 */
package com.torteria.boxx.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.torteria.boxx.R

/**
 * Default collapsed line count, also the fixed threshold that the layout callback compares
 * against.
 */
const val DEFAULT_MINIMUM_TEXT_LINE = 3

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    text: String,
    collapsedMaxLine: Int = DEFAULT_MINIMUM_TEXT_LINE,
    showMoreText: String = "more",
    showMoreStyle: TextStyle = LocalTextStyle.current,
    showLessText: String = "less",
    textAlign: TextAlign = TextAlign.Start,
) {
    // State variable to track whether the text is expanded
    var isExpanded by remember { mutableStateOf(false) }
    // Starts true so the label is drawn before the first layout result arrives; the layout
    // callback then sets it from the measured text.
    var showMoreButton by remember { mutableStateOf(true) }

    // Built again on each recomposition; Text picks the font file matching the requested weight,
    // and the regular file serves the default weight.
    val fontFamily = FontFamily(
        Font(R.font.sofia_pro_regular),
        Font(R.font.sofia_pro_light, weight = FontWeight.Light),
        Font(R.font.sofia_pro_medium, weight = FontWeight.Medium),
        Font(R.font.sofia_pro_bold, weight = FontWeight.Bold)
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a five-line text collapsed to three lines, hasVisualOverflow is true; once expanded
        // it becomes false, but lineCount 5 > 3 keeps the label visible, now showing "less".
        Text(
            text = text,
            modifier = textModifier
                .fillMaxWidth()
                .animateContentSize(),
            fontFamily = fontFamily,
            overflow = TextOverflow.Ellipsis,
            textAlign = textAlign,
            // Display the text with or without showing the first "collapsedMaxLine" lines.
            maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLine,
            // Text Layout Result callback, which helps us to understand whether the text has visual overflow or not.
            onTextLayout = {
                showMoreButton = it.lineCount > DEFAULT_MINIMUM_TEXT_LINE || it.hasVisualOverflow
            },
            style = style,
        )
        if (showMoreButton) {
            // Show More and Show Less text.
            val text = if (isExpanded) showLessText else showMoreText
            Text(
                text = text.lowercase(),
                modifier = Modifier.clickable {
                    isExpanded = !isExpanded
                },
                fontFamily = fontFamily,
                style = showMoreStyle,
            )
        }
    }
}
