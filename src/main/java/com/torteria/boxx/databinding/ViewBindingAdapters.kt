package com.torteria.boxx.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.torteria.boxx.utils.RoundedCornersOutlineProvider
import kotlin.jvm.JvmStatic

/**
 * Binding Adapters
 */

object ViewBindingAdapters {

    /**
     * Clips the view to rounded corners
     */
    @BindingAdapter(value = ["clipRadius", "clipTopLeft", "clipTopRight", "clipBottomLeft", "clipBottomRight"], requireAll = false)
    @JvmStatic
    fun View.bindClipCorners(radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) {
        outlineProvider = RoundedCornersOutlineProvider(radius, topLeft, topRight, bottomLeft, bottomRight)
        clipToOutline = true
    }

}
