/*
 * Registers the login password check on a vvalidator field: it only has to be non-empty, with no
 * format or length rule.
 */
package com.torteria.boxx.fragments.onboarding

import com.afollestad.vvalidator.field.input.InputField

// Validation rules for the login password field.
internal class LoginSignupFragmentSetupLoginFormClosure1x2(private val fragment: LoginSignupFragment) :
    (InputField) -> Unit {
    override fun invoke(passwordEditText: InputField) {
        passwordEditText.apply {
            isNotEmpty()
            // Failures are passed with the binding's invalidPasswordMessageLogin to the fragment's
            // shared error handler.
            onErrors { _, errors ->
                fragment.binding.apply { fragment.handleFormError(invalidPasswordMessageLogin, errors) }
            }
        }
    }
}
