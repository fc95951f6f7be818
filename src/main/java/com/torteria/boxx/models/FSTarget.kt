package com.torteria.boxx.models

import com.torteria.boxx.services.UserProfileService

/**
 * A firestore model which holds our current reference to users goal targets.
 *
 * @property boxxPoints Current Boxx Point target for the users [FSGoal]
 * @property recovery Current recovery class target for the users [FSGoal]
 * @property training Current training class target for the users [FSGoal]
 * @constructor
 *
 * The default values are taken from the [UserProfileService]'s cached profile,
 * falling back to fixed values when it is unavailable.
 */
class FSTarget(
    var boxxPoints: Int = UserProfileService.shared.cachedProfile?.weeklyBoxxPointsTarget ?: 270,
    var recovery: Int = UserProfileService.shared.cachedProfile?.numberOfSessions ?: 1,
    var training: Int = UserProfileService.shared.cachedProfile?.numberOfClasses ?: 3,
)
