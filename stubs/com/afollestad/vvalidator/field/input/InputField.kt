// Stands in for the vvalidator library's InputField (com.afollestad.vvalidator.field.input.InputField):
// an EditText with the assertions the app uses (not empty, e-mail) and an error callback.
package com.afollestad.vvalidator.field.input

import android.widget.EditText
import com.afollestad.vvalidator.field.FieldError

class InputField(val view: EditText, val name: String, private val optional: Boolean = false) {
    private class Assertion(val type: String, val description: String, val isValid: (String) -> Boolean)

    private val assertions = mutableListOf<Assertion>()
    private var onErrors: ((EditText, List<FieldError>) -> Unit)? = null

    /** The text must hold something other than white space. */
    fun isNotEmpty() {
        assertions.add(Assertion("not_empty", "cannot be empty") { it.isNotBlank() })
    }

    /** The text must be an e-mail address. */
    fun isEmail() {
        assertions.add(Assertion("email", "must be a valid email address") { EMAIL.matches(it.trim()) })
    }

    /** [errorsCallback] receives this field's errors (an empty list once it is valid) after each validation. */
    fun onErrors(errorsCallback: (view: EditText, errors: List<FieldError>) -> Unit) {
        onErrors = errorsCallback
    }

    internal fun validate(silent: Boolean): List<FieldError> {
        val text = view.text?.toString() ?: ""
        val errors = if (optional && text.isEmpty()) emptyList() else assertions
            .filterNot { it.isValid(text) }
            .map { FieldError(view.id, name, "$name ${it.description}", it.type) }
        if (!silent) {
            onErrors?.invoke(view, errors) ?: run { view.error = errors.firstOrNull()?.description }
        }
        return errors
    }

    private companion object {
        val EMAIL = Regex("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    }
}
