/*
 * Posts its fixed FilterLevel to the shared model's selectedLevel when invoked, asserting that
 * model is non-null.
 */
package com.torteria.boxx.fragments.onboarding

import com.torteria.boxx.enums.FilterLevel

class UserGoalsFragmentOnCreateViewClosure1x2x1x1x1x1x1x1(private val fragment: UserGoalsFragment, private val level: FilterLevel) : Function0<Unit> {
    override fun invoke() {
        fragment.userPreferenceViewModel!!.selectedLevel.postValue(level)
    }
}
