/*
 * Adds a landscape check that compares the configuration's orientation with ORIENTATION_LANDSCAPE.
 */
package com.torteria.boxx.extensions

import android.content.res.Configuration

val Configuration.isLandscape: Boolean
    get() = this.orientation == Configuration.ORIENTATION_LANDSCAPE
