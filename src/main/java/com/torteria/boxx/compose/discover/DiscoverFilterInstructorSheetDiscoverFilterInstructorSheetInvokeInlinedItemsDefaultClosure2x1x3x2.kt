/*
 * Maps a row index to a key by passing the instructor at that index to the supplied function; an
 * out-of-range index throws.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.models.Instructor

@Suppress("LambdaName")
class DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetInvokeInlinedItemsDefaultClosure2x1x3x2(
    private val key: (item: Any?) -> Any?,
    private val items: List<Instructor>,
) : Function1<Int, Any?> {

    @Suppress("FunctionName")
    override operator fun invoke(index: Int): Any? = key(items[index])
}
