/*
 * A WorkoutType that stands for any workout category, identified by the fixed id "All".
 */
package com.torteria.boxx.models

import com.torteria.boxx.R
import com.torteria.boxx.interfaces.WorkoutType

class AllCategories: WorkoutType {
    override val fsName = "Any workout"

    override val id = "All"

    override val preferenceTitleResId = R.string.any_workout
}
