/*
 * Supplies one shared Function0 whose invoke returns Unit and changes no state.
 */
package com.torteria.boxx.fragments.more

internal object EditGoalsFragmentOnViewCreatedClosure2x1 : Function0<Unit> {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
