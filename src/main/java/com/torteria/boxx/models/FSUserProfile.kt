/*
 * Holds a user's optional profile fields and derives display text and a weekly points target.
 * Missing duration and class count fall back to defaults, so an empty profile targets 3 × 30 × 3 =
 * 270, and 45-minute classes four times a week give 540.
 */
package com.torteria.boxx.models

import com.torteria.boxx.extensions.toDDMMMMYYYYFormat
import java.util.Date

data class FSUserProfile(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var dateOfBirth: Date? = null,
    var height: Int? = null,
    var weight: Int? = null,
    var workoutGoals: List<String>? = null,
    var workoutTypes: List<String>? = null,
    var stance: String? = null,
    var level: String? = null,
    var classDuration: Int? = null,
    var numberOfClasses: Int? = null,
    var numberOfSessions: Int? = null,
    var avatarUrl: String? = null,
    var maxEffort: Int? = null,
) {

    val fullName get() = "$firstName $lastName"

    /**
     * Yields an empty string rather than null when no birth date is set.
     */
    val formattedDoB get() = dateOfBirth?.toDDMMMMYYYYFormat() ?: ""

    // Defaults to 30-minute classes, 3 classes a week.
    val weeklyBoxxPointsTarget get() = 3 * (classDuration ?: 30) * (numberOfClasses ?: 3)
}
