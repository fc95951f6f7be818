/*
 * Classifies users by tracker and subscription; hasSubscription is true only for
 * TRACKER_WITH_SUBSCRIPTION and SUBSCRIPTION.
 */
package com.torteria.boxx.enums

enum class UserType {
    TRACKER_WITH_SUBSCRIPTION,
    TRACKER,
    SUBSCRIPTION,
    NONE;

    val hasSubscription: Boolean
        get() {
            return when (this) {
                TRACKER_WITH_SUBSCRIPTION, SUBSCRIPTION -> true
                else -> false
            }

        }

}
