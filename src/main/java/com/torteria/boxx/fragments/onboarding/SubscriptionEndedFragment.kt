/*
 * Shows renewal offers for a monthly and a yearly plan and starts the purchase of the one the user
 * picks. On creation the fragment sets itself as the shared IAPService delegate and asks for
 * product details, and the price callback fills the view model and the price and savings labels.
 * The binding's isYearlyPlanSelected flag is the shared state: the plan clicks set it,
 * setupSelectedPlanUI dims the other card, and onRenew and the purchase analytics read it.
 * Restore, cancel, back and a successful purchase all lead back through navigateUp and
 * showBottomNav.
 */
package com.torteria.boxx.fragments.onboarding

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.databinding.FragmentSubscriptionEndedBinding
import com.torteria.boxx.extensions.hideBottomNav
import com.torteria.boxx.extensions.showBottomNav
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.interfaces.delegates.IAPServiceDelegate
import com.torteria.boxx.services.IAPService
import com.torteria.boxx.services.SubscriptionService
import com.torteria.boxx.viewmodels.SubscriptionViewModel
import org.koin.android.ext.android.inject
import kotlin.math.roundToInt

//
// View used to display and handle subscription purchase offerings ONLY displayed to returning users
//
class SubscriptionEndedFragment : Fragment(), IAPServiceDelegate {
    private lateinit var binding: FragmentSubscriptionEndedBinding

    private val subscriptionService: SubscriptionService by inject()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscriptionEndedBinding.inflate(inflater, container, false)
        // Yearly is the default choice; onViewCreated then applies the matching card alpha through
        // setupSelectedPlanUI.
        binding.isYearlyPlanSelected = true
        binding.handler = this
        // register for subscription related callbacks
        IAPService.shared.delegate = this
        IAPService.shared.querySkuDetails()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSelectedPlanUI()

