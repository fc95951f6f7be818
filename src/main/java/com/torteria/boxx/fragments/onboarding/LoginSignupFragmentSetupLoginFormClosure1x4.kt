/*
 * Fires the login button's click, as if the user had pressed it.
 */
package com.torteria.boxx.fragments.onboarding

internal class LoginSignupFragmentSetupLoginFormClosure1x4(private val fragment: LoginSignupFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.logInButton.performClick()
    }
}
