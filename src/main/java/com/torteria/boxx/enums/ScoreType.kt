/*
 * Describes the four class score types, each with icon and title resources plus a unit, alternate
 * titles and Compose colours. Several properties fall back to titleRes when a type needs no
 * special string. The colour getters cover every constant without an else branch, so adding a type
 * forces a choice of colours.
 */
package com.torteria.boxx.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.caloriesRedDark
import com.torteria.boxx.compose.theme.caloriesRedLight
import com.torteria.boxx.compose.theme.effortGreenDark
import com.torteria.boxx.compose.theme.effortGreenLight
import com.torteria.boxx.compose.theme.punchesPurpleDark
import com.torteria.boxx.compose.theme.punchesPurpleLight
import com.torteria.boxx.compose.theme.speedOrangeDark
import com.torteria.boxx.compose.theme.speedOrangeLight

/**
 * Class score types
 */
enum class ScoreType(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {

    PUNCHES(R.drawable.ic_punch, R.string.punches),
    SPEED(R.drawable.ic_speed, R.string.average_speed),
    CALORIES(R.drawable.ic_calories, R.string.calories),
    POWER(R.drawable.ic_power, R.string.average_effort);

    /**
     * Unit for the score type
     */
    val unit: Int?
        get() = when (this) {
            // PUNCHES has no unit, so callers get null for it and must handle that case.
            SPEED -> R.string.ppm
            POWER -> R.string.percent_sign
            CALORIES -> R.string.kcal
            else -> null
        }

    /**
     * Total title string res
     */
    val totalTitleRes: Int
        get() = when (this) {
            // Only CALORIES and PUNCHES have a distinct total title; SPEED and POWER reuse
            // titleRes.
            CALORIES -> R.string.total_calories
            PUNCHES -> R.string.total_punches
            else -> titleRes
        }

    /**
     * Manual title string res
     */
    val manualTitleRes: Int
        get() = when (this) {
            // SPEED and POWER use their own manual titles instead of average_speed and
            // average_effort; the others reuse titleRes.
            SPEED -> R.string.speed
            POWER -> R.string.effort_title
            else -> titleRes
        }

    /**
     * Gradient color list, from light to dark
     */
    val gradientColourList: List<Color>
        get() = when (this) {
            SPEED -> listOf(speedOrangeLight, speedOrangeDark)
            POWER -> listOf(effortGreenLight, effortGreenDark)
            CALORIES -> listOf(caloriesRedLight, caloriesRedDark)
            PUNCHES -> listOf(punchesPurpleLight, punchesPurpleDark)
        }

    /**
     * The color specific to the score type
     */
    val scoreTypeColor: Color
        get() = when (this) {
            // Each type's single colour is the light end of its gradient.
            SPEED -> speedOrangeLight
            POWER -> effortGreenLight
            CALORIES -> caloriesRedLight
            PUNCHES -> punchesPurpleLight
        }
}
