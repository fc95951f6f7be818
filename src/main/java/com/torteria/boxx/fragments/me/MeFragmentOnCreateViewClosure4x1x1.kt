package com.torteria.boxx.fragments.me

import androidx.compose.runtime.Composable
import com.torteria.boxx.compose.theme.BoxxTheme

/** The scheduled-workouts compose view's content: the selected day's workouts in the app theme. */
internal class MeFragmentOnCreateViewClosure4x1x1(private val fragment: MeFragment) {
  @Composable
  operator fun invoke() {
    // The inner content is invoked inside BoxxTheme so everything it draws picks up the app theme.
    BoxxTheme {
      MeFragmentOnCreateViewClosure4x1x1x1(fragment)()
    }
  }
}
