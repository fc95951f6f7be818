/*
 * Maps every item, null included, to null, ignoring its argument.
 */
package com.torteria.boxx.compose.components

object SingleCardCarouselSingleCardCarouselInvokeInlinedItemsDefaultClosure1x3x1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
