// Stand-in for the Cloud Functions backend: the "classService" callable. Its own code, written from
// its caller (ClassService.markComplete) and from what the app's listeners read back: the completed
// classes (ClassService), schedule (ScheduleService), programs (ProgramService), weekly goals
// (GoalsService), streak (StreaksService) and achievements (AchievementService).
package com.google.firebase.functions.backend

import com.google.firebase.functions.backend.Backend.addDays
import com.google.firebase.functions.backend.Backend.endOfDayBefore
import com.google.firebase.functions.backend.Backend.newId
import com.google.firebase.functions.backend.Backend.readAll
import com.google.firebase.functions.backend.Backend.sameDay
import com.google.firebase.functions.backend.Backend.setDoc
import com.google.firebase.functions.backend.Backend.startOfWeek
import com.google.firebase.functions.backend.Backend.updateDoc
import java.util.Date

internal object ClassServiceFunction {

    /** The workout type the app counts as recovery; every other type counts as training (ClassViewModel). */
    private const val RECOVERY_TYPE = "Recover"

    /** Workout types with milestone badges (AchievementType BOXING, STRENGTH, CARDIO, RECOVER). */
    private val MILESTONE_TYPES = listOf("Boxing", "Strength", "Cardio", "Recover")

    // The counts that earn a badge (AchievementType.achievementPeriod; the app has a badge for each).
    private val MILESTONE_PERIODS = listOf(1, 10, 25, 50, 75, 100)
    private val GOAL_PERIODS = listOf(1, 10, 20, 30, 40, 50, 100)
    private val WEEKLY_STREAK_PERIODS = listOf(3, 5, 10, 20, 30, 40, 52)

    suspend fun handle(call: CallContext): Map<String, Any?> = when (call.action) {
        "mark-complete" -> markComplete(call)
        else -> throw FunctionError("invalid-argument", "classService has no action \"${call.action}\"")
    }

    /**
     * params: profileID, classID, type (workout type, e.g. "Boxing"), date (ms), metadata
     * (ClassMetadata: boxxPoints, calories, punchCount, totalBoxingTime, totalEffort) or absent.
     */
    private suspend fun markComplete(call: CallContext): Map<String, Any?> {
        val profileID = call.string("profileID")
        val classID = call.string("classID")
        val type = call.params["type"] as? String ?: ""
        val date = Date(call.params["date"].let { (it as? Number)?.toLong() ?: System.currentTimeMillis() })
        val metadata = (call.params["metadata"] as? Map<*, *>)?.let { m ->
            listOf("boxxPoints", "calories", "punchCount", "totalBoxingTime", "totalEffort")
                .associateWith { key -> (m[key] as? Number)?.toInt() ?: 0 }
        }

        // 1. The completed class.
        val classesPath = call.profileCollection(profileID, "classes")
        val classDocId = newId()
        setDoc(classesPath, classDocId, hashMapOf(
            "classID" to classID,
            "date" to date,
            "type" to type,
            "metadata" to metadata?.let { HashMap(it) },
        ))

        // 2. The schedule entry of this class on that day, if any, and the program that holds it.
        markScheduled(call, profileID, classID, date)
        val programIDs = markInPrograms(call, profileID, classID)

        // 3. The week's goal, then the streak and the goal badge when the goal is reached.
        val achievements = mutableListOf<Map<String, Any?>>()
        val goalReached = addToWeeklyGoal(call, profileID, type, date, metadata?.get("boxxPoints") ?: 0)
        if (goalReached != null) {
            achievements += goalAchievement(call, profileID)
            achievements += countStreakWeek(call, profileID, goalReached)
        }

        // 4. The workout-type milestone badge.
        achievements += milestoneAchievement(call, profileID, type)

        val achievementsPath = call.profileCollection(profileID, "achievements")
        for (achievement in achievements) setDoc(achievementsPath, newId(), achievement)

        return hashMapOf(
            "id" to classDocId,
            "programs" to ArrayList(programIDs),
            // As JSON would carry them: dates as epoch milliseconds.
            "achievements" to ArrayList(achievements.map { a -> HashMap(a.mapValues { (_, v) -> (v as? Date)?.time ?: v }) }),
        )
    }

    /** Marks the not yet completed schedule entries of [classID] on [date]'s day completed. */
    private suspend fun markScheduled(call: CallContext, profileID: String, classID: String, date: Date) {
        val path = call.profileCollection(profileID, "schedule")
        readAll(path, ScheduleDoc::class.java)
            .filter { it.classID == classID && it.completed != true && sameDay(it.startDate, date) }
            .forEach { updateDoc(path, it.id, mapOf("completed" to true)) }
    }

    /**
     * In each started program, marks the first not completed entry of [classID] completed (and its
     * schedule entry), updates the progress (completed workouts / workouts) and completes the program
     * when every workout is done. Returns the ids of the programs changed.
     */
    private suspend fun markInPrograms(call: CallContext, profileID: String, classID: String): List<String> {
        val programsPath = call.profileCollection(profileID, "programs")
        val schedulePath = call.profileCollection(profileID, "schedule")
        val changed = mutableListOf<String>()
        for (program in readAll(programsPath, ProgramDoc::class.java)) {
            if (program.status != ProgramServiceFunction.STATUS_STARTED) continue
            val entry = program.classes.firstOrNull { it.classID == classID && !it.completed } ?: continue
            entry.completed = true
            val workouts = program.classes.filter { it.type == ProgramServiceFunction.TYPE_WORKOUT }
            val done = workouts.count { it.completed }
            val finished = done == workouts.size
            updateDoc(programsPath, program.id, mapOf(
                "classes" to ArrayList(program.classes.map { it.toMap() }),
                "progress" to if (workouts.isEmpty()) 1.0 else done.toDouble() / workouts.size,
                "status" to if (finished) ProgramServiceFunction.STATUS_COMPLETED else ProgramServiceFunction.STATUS_STARTED,
            ))
            readAll(schedulePath, ScheduleDoc::class.java)
                .filter {
                    it.programID == program.programID && it.classID == classID && it.completed != true &&
                        it.startDate.time == entry.startDate
                }
                .forEach { updateDoc(schedulePath, it.id, mapOf("completed" to true)) }
            changed += program.id
        }
        return changed
    }

