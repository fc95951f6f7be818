package com.torteria.boxx.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps context wrappers to find the hosting Activity, or null if there is none.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}
