/*
 * Lists three weekly goal kinds, each pairing a display-name string, a raw ring resource and a
 * tint color.
 */
package com.torteria.boxx.compose.components

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.boxxLightBlue
import com.torteria.boxx.compose.theme.boxxYellow

enum class WeeklyGoal(@StringRes val nameRes: Int, @RawRes val ringResId: Int, val color: Color){
    /**
     * Each ring resource matches its entry's color: blue with light blue, white with white, yellow
     * with yellow.
     */
    POINTS(R.string.points, R.raw.goal_ring_blue, boxxLightBlue),
    TRAINING(R.string.training, R.raw.goal_ring_white, Color.White),
    RECOVERY(R.string.recovery, R.raw.goal_ring_yellow, boxxYellow)
}
