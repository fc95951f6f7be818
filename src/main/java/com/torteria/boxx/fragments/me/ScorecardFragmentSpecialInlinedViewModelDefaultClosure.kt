/*
 * Returns the same given fragment on every call, acting as a Fragment provider.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment

class ScorecardFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
