/*
 * Turns a recent-row index into a content type by passing the instructor at that index to the
 * supplied function.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.models.Instructor

@Suppress("LambdaName")
class RecentContentTypeAccessor(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Instructor>,
) : Function1<Int, Any?> {

    @Suppress("FunctionName")
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
