package com.torteria.boxx.models

import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.extensions.startOfDay
import com.google.firebase.firestore.DocumentId
import java.io.Serializable
import java.util.Date

/**
 * A firestore program model.
 *
 * @property id program reference document id
 * @property programID program identifier
 * @property endDate [Date] this program is scheduled to end
 * @property startDate [Date] this program is scheduled to start
 * @property status string representation of this [FSProgram]'s current [ProgramStatus]
 * @property progress float value as percentage
 * @property classes [List] of [FSClassInProgram] belonging to this [FSProgram]
 *
 * @constructor
 * Creates a new instance of [FSProgram] - the base constructor also defines defaults
 * to be utilized by firestore if values are missing.
 */
class FSProgram(
    @field:DocumentId
    var id: String = "",
    var programID: String = "",
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var status: String = "",
    var progress: Float = 0f,
    var classes: List<FSClassInProgram> = listOf()
) : Serializable {

    /**
     * Utility function to return the [ProgramStatus] of this [FSProgram]
     */
    val programStatus: ProgramStatus
        get() = ProgramStatus.values().find { it.name == status.uppercase() } ?: ProgramStatus.NONE

    /**
     * Whether any workout in [classes] that started before today
     * has not been completed
     */
    val hasMissedProgress: Boolean
        get() = classes.filter {
            // startDate holds epoch milliseconds. A class starting earlier today is not yet
            // counted as missed. The type match is exact and case-sensitive, unlike the status
            // lookup above.
            Date(it.startDate).before(Date().startOfDay)
                    && it.type == "workout"
        }.any { !it.completed }
}
