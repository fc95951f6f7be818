/*
 * Composable wrapper that wraps the fragment's nested composable content in BoxxTheme, so
 * everything it draws uses that theme.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.runtime.Composable

import com.torteria.boxx.compose.theme.BoxxTheme

internal class ScheduleFragmentOnCreateViewClosure2x1x1(
    private val fragment: ScheduleFragment
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            ScheduleFragmentOnCreateViewClosure2x1x1x1(fragment)()
        }
    }
}
