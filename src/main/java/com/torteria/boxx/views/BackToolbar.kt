/*
 * Toolbar that inflates its own back layout and routes clicks on both the back icon and the back
 * text to the same replaceable onBack callback, which does nothing until set.
 */
package com.torteria.boxx.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.torteria.boxx.R
import com.google.android.material.appbar.MaterialToolbar

class BackToolbar(context: Context, attributeSet: AttributeSet?) : MaterialToolbar(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    var onBack: () -> Unit = { }

    init {
        inflate(context, R.layout.toolbar_back, this)
        findViewById<ImageView>(R.id.back_button)?.setOnClickListener {
            onBack()
        }

        findViewById<TextView>(R.id.back_text)?.setOnClickListener {
            onBack()
        }
    }
}
