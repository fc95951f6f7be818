// Stands in for the vvalidator library's text-change helper (com.afollestad.vvalidator.util):
// calls back with the new text, [debounce] ms after the last change.
package com.afollestad.vvalidator.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.afollestad.vvalidator.form.Form

fun TextView.onTextChanged(debounce: Int = 0, cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private var pending: Runnable? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            if (debounce <= 0) return cb(text)
            pending?.let { Form.mainHandler.removeCallbacks(it) }
            pending = Runnable { cb(text) }.also { Form.mainHandler.postDelayed(it, debounce.toLong()) }
        }
    })
}
