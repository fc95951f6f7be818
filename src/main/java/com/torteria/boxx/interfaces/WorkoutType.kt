/*
 * Contract for a workout kind that carries an id, an fsName string and an Int resource id for its
 * preference title.
 */
package com.torteria.boxx.interfaces

interface WorkoutType {
    val id: String
    val fsName: String
    val preferenceTitleResId: Int
}
