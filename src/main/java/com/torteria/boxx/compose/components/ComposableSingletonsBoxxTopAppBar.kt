/*
 * Holds one composable lambda, built once and shared, that draws a rounded back-arrow icon;
 * because its body captures nothing, every use can reuse the same instance rather than making a
 * new lambda.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectLiteralToLambda", "unused")
internal object ComposableSingletonsBoxxTopAppBarKt {
  @JvmField
  internal val lambda1: @Composable () -> Unit = composableLambdaInstance(
    1489640584,
    false,
  ) @Composable {
    // Fixed at 19 dp and labelled Back for screen readers.
    Icon(
      imageVector = Icons.Rounded.ArrowBackIosNew,
      contentDescription = "Back",
      modifier = Modifier
        .size(19.dp),
    )
  } as @Composable () -> Unit
}
