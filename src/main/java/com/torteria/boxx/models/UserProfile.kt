/*
 * Profile record with every field nullable and defaulting to null, so it can be created empty and
 * filled piece by piece.
 */
package com.torteria.boxx.models

import java.util.Date

/**
 * Data-class copy() is shallow, so copies share the lists and Date.
 */
data class UserProfile(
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
    var utcOffset: Int? = null,
)
