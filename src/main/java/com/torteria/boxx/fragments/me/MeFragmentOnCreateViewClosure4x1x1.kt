package com.torteria.boxx.fragments.me

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import com.torteria.boxx.compose.theme.BoxxTheme

internal class MeFragmentOnCreateViewClosure4x1x1(private val fragment: MeFragment) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    if (changed and 0x0000000b != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-356784357, changed, -1,
            "com.torteria.boxx.fragments.me.MeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MeFragment.kt:121)")
      }
      BoxxTheme(
        content = composableLambda(composer, -2010393494, true, MeFragmentOnCreateViewClosure4x1x1x1(this
            .fragment)),
        composer = composer,
        changed = 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
