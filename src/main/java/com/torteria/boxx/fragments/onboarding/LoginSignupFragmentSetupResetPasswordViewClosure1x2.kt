/*
 * Submit handler for the reset-password form: it hides the keyboard, then passes the typed e-mail
 * to the fragment's send.
 */
package com.torteria.boxx.fragments.onboarding

import android.view.View
import com.afollestad.vvalidator.form.FormResult
import com.torteria.boxx.extensions.hideKeyboard

internal class LoginSignupFragmentSetupResetPasswordViewClosure1x2(
    private val fragment: LoginSignupFragment,
    private val view: View
) : (FormResult) -> Unit {
    override fun invoke(result: FormResult) {
        fragment.activity?.hideKeyboard(view)
        // Reads the e-mail straight from the edit text when the form is submitted, turned into a
        // plain String.
        fragment.send(fragment.binding.resetPasswordEmailEditText.text.toString())
    }
}
