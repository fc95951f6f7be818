package com.torteria.boxx.models

import com.torteria.boxx.enums.ClassType
import com.google.firebase.firestore.DocumentId
import java.util.Date

/**
 * A firestore model of a scheduled class.
 *
 * @property id users class reference document id
 * @property classID class identifier, this is the link to the content details
 * @property programID program identifier, this is the link to the program related to this class
 * @property endDate [Date] this specific class is scheduled to end
 * @property startDate [Date] this specific class is scheduled to start
 * @property type string representation of [ClassType]
 * @property completed whether or not this class has been completed
 * @constructor
 * Create a schedule with the class reference document id, class and/or program id, end and start date,
 * type, and if the class is completed
 */
class FSSchedule(
    @field:DocumentId
    var id: String = "",
    var classID: String? = null,
    var programID: String? = null,
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var type: String = "",
    var completed: Boolean? = null
) {

    /**
     * Utility function to return the [ClassType] from this schedules type
     *
     * @return [ClassType]
     */
    val classType: ClassType
        get() = ClassType.valueOf(type.uppercase())
}
