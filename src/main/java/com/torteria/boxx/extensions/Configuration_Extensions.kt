package com.torteria.boxx.extensions

import android.content.res.Configuration

fun Configuration.isLandscape(): Boolean {
    return this.orientation == Configuration.ORIENTATION_LANDSCAPE
}
