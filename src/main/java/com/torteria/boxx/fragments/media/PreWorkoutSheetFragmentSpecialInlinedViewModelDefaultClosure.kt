/*
 * A producer that returns the same fragment it was built with on every call.
 */
package com.torteria.boxx.fragments.media

import androidx.fragment.app.Fragment

class PreWorkoutSheetFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
