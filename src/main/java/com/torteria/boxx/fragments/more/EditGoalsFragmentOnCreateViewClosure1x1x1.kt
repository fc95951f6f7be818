package com.torteria.boxx.fragments.more

import androidx.compose.runtime.Composable
import com.torteria.boxx.compose.theme.BoxxTheme

internal class EditGoalsFragmentOnCreateViewClosure1x1x1(
    private val fragment: EditGoalsFragment
) {
    // Wraps the goals screen content in the app theme.
    @Composable
    operator fun invoke() {
        // A new inner instance is built on every call, receiving only the fragment reference.
        BoxxTheme { EditGoalsFragmentOnCreateViewClosure1x1x1x1(fragment)() }
    }
}
