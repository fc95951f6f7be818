/*
 * Clicks the next button in code, so the click listener set on that button does the work.
 */
package com.torteria.boxx.fragments.onboarding

internal class LoginSignupFragmentSetupResetPasswordViewClosure1x3(private val fragment: LoginSignupFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.nextButton.performClick()
    }
}
