package com.torteria.boxx.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.enums.BottomNavBarItem
import com.torteria.boxx.enums.SubscriptionPlanStatus
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.IAPService
import com.torteria.boxx.services.SubscriptionService

/**
 * Show the bottom nav bar via MainActivity
 */
fun Fragment.showBottomNav() {
    (activity as? MainActivity)?.showBottomNav()
}

/**
 * Hide the bottom nav bar via MainActivity
 */
fun Fragment.hideBottomNav() {
    (activity as? MainActivity)?.hideBottomNav()
}

/**
 * Sets a value in the previous back stack entry's savedStateHandle to communicate with the parent fragment
 * @param key String to indicate a particular result
 * @param value Data to set in the savedStateHandle, to be passed to the parent
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    // With no previous back stack entry, the value is silently dropped.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Receives a value set in the savedStateHandle by a child view, once the back stack entry resumes.
 * @param id Destination ID of the back stack entry to observe
 * @param key String to indicate a particular result
 * @param onResult e.g. {choice -> print(choice)}
 */
fun <T> Fragment.getNavigationResult(
    @IdRes id: Int,
    key: String,
    onResult: (result: T) -> Unit
) {
    // Throws IllegalArgumentException if no entry with this destination id is on the back stack.
    val navBackStackEntry = findNavController().getBackStackEntry(id)

    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(key)) {
            // A null stored value is skipped, but the key is still removed below.
            navBackStackEntry.savedStateHandle.get<T>(key)?.let(onResult)
            // Removing the key makes each result delivered once; later resumes will not repeat it.
            navBackStackEntry.savedStateHandle.remove<T>(key)
        }
    }
    // The observer lives on the target entry, so it fires when that entry resumes, not when this
    // fragment does.
    navBackStackEntry.lifecycle.addObserver(observer)

    // Lifecycle observer on the fragment
    viewLifecycleOwner.lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Detaching when this fragment's view dies stops observers piling up on the entry
                // each time the view is recreated. viewLifecycleOwner must exist, so call this
                // only while the view is alive.
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        }
    )
}

/**
 * Switch tab directly via MainActivity
 */
fun Fragment.switchTabTo(bottomNavBarItem: BottomNavBarItem) {
    (activity as? MainActivity)?.switchTabTo(bottomNavBarItem)
}

/**
 * Request permissions for Bluetooth to query Sensor values
 */
fun Fragment.requestBluetoothPermissions() {
    (activity as? MainActivity)?.requestBluetoothPermissions()
}

/**
 * Navigate with `action` if the user has sub. If not,
 * navigate to subscription page, and remember where to go back to.
 */
fun Fragment.navigateIfSubscribed(
    action: NavDirections?,
    workout: Workout? = null,
    program: Program? = null,
    series: Series? = null,
    fromBoxxUpgrade: Boolean = false,
    fromWorkoutOfTheDay: Boolean = false
) {
    // Check cached user
    when (FirebaseUserService.shared.cachedUser?.planStatus) {
        // CANCELLING still counts as subscribed until the plan actually ends.
        SubscriptionPlanStatus.VALID,
        SubscriptionPlanStatus.CANCELLING -> {
            // Proceed to routine!
            if (action != null) {
                // A null action passes the subscription check but navigates nowhere.
                findNavController().navigate(action)
            }
        }
        // These branches use a hard cast, so the host must be MainActivity or a ClassCastException
        // is thrown.
        SubscriptionPlanStatus.EXPIRED,
        SubscriptionPlanStatus.CANCELLED -> {
            // Show ended dialog
            (activity as MainActivity).showEndedSubscription()
        }
        SubscriptionPlanStatus.PAYMENTFAILED -> {
            (activity as MainActivity).showFailedPayment()
        }
        // No cached user or status: fall back to querying purchases before deciding.
        null -> {
            // Start loader
            (activity as? ActivityLoaderDelegate)?.startActivityLoader()
            // Otherwise, check BillingClient just to be sure
            IAPService.shared.queryPurchases {
                // The purchases callback may arrive off the main thread. If the fragment is
                // detached by then, activity is null and nothing here runs, including stopping the
                // loader.
                activity?.runOnUiThread {
                    // On Complete, Stop loader
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
                    // A user who is subscribed but has no cached status is sent through onboarding
                    // rather than to the action.
                    if (!SubscriptionService.shared.userSubscribed) {
                        // Go to subscription page
                        (activity as? MainActivity)?.showChooseSubscription()
                        // Remember where to go back to after subscribing
                        SubscriptionService.shared.subscribedFrom(workout,
                            program,
                            series,
                            fromBoxxUpgrade,
                            fromWorkoutOfTheDay
                            )
                    } else {
                        (activity as? MainActivity)?.startOnboardingFlow()
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Proceed to `action()` if the user has sub. If not,
 * navigate to subscription page, and remember where to go back to.
 * @param action Closure to execute
 */
fun Fragment.proceedIfSubscribed(
    action: () -> Unit,
    workout: Workout? = null,
    program: Program? = null,
    series: Series? = null,
    fromBoxxUpgrade: Boolean = false,
    fromWorkoutOfTheDay: Boolean = false
) {
    // Check cached user
    when (FirebaseUserService.shared.cachedUser?.planStatus) {
        // Same status rules as navigateIfSubscribed, but runs a closure instead of navigating.
        SubscriptionPlanStatus.VALID,
        SubscriptionPlanStatus.CANCELLING -> {
            // Proceed to action!
            action()
        }
        SubscriptionPlanStatus.EXPIRED,
        SubscriptionPlanStatus.CANCELLED -> {
            // Show ended dialog
            (activity as MainActivity).showEndedSubscription()
        }
        SubscriptionPlanStatus.PAYMENTFAILED -> {
            (activity as MainActivity).showFailedPayment()
        }
        null -> {
            // Start loader
            (activity as? ActivityLoaderDelegate)?.startActivityLoader()
            // Otherwise, check BillingClient just to be sure
            IAPService.shared.queryPurchases {
                activity?.runOnUiThread {
                    // On Complete, Stop loader
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()
                    // Unlike navigateIfSubscribed, these casts are hard, so a non-MainActivity
                    // host throws here.
                    if (!SubscriptionService.shared.userSubscribed) {
                        // Go to subscription page
                        (activity as MainActivity).showChooseSubscription()
                        // Remember where to go back to after subscribing
                        SubscriptionService.shared.subscribedFrom(workout,
                            program,
                            series,
                            fromBoxxUpgrade,
                            fromWorkoutOfTheDay
                        )
                    } else {
                        (activity as MainActivity).startOnboardingFlow()
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Open Play Store to manage existing subscriptions
 * @param context Context -- result of calling requireContext() within a fragment.
 * @param sku Product ID or IAP subscription ID that identifies the sub.
 * Defaults to the SKU of the local billing client. Creates a generic link if this cannot be determined.
 */
fun Fragment.openManageSubscription(
    context: Context,
    sku: String? = null
) {
    // An explicit sku wins over the billing client's.
    val productId = sku ?: IAPService.shared.localBillingClient.sku
    // With no product id, falls back to the generic subscriptions page.
    val deepLinkUrl =
        // Google Play Store: https://play.google.com/store/account/subscriptions?sku=PRODUCT_ID&package=PACKAGE_NAME
        productId
            ?.let {"https://play.google.com/store/account/subscriptions?sku=$it&package=${context.packageName}"}
            ?: "https://play.google.com/store/account/subscriptions"
    // Fragment.startActivity throws IllegalStateException if the fragment is not attached.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)))
}
