package com.torteria.boxx.models

import android.content.Context

import com.torteria.boxx.interfaces.AchievementItem
import com.google.firebase.firestore.DocumentId

import java.util.Date

/**
 * Representation of an Achievement that is saved in the cloud.
 *
 * @param id Unique
 * @param category The category of achievement (goals, streaks, milestones, etc.)
 * @param date When the achievement was granted or calculated
 * @param period For a list, position for sequential cases like weekly streak
 * @param type For simple items, the associated workout type
 */
class FSAchievement(
        @DocumentId override var id: String = "",
        var category: String? = null,
        override var date: Date? = Date(),
        var period: Int? = null,
        var type: String? = null
): AchievementItem {

    /**
     * For a milestone with type "Boxing" and period 10 this looks up "ic_badge_boxing_workout_10";
     * other categories use "ic_badge_<category>_<period>".
     */
    override fun getImageRes(context: Context) = context.resources.getIdentifier(
        if (category == "milestone") "ic_badge_${type?.lowercase()}_workout_$period" else "ic_badge_${category?.lowercase()}_$period",
            "drawable",
            context.packageName
    ).takeIf { it != 0 } // null where the badge has no drawable, as AchievementItem declares

    /**
     * Same title rules as Achievement: period 1 reads "First", any other period gets "th", and an
     * unknown category yields an empty string.
     */
    override fun getTitle() = when (category) {
        "milestone" -> "${if (period == 1) "First" else "${period}th"} ${type ?: ""} Workout"
        "weeklyStreak" -> "$period-Week Streak"
        "goal" -> "${if (period == 1) "First" else "${period}th"} Goal Achieved"
        else -> ""
    }
}
