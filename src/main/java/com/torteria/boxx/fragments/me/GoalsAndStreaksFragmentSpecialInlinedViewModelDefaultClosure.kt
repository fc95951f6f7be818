/*
 * Returns the same fragment it was constructed with on every call.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment

class GoalsAndStreaksFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
