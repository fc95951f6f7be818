package com.torteria.boxx.extensions

import androidx.fragment.app.DialogFragment

/** Sizes the dialog's window to the given percentages of the screen's width and height. */
fun DialogFragment.setDialogSize(widthPercent: Int, heightPercent: Int) {
    val metrics = resources.displayMetrics
    dialog?.window?.setLayout(metrics.widthPixels * widthPercent / 100, metrics.heightPixels * heightPercent / 100)
}
