/*
 * Defines achievement kinds, each with a display title, the thresholds that earn it, a milestone
 * flag and an analytics category. The four workout kinds share one threshold list and the
 * milestone category, while the three streak kinds each have their own.
 */
package com.torteria.boxx.enums

import java.util.Locale

enum class AchievementType {
    BOXING,
    STRENGTH,
    CARDIO,
    RECOVER,
    DAILY_STREAK,
    WEEKLY_STREAK,
    GOAL_STREAK;

    val title: String
        get() = when (this) {
            AchievementType.DAILY_STREAK -> "Daily Streaks"
            AchievementType.WEEKLY_STREAK -> "Weekly Streaks"
            AchievementType.GOAL_STREAK -> "Goals"
            else -> this.name.lowercase().replaceFirstChar {
                // Lowercasing and then titlecasing the first character turns CARDIO into "Cardio".
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }

    /**
     * Each threshold list is in ascending order.
     */
    val achievementPeriod: List<Int>
        get() = when (this) {
            AchievementType.DAILY_STREAK -> listOf(3, 5, 7, 14, 30, 60, 90, 180, 365)
            AchievementType.WEEKLY_STREAK -> listOf(3, 5, 10, 20, 30, 40, 52)
            AchievementType.GOAL_STREAK -> listOf(1, 10, 20, 30, 40, 50, 100)
            else -> listOf(1, 10, 25, 50, 75, 100)
        }

    val isMilestone: Boolean
        get() = when (this) {
            BOXING, STRENGTH, CARDIO, RECOVER -> true
            else -> false
        }

    /**
     * Gets achievement category for analytics
     */
    val category: String
        get() = when (this) {
            AchievementType.DAILY_STREAK -> "dayStreak"
            AchievementType.WEEKLY_STREAK -> "weeklyStreak"
            AchievementType.GOAL_STREAK -> "goal"
            // This when has no else branch, so a new constant won't compile until it is given a
            // category.
            BOXING, STRENGTH, CARDIO, RECOVER -> "milestone"
        }
}
