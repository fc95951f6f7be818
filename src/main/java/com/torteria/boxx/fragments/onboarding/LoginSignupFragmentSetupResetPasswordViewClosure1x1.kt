/*
 * Registers the reset-password e-mail checks on a vvalidator field: the text must not be empty and
 * must be in e-mail format.
 */
package com.torteria.boxx.fragments.onboarding

import com.afollestad.vvalidator.field.input.InputField

// Validation rules for the reset-password e-mail field.
internal class LoginSignupFragmentSetupResetPasswordViewClosure1x1(private val fragment: LoginSignupFragment) :
    (InputField) -> Unit {
    override fun invoke(resetEmailEditText: InputField) {
        resetEmailEditText.apply {
            isNotEmpty()
            isEmail()
            // invalidEmailMessageReset is resolved on the binding, so failures show on the reset
            // view and not on the login one.
            onErrors { _, errors ->
                fragment.binding.apply { fragment.handleFormError(invalidEmailMessageReset, errors) }
            }
        }
    }
}
