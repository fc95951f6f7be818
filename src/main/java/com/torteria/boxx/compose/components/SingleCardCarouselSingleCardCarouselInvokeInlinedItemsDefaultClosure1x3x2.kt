/*
 * Applies the key function to the item at a list index; an index outside items throws.
 */
package com.torteria.boxx.compose.components

class SingleCardCarouselSingleCardCarouselInvokeInlinedItemsDefaultClosure1x3x2<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
