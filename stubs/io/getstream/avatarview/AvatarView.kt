// Stands in for Stream's AvatarView library (io.getstream.avatarview.AvatarView), which the registry
// does not serve: an ImageView drawn as a circle, with an optional border.
package io.getstream.avatarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Border width in pixels; 0 draws no border. */
    var avatarBorderWidth: Int = 0
        set(value) { field = value; invalidate() }

    var avatarBorderColor: Int = Color.WHITE
        set(value) { field = value; borderPaint.color = value; invalidate() }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = avatarBorderColor
    }

    /**
     * Unlike the library's AvatarView, this stub reads none of its own XML attributes (border
     * width or color, for example); set them in code.
     */
    init {
        scaleType = ScaleType.CENTER_CROP
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (avatarBorderWidth > 0) {
            borderPaint.strokeWidth = avatarBorderWidth.toFloat()
            val radius = (minOf(width, height) - avatarBorderWidth) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, borderPaint)
        }
    }
}
