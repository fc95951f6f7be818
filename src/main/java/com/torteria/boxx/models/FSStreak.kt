package com.torteria.boxx.models

import com.torteria.boxx.extensions.add
import java.util.Date

/**
 * A model to track a users weekly streak related metadata, or "rewards".
 * We use these values to track and retrieve users current week streak,
 * and properly show and hide UI based on their progress.
 *
 * @property endDate [Date] the current weeks streak ends on
 * @property startDate [Date] users initial starting streak date
 * @property weekCount the total number of weeks a user has been on their streak, including the current week
 * @constructor
 * Creates a new reference of [FSStreak]
 */
class FSStreak(
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var weekCount: Int = 0
) {

    /**
     * This user has achieved a streak for the current week
     *
     * @return true if the current date lies within the week following the last counted streak week
     */
    val completedCurrentWeek: Boolean
        get() {
            // With weekCount 2, the window runs from startDate.add(14) to startDate.add(21). Both
            // ends are exclusive, so a time exactly on a boundary counts as neither this week nor
            // the next.
            return Date().after(startDate.add(weekCount * 7))
                    && Date().before(startDate.add((weekCount + 1) * 7))
        }

    /**
     * A boolean that indicates if we should show a stats page that indicates new week progress.
     *
     * @return true if the current date is past the end of the week following the last counted streak week
     * and the current week has not been completed
     */
    val showNewWeek: Boolean
        get() = Date().after(startDate.add((weekCount + 1) * 7)) && !completedCurrentWeek
}
