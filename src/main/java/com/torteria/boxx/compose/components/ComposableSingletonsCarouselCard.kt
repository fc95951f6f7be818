/*
 * Provides four pairs of shared composable lambdas that render a CarouselCard for the SUGGESTED,
 * UPCOMING, FEATURED and JUSTDROPPED types, each with a default Workout(). In each pair the
 * odd-numbered lambda draws the bare card and the next even-numbered one wraps it in a Surface by
 * reading that field, giving the pairs lambda1/2, 3/4, 5/6 and 7/8. Changing a card means editing
 * the odd lambda; its wrapper follows because it holds only a reference.
 */
package com.torteria.boxx.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.models.Workout

@Suppress("ObjectLiteralToLambda", "unused")
internal object ComposableSingletonsCarouselCardKt {
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    composableLambdaInstance(106083585, false) @Composable {
        // Workout() is built with its defaults each time this body runs, so the card shows
        // whatever a blank workout holds.
        CarouselCard(
          boxxType = SingleCardCarouselType.SUGGESTED,
          activity = Workout(),
        )
    } as @Composable () -> Unit

  @JvmField
  internal val lambda2: @Composable () -> Unit = composableLambdaInstance(
    872372157,
    false,
  ) @Composable {
    // Surface gives the card its background and content colour from the theme.
    Surface(
      content = ComposableSingletonsCarouselCardKt.lambda1,
    )
  } as @Composable () -> Unit

  @JvmField
  internal val lambda3: @Composable () -> Unit =
    composableLambdaInstance(-81262996, false) @Composable {
      CarouselCard(
        boxxType = SingleCardCarouselType.UPCOMING,
        activity = Workout(),
      )
    } as @Composable () -> Unit

  @JvmField
  internal val lambda4: @Composable () -> Unit = composableLambdaInstance(
    1883118640,
    false,
  ) @Composable {
    Surface(
      content = ComposableSingletonsCarouselCardKt.lambda3,
    )
  } as @Composable () -> Unit

  @JvmField
  internal val lambda5: @Composable () -> Unit =
    composableLambdaInstance(-488398082, false) @Composable {
      CarouselCard(
        boxxType = SingleCardCarouselType.FEATURED,
        activity = Workout(),
      )
    } as @Composable () -> Unit

  @JvmField
  internal val lambda6: @Composable () -> Unit = composableLambdaInstance(
    1475983554,
    false,
  ) @Composable {
    Surface(
      content = ComposableSingletonsCarouselCardKt.lambda5,
    )
  } as @Composable () -> Unit

  @JvmField
  internal val lambda7: @Composable () -> Unit =
    composableLambdaInstance(-1281402862, false) @Composable {
      CarouselCard(
        boxxType = SingleCardCarouselType.JUSTDROPPED,
        activity = Workout(),
      )
    } as @Composable () -> Unit

  @JvmField
  internal val lambda8: @Composable () -> Unit = composableLambdaInstance(
    682507214,
    false,
  ) @Composable {
    // Same wrapping as lambda2, here around the JUSTDROPPED card.
    Surface(
      content = ComposableSingletonsCarouselCardKt.lambda7,
    )
  } as @Composable () -> Unit
}
