package com.torteria.boxx.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Shows the "just dropped" preview inside a Surface.
internal val ComposableSingletonsSingleCardCarouselKtClosure2: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$SingleCardCarouselKt`.`lambda_1`)
}
