/*
 * Registers the login e-mail checks on a vvalidator field: the text must not be empty and must
 * look like an e-mail address.
 */
package com.torteria.boxx.fragments.onboarding

import com.afollestad.vvalidator.field.input.InputField

// Validation rules for the login e-mail field.
internal class LoginSignupFragmentSetupLoginFormClosure1x1(private val fragment: LoginSignupFragment) :
    (InputField) -> Unit {
    override fun invoke(emailEditText: InputField) {
        emailEditText.apply {
            isNotEmpty()
            isEmail()
            // invalidEmailMessageLogin is resolved on the binding, so any failure goes to the
            // login e-mail message view.
            onErrors { _, errors ->
                fragment.binding.apply { fragment.handleFormError(invalidEmailMessageLogin, errors) }
            }
        }
    }
}
