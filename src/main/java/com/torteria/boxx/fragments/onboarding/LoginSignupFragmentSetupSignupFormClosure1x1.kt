/*
 * Registers the signup e-mail checks on a vvalidator field: the text must not be empty and must be
 * in e-mail format.
 */
package com.torteria.boxx.fragments.onboarding

import com.afollestad.vvalidator.field.input.InputField

// Validation rules for the signup e-mail field.
internal class LoginSignupFragmentSetupSignupFormClosure1x1(private val fragment: LoginSignupFragment) :
    (InputField) -> Unit {
    override fun invoke(emailEditText: InputField) {
        emailEditText.apply {
            isNotEmpty()
            isEmail()
            // Errors go through the binding's invalidEmailMessage, which is the signup one, to the
            // shared error handler.
            onErrors { _, errors ->
                fragment.binding.apply { fragment.handleFormError(invalidEmailMessage, errors) }
            }
        }
    }
}
