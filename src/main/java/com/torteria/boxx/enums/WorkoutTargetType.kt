/*
 * Describes the three kinds of workout target and gives each one a title resource, a subtitle
 * resource and a navigation result key.
 */
package com.torteria.boxx.enums

import com.torteria.boxx.R

enum class WorkoutTargetType {
    CLASS, SESSION, CLASS_DURATION;

    /**
     * CLASS and SESSION share the weekly target title; only CLASS_DURATION gets its own.
     */
    fun getTitleResId(): Int {
        return when (this) {
            CLASS_DURATION -> R.string.workout_duration
            else -> R.string.weekly_workout_target
        }
    }

    fun getSubTitleResId(): Int {
        return when (this) {
            CLASS -> R.string.select_weekly_class_number
            SESSION -> R.string.select_weekly_session_number
            CLASS_DURATION -> R.string.select_preferred_duration
        }
    }

    fun getNavigationResultKey(): String {
        return when (this) {
            CLASS -> "Class"
            SESSION -> "Session"
            CLASS_DURATION -> "Class Duration"
        }
    }

}
