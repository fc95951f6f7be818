/*
 * Registers the signup password check on a vvalidator field: it only has to be non-empty.
 */
package com.torteria.boxx.fragments.onboarding

import com.afollestad.vvalidator.field.input.InputField

// Validation rules for the signup password field.
internal class LoginSignupFragmentSetupSignupFormClosure1x2(private val fragment: LoginSignupFragment) :
    (InputField) -> Unit {
    override fun invoke(passwordEditText: InputField) {
        passwordEditText.apply {
            isNotEmpty()
            // The confirmation field also uses invalidPasswordMessage, so a failure in either
            // field shows in the same view.
            onErrors { _, errors ->
                fragment.binding.apply { fragment.handleFormError(invalidPasswordMessage, errors) }
            }
        }
    }
}
