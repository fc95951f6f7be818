/*
 * Clicks the signup button in code, so the button's own click handler does the work.
 */
package com.torteria.boxx.fragments.onboarding

internal class LoginSignupFragmentSetupSignupFormClosure1x5(private val fragment: LoginSignupFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.signupButton.performClick()
    }
}
