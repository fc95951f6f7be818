// Stands in for the vvalidator library (com.afollestad.vvalidator), which the registry does not serve:
// the `form { }` entry points the app calls, on a Fragment or an Activity.
package com.afollestad.vvalidator

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form.Form

/** Builds a form over the views of this fragment's view (call it once the view exists). */
fun Fragment.form(builder: Form.() -> Unit): Form =
    Form { id -> view?.findViewById<View>(id) }.apply(builder)

/** Builds a form over the views of this activity's content. */
fun Activity.form(builder: Form.() -> Unit): Form =
    Form { id -> findViewById<View>(id) }.apply(builder)
