/*
 * Returns the content type computed for the item at a list index; an index outside items throws.
 */
package com.torteria.boxx.compose.components

class SingleCardCarouselSingleCardCarouselInvokeInlinedItemsDefaultClosure1x3x3<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
