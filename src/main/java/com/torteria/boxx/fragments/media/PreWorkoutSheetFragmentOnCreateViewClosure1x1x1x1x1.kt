/*
 * Function object that, when invoked, dismisses the fragment's dialog if one exists.
 */
package com.torteria.boxx.fragments.media

internal class PreWorkoutSheetFragmentOnCreateViewClosure1x1x1x1x1(private val fragment: PreWorkoutSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog?.dismiss()
    }
}
