/*
 * Zero-argument function that returns the same fragment it was given, on every call.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment

class ScheduleFragmentSpecialInlinedViewModelDefaultClosure3(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
