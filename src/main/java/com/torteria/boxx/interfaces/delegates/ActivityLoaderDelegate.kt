package com.torteria.boxx.interfaces.delegates

import android.view.View
import android.widget.ProgressBar

/**
 * Delegate method for showing and hiding a loader
 */
interface ActivityLoaderDelegate {

    /// The loader that should be animated
    val loader: ProgressBar

    /**
     * Start the loader animation
     */
    fun startActivityLoader() {
        loader.visibility = View.VISIBLE
    }

    /**
     * Stop the loader animation
     */
    fun stopActivityLoader() {
        // GONE rather than INVISIBLE also drops the loader from layout, so it takes no space while
        // hidden.
        loader.visibility = View.GONE
    }
}
