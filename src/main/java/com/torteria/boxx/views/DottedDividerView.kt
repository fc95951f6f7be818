/*
 * Draws a horizontal row of filled circles across the view's vertical centre. The radius, spacing
 * and colour are read from XML attributes at construction.
 */
package com.torteria.boxx.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torteria.boxx.R

class DottedDividerView: View {

    private val mPaint = Paint()
    private var mColor = Color.WHITE

    private var radius = 0f
    private var dividerWidth = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Without attrs the defaults stay: radius 0, spacing 0 and white, so nothing is drawn.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DottedDividerView)
            try {
                radius = array.getDimension(R.styleable.DottedDividerView_dotRadius, 0f)
                dividerWidth = array.getDimension(R.styleable.DottedDividerView_dividerWidth, 0f)
                mColor = array.getColor(R.styleable.DottedDividerView_dotColor, Color.WHITE)
            } finally {
                array.recycle()
            }
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.isAntiAlias = true
        mPaint.color = mColor
        val y = measuredHeight / 2
        val width = measuredWidth
        var x = radius
        // Circles start one radius in and step by dividerWidth. For example, width 100, radius 2
        // and spacing 10 draw at x = 2, 12, ..., 92. A spacing of 0 skips drawing, which keeps the
        // loop from running forever.
        while (dividerWidth > 0f && x < width) {
            canvas.drawCircle(x, y.toFloat(), radius, mPaint)
            x += dividerWidth
        }
    }

}
