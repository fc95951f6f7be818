// Stands in for the vvalidator library's Form (com.afollestad.vvalidator.form.Form): a set of input
// fields with assertions, validated on submit, on demand, or in real time as the user types.
package com.afollestad.vvalidator.form

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import com.afollestad.vvalidator.field.FieldError
import com.afollestad.vvalidator.field.input.InputField
import com.afollestad.vvalidator.util.onTextChanged

class Form(private val findView: (Int) -> View?) {
    private val fields = mutableListOf<InputField>()
    private val submitViews = mutableListOf<View>()
    private var realTimeDebounce = -1
    private var disableSubmit = false

    private fun <T : View> find(@IdRes id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return findView(id) as? T ?: throw IllegalArgumentException("No view found with ID $id")
    }

    /** Adds an input field for the EditText [id]; [builder] adds its assertions. */
    fun input(@IdRes id: Int, name: String? = null, optional: Boolean = false, builder: InputField.() -> Unit): InputField {
        val view = find<EditText>(id)
        val field = InputField(view, name ?: runCatching { view.resources.getResourceEntryName(id) }.getOrDefault("field"), optional).apply(builder)
        fields.add(field)
        if (realTimeDebounce >= 0) watch(field)
        return field
    }

    /** Validates the form when [id] is clicked; [onSubmit] runs only if every field is valid. */
    fun submitWith(@IdRes id: Int, onSubmit: (FormResult) -> Unit) {
        val view = find<View>(id)
        submitViews.add(view)
        view.setOnClickListener {
            val result = validate()
            if (result.success()) onSubmit(result)
        }
        updateSubmit()
    }

    /** Validates each field [debounce] ms after its text changes; [disableSubmit] keeps submit disabled while the form is invalid. */
    fun useRealTimeValidation(debounce: Int = 500, disableSubmit: Boolean = false) {
        realTimeDebounce = debounce
        this.disableSubmit = disableSubmit
        fields.forEach(::watch)
        updateSubmit()
    }

    private fun watch(field: InputField) {
        field.view.onTextChanged(realTimeDebounce) {
            field.validate(silent = false)
            updateSubmit()
        }
    }

    private fun updateSubmit() {
        if (!disableSubmit) return
        val valid = validate(silent = true).success()
        submitViews.forEach { it.isEnabled = valid }
    }

    /** Validates every field; unless [silent], each field's errors go to its error callback. */
    fun validate(silent: Boolean = false): FormResult =
        FormResult(fields.flatMap { it.validate(silent) })

    internal companion object {
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}

/** The outcome of validating a [Form]. */
class FormResult(private val errors: List<FieldError>) {
    fun success(): Boolean = errors.isEmpty()
    fun hasErrors(): Boolean = errors.isNotEmpty()
    fun errors(): List<FieldError> = errors
}
