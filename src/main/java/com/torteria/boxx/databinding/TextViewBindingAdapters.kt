/*
 * Lets layouts bind allLowercase on a TextView to apply AllLowTransformationMethod.
 */
package com.torteria.boxx.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.torteria.boxx.utils.AllLowTransformationMethod
import kotlin.jvm.JvmStatic

/**
 * Binding Adapters
 */

object TextViewBindingAdapters {

    /**
     * Sets all low letters to textview
     */
    @BindingAdapter(value = ["allLowercase"])
    @JvmStatic
    fun setAllLowercase(textView: TextView, allLowercase: Boolean) {
        // False does nothing, so a transformation method set earlier stays in place.
        if (allLowercase) textView.transformationMethod = AllLowTransformationMethod()
    }
}
