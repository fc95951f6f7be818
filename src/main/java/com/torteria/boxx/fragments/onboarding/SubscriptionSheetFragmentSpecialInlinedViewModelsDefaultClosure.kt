/*
 * A function object that returns the fragment it was built with, unchanged, on every call.
 */
package com.torteria.boxx.fragments.onboarding

import androidx.fragment.app.Fragment

class SubscriptionSheetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment : Fragment) :Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
