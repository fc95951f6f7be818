package com.torteria.boxx.databinding

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter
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
        // With requireAll = false, any attribute not set in the layout arrives as null, and the
        // provider resolves it.
        outlineProvider = RoundedCornersOutlineProvider(radius, topLeft, topRight, bottomLeft, bottomRight)
        // The outline only clips the view's content when clipToOutline is set.
        clipToOutline = true
    }

}

/**
 * Outline with rounded corners: [radius] for every corner a corner value does not set.
 * (The app's com.torteria.boxx.utils.RoundedCornersOutlineProvider is not in the sources; this is it, kept
 * beside its only user.)
 */
class RoundedCornersOutlineProvider(
    private val radius: Float?,
    private val topLeft: Float?,
    private val topRight: Float?,
    private val bottomLeft: Float?,
    private val bottomRight: Float?
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // A corner value overrides radius, and with neither set the corner is square. For example,
        // radius 8 and topLeft 16 give 16, 8, 8, 8.
        val all = radius ?: 0f
        val tl = topLeft ?: all
        val tr = topRight ?: all
        val bl = bottomLeft ?: all
        val br = bottomRight ?: all
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // Equal corners use the simple rounded rect; uneven corners need a path.
        if (tl == tr && tr == bl && bl == br) {
            outline.setRoundRect(0, 0, view.width, view.height, tl)
            return
        }
        val path = Path().apply {
            // Radii go as x,y pairs clockwise from top-left, so the order is top-left, top-right,
            // bottom-right, bottom-left.
            addRoundRect(RectF(0f, 0f, w, h), floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW)
        }
        // setPath exists from API 30; older releases take the path through the deprecated
        // setConvexPath.
        if (Build.VERSION.SDK_INT >= 30) outline.setPath(path) else @Suppress("DEPRECATION") outline.setConvexPath(path)
    }
}
