package com.torteria.boxx.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// Shows the "featured" preview inside a Surface.
internal val ComposableSingletonsSingleCardCarouselKtClosure6: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$SingleCardCarouselKt`.`lambda_5`)
}
