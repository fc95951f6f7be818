/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.torteria.boxx.compose.discover

object FilteredNullKey : Function1<Any?, Any?> {
    @Suppress("FunctionName")
    override operator fun invoke(item: Any?): Any? = null
}
