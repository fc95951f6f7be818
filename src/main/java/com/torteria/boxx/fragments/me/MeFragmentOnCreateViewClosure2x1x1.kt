/*
 * Builds the scorecard panel inside BoxxTheme, with the fragment's class view model as its data
 * source.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.components.Scorecard
import com.torteria.boxx.compose.theme.boxxDarkGrey
import com.torteria.boxx.compose.theme.BoxxTheme

internal class MeFragmentOnCreateViewClosure2x1x1(
    private val fragment: MeFragment,
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            Scorecard(
                modifier = Modifier
                    .background(
                        color = boxxDarkGrey,
                        shape = RoundedCornerShape(6.dp),
                    ).padding(
                        vertical = 18.dp,
                    ),
                classViewModel = fragment.classViewModel,
            )
        }
    }
}
