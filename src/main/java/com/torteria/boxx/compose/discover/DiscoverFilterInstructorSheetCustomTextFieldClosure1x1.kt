/*
 * Shows an optional hint: the resource id, if given, is resolved to a string and drawn in
 * secondary grey with the theme's button style.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torteria.boxx.compose.theme.baseSecondaryGrey

@Suppress("LambdaName")
internal class DiscoverFilterInstructorSheetCustomTextFieldClosure1x1(
    private val hintRes: Int?,
) {

    @Composable
    @Suppress("LambdaName")
    operator fun invoke() {

        // With a null id nothing is emitted, so no empty Text is left behind.
        hintRes?.let { hintRes ->
            Text(
                text = stringResource(hintRes),
                color = baseSecondaryGrey,
                style = MaterialTheme.typography.button,
            )
        }
    }
}
