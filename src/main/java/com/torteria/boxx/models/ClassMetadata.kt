package com.torteria.boxx.models

/**
 * The metadata associated with a class
 */
data class ClassMetadata(
    var boxxPoints: Int = 0,
    var calories: Int = 0,
    var punchCount: Int = 0,
    var totalBoxingTime: Int = 0,
    var totalEffort: Int = 0,
)
