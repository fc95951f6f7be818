/*
 * Decides whether the current user counts as subscribed, posts purchase details for server-side
 * verification and records where a subscription flow was started. The subscribed check first looks
 * at the plan on the cached Firebase user and only falls back to the locally stored purchase token
 * when that user has no subscription plan. A single shared instance is created through
 * `initialize`, which must run before `shared` is read.
 */
package com.torteria.boxx.services

import com.torteria.boxx.models.CloudFunctionData
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout
import com.torteria.boxx.repositories.LocalBillingRepository
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.gson.jsonBody

class SubscriptionService(private val localBillingRepository: LocalBillingRepository, private val verifyEndpoint: String) {
    var workoutSubscribedFrom: Workout? = null
    var programSubscribedFrom: Program? = null
    var seriesSubscribedFrom: Series? = null
    var subscribedFromBoxxUpgrade: Boolean = false
    var subscribedFromWorkoutOfTheDay: Boolean = false

    val userSubscribed: Boolean
        get() {
            // A non-null subscriptionPlan means the local token is never consulted, so a user
            // whose plan is missing or not valid reads as unsubscribed even when a purchase token
            // exists.
            if (FirebaseUserService.shared.cachedUser?.subscriptionPlan != null) {
                FirebaseUserService.shared.cachedUser?.plan
                    ?.let { plan -> if (plan.isValid()) return true }
            } else if (localBillingRepository.purchaseToken != null) {
                // No plan on the user yet: fall back to a locally stored purchase
                return true
            }
            return false
        }

    /**
     * Posts the stored sku and purchase token under action "verify"; the response text is only
     * printed, and `completion` runs once the response arrives whether the call succeeded or
     * failed.
     */
    fun verify(completion: (() -> Unit)? = null) {
        val data = CloudFunctionData(
            action = "verify",
            data = mapOf(
                "user_id" to FirebaseUserService.shared.userId,
                "platform" to "google",
                "subscriptionId" to localBillingRepository.sku,
                "purchaseToken" to localBillingRepository.purchaseToken
            )
        )
        Fuel.post(verifyEndpoint)
            .jsonBody(data)
            .responseString { result ->
                println(result.component1())
                if (completion != null) {
                    completion()
                }
            }
    }

    /**
     * Every call overwrites all five source fields, so any argument left out resets its field to
     * null or false.
     */
    fun subscribedFrom(workout: Workout? = null,
                       program: Program? = null,
                       series: Series? = null,
                       fromBoxxUpgrade: Boolean = false,
                       fromWorkoutOfTheDay: Boolean = false) {
        workoutSubscribedFrom = workout
        programSubscribedFrom = program
        seriesSubscribedFrom = series

        subscribedFromBoxxUpgrade = fromBoxxUpgrade
        subscribedFromWorkoutOfTheDay = fromWorkoutOfTheDay
    }

    companion object {
        /**
         * Reading `shared` before `initialize` throws `UninitializedPropertyAccessException`.
         */
        lateinit var shared: SubscriptionService
        fun initialize(localBillingRepository: LocalBillingRepository, verifyEndpoint: String) {
            shared = SubscriptionService(localBillingRepository, verifyEndpoint)
        }
    }
}