    /**
     * Adds the class to the goal of [date]'s week (creating it, with the profile's targets, on the
     * week's first class). Returns the week's start when this class completes the goal, else null.
     */
    private suspend fun addToWeeklyGoal(call: CallContext, profileID: String, type: String, date: Date, points: Int): Date? {
        val path = call.profileCollection(profileID, "goals")
        val weekStart = startOfWeek(date)
        val now = Date()
        val goal = readAll(path, GoalDoc::class.java).firstOrNull { sameDay(it.startDate, weekStart) }
            ?: GoalDoc(id = newId(), startDate = weekStart, endDate = endOfDayBefore(weekStart, 7), targets = targets(call, profileID))
        val wasCompleted = goal.completed
        goal.boxxPoints += points
        if (type == RECOVERY_TYPE) goal.recovery += 1 else goal.training += 1
        goal.completed = wasCompleted || (goal.boxxPoints >= goal.targets.boxxPoints &&
            goal.training >= goal.targets.training && goal.recovery >= goal.targets.recovery)
        setDoc(path, goal.id, hashMapOf(
            "boxxPoints" to goal.boxxPoints,
            "startDate" to goal.startDate,
            "endDate" to goal.endDate,
            "lastUpdated" to now,
            "training" to goal.training,
            "recovery" to goal.recovery,
            "completed" to goal.completed,
            "targets" to hashMapOf(
                "boxxPoints" to goal.targets.boxxPoints,
                "recovery" to goal.targets.recovery,
                "training" to goal.targets.training,
            ),
        ))
        return if (goal.completed && !wasCompleted) weekStart else null
    }

    /** The weekly targets from the profile, as FSTarget and FSUserProfile.weeklyBoxxPointsTarget derive them. */
    private suspend fun targets(call: CallContext, profileID: String): TargetDoc {
        val profile = readAll("users/${call.uid}/profiles", ProfileDoc::class.java).firstOrNull { it.documentId == profileID }
        val classes = profile?.numberOfClasses ?: 3
        return TargetDoc(
            boxxPoints = 3 * (profile?.classDuration ?: 30) * classes,
            recovery = profile?.numberOfSessions ?: 1,
            training = classes,
        )
    }

    /** The "goal" badge when the number of goals reached is one of GOAL_PERIODS. */
    private suspend fun goalAchievement(call: CallContext, profileID: String): List<Map<String, Any?>> {
        val reached = readAll(call.profileCollection(profileID, "goals"), GoalDoc::class.java).count { it.completed }
        return newBadge(call, profileID, "goal", reached, null, GOAL_PERIODS)
    }

    /**
     * Counts the week starting [weekStart] in the streak at streaks/{profileID}. The app reads FSStreak
     * so (completedCurrentWeek, showNewWeek, StreakItemView): the weekCount-th counted week begins at
     * startDate + weekCount * 7 days, so startDate is the Monday one week before the first counted
     * week. A week right after the last counted one extends the streak; a later one starts it again.
     */
    private suspend fun countStreakWeek(call: CallContext, profileID: String, weekStart: Date): List<Map<String, Any?>> {
        val streak = readAll("streaks", StreakDoc::class.java).firstOrNull { it.id == profileID }
        val (startDate, weekCount) = if (streak == null || streak.weekCount <= 0) {
            addDays(weekStart, -7) to 1
        } else {
            val lastCounted = startOfWeek(addDays(streak.startDate, 7 * streak.weekCount))
            when {
                !weekStart.after(lastCounted) -> return emptyList() // this week (or an earlier one) is counted already
                sameDay(weekStart, addDays(lastCounted, 7)) -> streak.startDate to streak.weekCount + 1
                else -> addDays(weekStart, -7) to 1
            }
        }
        setDoc("streaks", profileID, hashMapOf(
            "startDate" to startDate,
            "endDate" to endOfDayBefore(weekStart, 7),
            "weekCount" to weekCount,
        ))
        return newBadge(call, profileID, "weeklyStreak", weekCount, null, WEEKLY_STREAK_PERIODS)
    }

    /** The milestone badge of [type] when the number of classes of that type is one of MILESTONE_PERIODS. */
    private suspend fun milestoneAchievement(call: CallContext, profileID: String, type: String): List<Map<String, Any?>> {
        if (type !in MILESTONE_TYPES) return emptyList()
        val count = readAll(call.profileCollection(profileID, "classes"), ClassDoc::class.java).count { it.type == type }
        return newBadge(call, profileID, "milestone", count, type, MILESTONE_PERIODS)
    }

    /** One achievement document's data, when [period] earns a badge the profile does not hold yet. */
    private suspend fun newBadge(
        call: CallContext, profileID: String, category: String, period: Int, type: String?, periods: List<Int>,
    ): List<Map<String, Any?>> {
        if (period !in periods) return emptyList()
        val held = readAll(call.profileCollection(profileID, "achievements"), AchievementDoc::class.java)
            .any { it.category == category && it.period == period && it.type == type }
        if (held) return emptyList()
        return listOf(hashMapOf("category" to category, "date" to Date(), "period" to period, "type" to type))
    }
}
