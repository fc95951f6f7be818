/*
 * Holds one composable body rendering SingleCardCarousel as UPCOMING for a SUBSCRIPTION user, with
 * no other inputs.
 */
package com.torteria.boxx.compose.components

import androidx.compose.runtime.Composable
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.enums.UserType

internal val ComposableSingletonsSingleCardCarouselKtClosure3: @Composable () -> Unit = {
    SingleCardCarousel(SingleCardCarouselType.UPCOMING, UserType.SUBSCRIPTION)
}
