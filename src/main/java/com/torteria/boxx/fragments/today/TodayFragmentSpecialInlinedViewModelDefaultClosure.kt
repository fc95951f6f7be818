/*
 * Returns the captured fragment on every call, which also makes it a ViewModelStoreOwner.
 */
package com.torteria.boxx.fragments.today

import androidx.fragment.app.Fragment

class TodayFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
