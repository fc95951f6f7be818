package com.torteria.boxx.models

import com.torteria.boxx.compose.components.WeeklyGoal
import java.util.Date

/**
 * A firestore model which holds weekly goal information associated with a user account
 *
 * @property boxxPoints users current progress towards boxx point target
 * @property endDate users current weekly goal end [Date]
 * @property startDate users current weekly goal start [Date]
 * @property lastUpdated users last goal update timestamp
 * @property training users current progress towards number of training class target
 * @property recovery users current progress towards number of recovery class target
 * @property completed whether or not this weeks goal has been completed
 * @property targets [FSTarget] users current weekly goal targets
 * @constructor
 * Create a new instance of a [FSGoal]
 */
class FSGoal(
    var boxxPoints: Int = 0,
    var endDate: Date = Date(),
    var startDate: Date = Date(),
    var lastUpdated: Date = Date(),
    var training: Int = 0,
    var recovery: Int = 0,
    var completed: Boolean = false,
    var targets: FSTarget = FSTarget()
) {

    /**
     * A utility function for accessing the target for a given [WeeklyGoal]
     *
     * @param weeklyGoal type of goal we want to retrieve the target for
     * @return users current Int target value for a given [WeeklyGoal]
     */
    fun getTarget(weeklyGoal: WeeklyGoal): Int = when (weeklyGoal) {
        // This when has no else branch, so adding a WeeklyGoal case will not compile until it is
        // mapped here and in getProgress.
        WeeklyGoal.RECOVERY -> targets.recovery
        WeeklyGoal.TRAINING -> targets.training
        WeeklyGoal.POINTS -> targets.boxxPoints
    }

    /**
     * A utility function for accessing progress for a given [WeeklyGoal]
     *
     * @param weeklyGoal type of goal we want to retrieve progress for
     * @return users current Int progress value for a given [WeeklyGoal]
     */
    fun getProgress(weeklyGoal: WeeklyGoal): Int = when (weeklyGoal) {
        // Each case must name the same metric as in getTarget, so that POINTS compares boxxPoints
        // with targets.boxxPoints and likewise for the others.
        WeeklyGoal.RECOVERY -> recovery
        WeeklyGoal.TRAINING -> training
        WeeklyGoal.POINTS -> boxxPoints
    }
}