        hideBottomNav()
        binding.toolbar.onBack = { onCancel() }
        // The callback is tied to viewLifecycleOwner, so system back is only intercepted while
        // this view exists and takes the same route as the toolbar back button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCancel()
            }
        })
    }

    /**
     * Starts the purchase of the currently selected plan
     */
    fun onRenew(view: View) {
        // The product comes from the view model, filled by subscriptionReceived; if prices have
        // not arrived yet the value is null and the tap does nothing.
        val subscription = if (binding.isYearlyPlanSelected) subscriptionViewModel.yearlySubscription.value else subscriptionViewModel.monthlySubscription.value
        subscription?.let {
            IAPService.shared.purchase(it, activity!!)
        }
    }

    fun onRestorePurchase(view: View) {
        // Reload subscription status
        (activity as? ActivityLoaderDelegate)?.startActivityLoader()
        // The dialog is built inside runOnUiThread, so the verify callback can finish on any
        // thread; if the context is gone by then, no dialog is shown.
        SubscriptionService.shared.verify {
            // verification is finished so stop the loader
            context?.let { context ->
                activity?.runOnUiThread {
                    (activity as? ActivityLoaderDelegate)?.stopActivityLoader()

                    // Display alert with information about subscription verification
                    AlertDialog.Builder(context)
                        .setTitle("Restore Purchase")
                        .setMessage(if (SubscriptionService.shared.userSubscribed) "Your subscription was successfully restored." else "Oops, there was a problem restoring your subscription. Please make sure you have an active subscription under Google Play")
                        .setPositiveButton("OK") { dialog, _ ->
                            if (SubscriptionService.shared.userSubscribed) {
                                // Leaving the screen only after a successful restore; otherwise
                                // the user stays here to buy a plan.
                                findNavController().navigateUp()
                                showBottomNav()
                            }
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    fun onMonthlyPlan(view: View) { // Called on click of monthly plan
        binding.isYearlyPlanSelected = false
        setupSelectedPlanUI()
    }

    fun onYearlyPlan(view: View) { // Called on click of yearly plan
        binding.isYearlyPlanSelected = true
        setupSelectedPlanUI()
    }

    fun setupSelectedPlanUI() { // Dims the unselected view and emphasizes the selected view according to which plan was selected
        binding.monthlyMembershipView.alpha = if (binding.isYearlyPlanSelected) 0.6f else 1.0f
        binding.yearlyMembershipView.alpha = if (binding.isYearlyPlanSelected) 1.0f else 0.6f
    }

    override fun subscriptionReceived(monthlyProduct: ProductDetails?, yearlyProduct: ProductDetails?) {
        // Work is posted to the root view so label updates run on the UI thread whatever thread
        // delivers the products.
        binding.root.post {
            // postValue updates the LiveData asynchronously, so onRenew sees these products only
            // after the posted value is applied.
            subscriptionViewModel.monthlySubscription.postValue(monthlyProduct)
            subscriptionViewModel.yearlySubscription.postValue(yearlyProduct)

            // A missing base product leaves the price argument empty instead of failing.
            binding.yearlyMembershipPrice.text = resources.getString(R.string.yearly_membership_price_without_trial, subscriptionViewModel.getBaseProduct(yearlyProduct)?.formattedPrice ?: "")
            binding.monthlyMembershipPrice.text = resources.getString(R.string.monthly_membership_price_without_trial, subscriptionViewModel.getBaseProduct(monthlyProduct)?.formattedPrice ?: "")

            // this logic is used to generate the average monthly saving given the monthly and annual product
            val savePercentage = subscriptionViewModel.getBaseProduct(monthlyProduct)?.let { monthlyProduct ->
                subscriptionViewModel.getBaseProduct(yearlyProduct)?.let { yearlyProduct ->
                    val yearlyTotal = (yearlyProduct.priceAmountMicros.toDouble() / 1000000)
                    // Example: a monthly price of 9,990,000 micros is 9.99, times 12 gives 119.88;
                    // a yearly price of 59.99 gives 59.99 / 119.88 ≈ 0.5004, so (1 − 0.5004) × 100
                    // ≈ 49.96, which rounds to 50.
                    val compareTotal = ((monthlyProduct.priceAmountMicros.toDouble() / 1000000) * 12)
                    // The return only leaves the inner let; the outer let passes the value on. If
                    // either base product is null, savePercentage is null and the badge gets an
                    // empty string.
                    return@let (1 - (yearlyTotal / compareTotal)) * 100
                }
            }?.roundToInt()?.toString()

            binding.saveBadge.text = resources.getString(R.string.save_percentage, savePercentage ?: "")
        }
    }

    // This handler is called if the IAP service fails to load this view with prices
    override fun subscriptionReceived(result: BillingResult, error: String?) {
        // A detached fragment has no usable context for the error dialog, so the error is dropped.
        if (isDetached) {
            return
        }
        context?.let {
            AlertDialog.Builder(it)
                .setTitle("Error ${result.responseCode}:")
                .setMessage(error)
                .setPositiveButton("Try again") { dialog, _ ->
                    IAPService.shared.startConnection(SubscriptionEndedFragmentSubscriptionReceivedClosure2x1x1)
                    dialog.dismiss()
                }
                .show()
        }
    }

    fun onCancel() { // Navigates back and shows the bottom navigation again
        findNavController().navigateUp()
        showBottomNav()
    }

    override fun successfullyPurchasedProduct(purchase: Purchase?) {
        // The flag is read when the purchase completes, so it reports whichever plan is selected
        // at that moment.
        AnalyticsService.shared.logEvent(Event.SUBSCRIPTION_RETURNING_CTA, bundleOf("subscription_type" to if (binding.isYearlyPlanSelected) "yearly" else "monthly"))
        // Re-checks the subscription status before leaving the screen.
        subscriptionService.verify()
        onCancel()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsService.shared.logScreenName("membership renewal", "onboarding")
    }
}
