/*
 * Keeps two shared composable lambdas where the second wraps the first in a Material Surface, so
 * the Surface supplies theme background and content colour around an empty body.
 */
package com.torteria.boxx.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable lambda singletons for Calendar.kt.
 */
@Suppress("ObjectLiteralToLambda", "unused")
internal object ComposableSingletonsCalendarKt {
  // Empty content shown inside the surface of lambda2.
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    composableLambdaInstance(2074664176, false) @Composable {
    } as @Composable () -> Unit

  @JvmField
  internal val lambda2: @Composable () -> Unit = composableLambdaInstance(
    -192218444,
    false,
  ) @Composable {
    // Passes lambda1 by reference when this body runs, so no new content lambda is made on each
    // call.
    Surface(
      content = ComposableSingletonsCalendarKt.lambda1,
    )
  } as @Composable () -> Unit
}
