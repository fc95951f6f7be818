/*
 * Names the left and right trackers, each with a label string and a raw setup resource.
 */
package com.torteria.boxx.compose.connect

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.torteria.boxx.R

enum class Tracker(@StringRes val labelResId: Int, @RawRes val rawResId: Int) {
    LEFT(R.string.left_label, R.raw.tracker_setup_left),
    RIGHT(R.string.right_label, R.raw.tracker_setup_right)
}
