/*
 * Maps a Firestore user document whose subscription fields are stored as raw strings, and derives
 * typed and display values from them on each read. The user type combines the stored hasPunchPods
 * flag with the subscription state read live from SubscriptionService.shared, so it can change
 * without the document changing. The tracking label and subscription type are text derived from
 * the user type and from the plan SKU.
 */
package com.torteria.boxx.models

import com.torteria.boxx.enums.SubscriptionPlan
import com.torteria.boxx.enums.SubscriptionPlanStatus
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.services.SubscriptionService
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import java.util.Date

/**
 * Document fields with no matching property are skipped when mapping, not reported.
 */
@IgnoreExtraProperties
data class FSUser(
    var hasPunchPods: Boolean = false,
    var waitingForPunchPods: Boolean? = false,
    var subscriptionPlan: String? = null,
    var subscriptionPlanStatus: String? = null,
    var subscriptionPlanSKU: String? = null,
    var subscriptionPlanStartedAt: Date? = null,
) {

    /**
     * Excluded getters are left out of Firestore writes, and each read parses again, giving null
     * when the raw string is null.
     */
    @get:Exclude
    val plan: SubscriptionPlan? get() = subscriptionPlan?.let { SubscriptionPlan.from(it) }

    @get:Exclude
    val planStatus: SubscriptionPlanStatus? get() = subscriptionPlanStatus?.let { SubscriptionPlanStatus.from(it) }

    /**
     * Uses the service's subscribed flag, not subscriptionPlanStatus; for example, hasPunchPods
     * true and unsubscribed gives TRACKER.
     */
    @get:Exclude
    val userType: UserType
        get() {
            val userSubscribed = SubscriptionService.shared.userSubscribed
            return if (hasPunchPods && userSubscribed) UserType.TRACKER_WITH_SUBSCRIPTION
                else if (hasPunchPods && !userSubscribed) UserType.TRACKER
                else if (!hasPunchPods && userSubscribed) UserType.SUBSCRIPTION
                else UserType.NONE
        }

    @get:Exclude
    val userTypeForTracking: String get() = when(userType) {
        UserType.NONE -> "free"
        UserType.SUBSCRIPTION -> "active"
        UserType.TRACKER -> "tracker only"
        UserType.TRACKER_WITH_SUBSCRIPTION -> "fully active"
    }

    @get:Exclude
    val subscriptionType: String
        get() {
            return when {
                // "yearly" is checked first, so a SKU containing both words yields "annual"; a
                // null SKU yields "none".
                subscriptionPlanSKU?.contains("yearly") == true -> "annual"
                subscriptionPlanSKU?.contains("monthly") == true -> "monthly"
                else -> "none"
            }
        }
}
