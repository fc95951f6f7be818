/*
 * Shows a view's text in lowercase; the transformation only changes what is displayed, not the
 * stored text.
 */
package com.torteria.boxx.utils

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View
import java.util.Locale

class AllLowTransformationMethod : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        // Null stays null; casing follows the default locale.
        return source?.let { it.toString().lowercase(Locale.getDefault()) }
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // This space intentionally left blank
    }
}
