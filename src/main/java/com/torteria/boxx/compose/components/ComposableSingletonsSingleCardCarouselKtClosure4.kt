package com.torteria.boxx.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Shows the "upcoming" preview inside a Surface.
internal val ComposableSingletonsSingleCardCarouselKtClosure4: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$SingleCardCarouselKt`.`lambda_3`)
}
