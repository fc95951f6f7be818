package com.torteria.boxx.fragments.more

import androidx.compose.runtime.Composable
import com.torteria.boxx.compose.theme.BoxxTheme

internal class EditGoalsFragmentOnCreateViewClosure1x1x1(
    private val fragment: EditGoalsFragment
) : @Composable () -> Unit {
    // Wraps the goals screen content in the app theme.
    @Composable
    override fun invoke() {
        BoxxTheme(EditGoalsFragmentOnCreateViewClosure1x1x1x1(fragment))
    }
}
