/*
 * Returns the wrapped fragment itself each time it is called.
 */
package com.torteria.boxx.fragments.discover

import androidx.fragment.app.Fragment

class DiscoverFragmentSpecialInlinedViewModelDefaultClosure5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
