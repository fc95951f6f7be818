/*
 * Holds one composable body rendering SingleCardCarousel as FEATURED for a
 * TRACKER_WITH_SUBSCRIPTION user, with no other inputs.
 */
package com.torteria.boxx.compose.components

import androidx.compose.runtime.Composable
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.enums.UserType

internal val ComposableSingletonsSingleCardCarouselKtClosure5: @Composable () -> Unit = {
    SingleCardCarousel(SingleCardCarouselType.FEATURED, UserType.TRACKER_WITH_SUBSCRIPTION)
}
