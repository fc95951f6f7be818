/*
 * Returns the same fragment it was built with on every call, acting as a Fragment producer for
 * callers that take a Function0.
 */
package com.torteria.boxx.fragments.discover

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class BottomSheetCalendarFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = this.fragment

}
