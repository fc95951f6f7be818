/*
 * Holds one shared composable lambda with a RowScope receiver, created once from a closure object
 * so that every use reuses the same instance.
 */
package com.torteria.boxx.compose.connect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
  object ConnectionFlowScreenKt {
    /**
     * The cast narrows the returned composable lambda to a plain three-argument function type.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(331592103, false, ComposableSingletonsConnectionFlowScreenKtClosure) as Function3<RowScope, Composer, Int, Unit>
  }

}
