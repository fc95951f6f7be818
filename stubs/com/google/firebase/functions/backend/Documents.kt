// Stand-in for the Cloud Functions backend: the shapes of the Firestore documents the backend reads
// back before it changes them. They mirror the app's models (models/FS*.kt, which the app's listeners
// read) field for field; the backend writes the same fields as maps.
package com.google.firebase.functions.backend

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.IgnoreExtraProperties
import java.util.Date

/** users/{uid}/profiles/{profileID}/schedule/{id} (the app's FSSchedule). */
@IgnoreExtraProperties
internal class ScheduleDoc(
    @field:DocumentId var id: String = "",
    var classID: String? = null,
    var programID: String? = null,
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var type: String = "",
    var completed: Boolean? = null,
)

/** users/{uid}/profiles/{profileID}/programs/{id} (FSProgram). */
@IgnoreExtraProperties
internal class ProgramDoc(
    @field:DocumentId var id: String = "",
    var programID: String = "",
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var status: String = "",
    var progress: Float = 0f,
    var classes: List<ClassInProgramDoc> = listOf(),
)

/** One entry of ProgramDoc.classes (FSClassInProgram). */
@IgnoreExtraProperties
internal class ClassInProgramDoc(
    var programID: String = "",
    var classID: String? = null,
    var endDate: Long = 0L,
    var startDate: Long = 0L,
    var type: String = "",
    var completed: Boolean = false,
) {
    fun toMap(): Map<String, Any?> = hashMapOf(
        "programID" to programID,
        "classID" to classID,
        "endDate" to endDate,
        "startDate" to startDate,
        "type" to type,
        "completed" to completed,
    )
}

/** users/{uid}/profiles/{profileID}/classes/{id} (FSClass); only what the backend counts. */
@IgnoreExtraProperties
internal class ClassDoc(
    var classID: String = "",
    var date: Date = Date(),
    var type: String = "",
)

/** users/{uid}/profiles/{profileID}/goals/{id} (FSGoal). */
@IgnoreExtraProperties
internal class GoalDoc(
    @field:DocumentId var id: String = "",
    var boxxPoints: Int = 0,
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var lastUpdated: Date = Date(),
    var training: Int = 0,
    var recovery: Int = 0,
    var completed: Boolean = false,
    var targets: TargetDoc = TargetDoc(),
)

/** FSGoal.targets (FSTarget), with FSTarget's fixed fallbacks. */
@IgnoreExtraProperties
internal class TargetDoc(
    var boxxPoints: Int = 270,
    var recovery: Int = 1,
    var training: Int = 3,
)

/** streaks/{profileID} (FSStreak). */
@IgnoreExtraProperties
internal class StreakDoc(
    @field:DocumentId var id: String = "",
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var weekCount: Int = 0,
)

/** users/{uid}/profiles/{profileID} (FSUserProfile); only the fields the weekly targets come from. */
@IgnoreExtraProperties
internal class ProfileDoc(
    @field:DocumentId var documentId: String = "",
    var classDuration: Int? = null,
    var numberOfClasses: Int? = null,
    var numberOfSessions: Int? = null,
)

/** users/{uid}/profiles/{profileID}/achievements/{id} (FSAchievement); only what the backend counts. */
@IgnoreExtraProperties
internal class AchievementDoc(
    var category: String? = null,
    var period: Int? = null,
    var type: String? = null,
)
