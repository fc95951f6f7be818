/*
 * Forwards a click to the instructors callback and does nothing else.
 */
package com.torteria.boxx.compose.discover

internal class DiscoverFilterSheetDiscoverFilterSheetClosure3x1x2x1x1(
    private val onInstructors: () -> Unit
) : () -> Unit {
    override fun invoke() = onInstructors()
}
