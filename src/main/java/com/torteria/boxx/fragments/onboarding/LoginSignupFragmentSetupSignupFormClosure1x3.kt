package com.torteria.boxx.fragments.onboarding

import com.afollestad.vvalidator.field.input.InputField

// Validation rules for the signup password confirmation field; shares the password error message.
internal class LoginSignupFragmentSetupSignupFormClosure1x3(private val fragment: LoginSignupFragment) :
    (InputField) -> Unit {
    override fun invoke(secondPasswordEditText: InputField) {
        secondPasswordEditText.apply {
            // The confirmation has only the emptiness check, the same single rule as the first
            // password field.
            isNotEmpty()
            onErrors { _, errors ->
                fragment.binding.apply { fragment.handleFormError(invalidPasswordMessage, errors) }
            }
        }
    }
}
