/*
 * Wraps the onClose callback as a no-argument function that forwards each call to it.
 */
package com.torteria.boxx.compose.media

class PreWorkoutSheetPreWorkoutSheetLambdaInlinedNoRippleClickableClosure17x1x1(
    private val onClose: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onClose()
    }
}
