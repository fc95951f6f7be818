package com.torteria.boxx.models

import java.io.Serializable

/**
 * A firestore reference to a class contained in a [FSProgram]
 *
 * @property programID string representation of the containing [FSProgram] id
 * @property classID string representation of the class id
 * @property endDate Long - representation of the scheduled end [Date] for this class
 * @property startDate Long - representation of the scheduled start [Date] for this class
 * @property type the generic class type of this class
 * @property completed whether or not this class has been completed
 * @constructor
 * Create a new instance of [FSClassInProgram]
 */
class FSClassInProgram(
    var programID: String = "",
    var classID: String? = null,
    var endDate: Long = 0L,
    var startDate: Long = 0L,
    var type: String = "",
    var completed: Boolean = false
) : Serializable
