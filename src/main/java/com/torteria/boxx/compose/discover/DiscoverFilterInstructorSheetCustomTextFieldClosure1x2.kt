/*
 * Shows an optional icon: the drawable resource id, if given, is loaded as a painter and drawn
 * tinted white.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Suppress("LambdaName")
internal class DiscoverFilterInstructorSheetCustomTextFieldClosure1x2(
    private val iconRes: Int?,
) {

    @Composable
    @Suppress("LambdaName")
    operator fun invoke() {

        // A null id emits no Icon at all, and the white tint replaces the drawable's own colours.
        iconRes?.let { iconRes ->
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "searchIcon",
                tint = Color.White,
            )
        }
    }
}
