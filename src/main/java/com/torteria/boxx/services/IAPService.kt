/*
 * Wraps the Play Billing client for two subscription products, monthly and yearly, and mirrors the
 * store's purchase state into a local billing repository. initialize builds the single shared
 * instance and connects. A successful setup starts both the product-details query and the
 * purchases query. Product details come back through onProductDetailsResponse, are cached in the
 * two detail fields and are passed to the delegate. Purchases started by purchase return through
 * onPurchasesUpdated and are acknowledged before the repository and delegate are updated.
 */
package com.torteria.boxx.services

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.torteria.boxx.extensions.subscription
import com.torteria.boxx.interfaces.delegates.IAPServiceDelegate
import com.torteria.boxx.repositories.LocalBillingRepository

class IAPService(private val context: Context, val localBillingClient: LocalBillingRepository) : PurchasesUpdatedListener, ProductDetailsResponseListener {

    companion object {

        /**
         * Declared lateinit, so reading it before initialize throws
         * UninitializedPropertyAccessException; it keeps the context passed to initialize.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var shared: IAPService

        /**
         * Each call replaces any earlier instance; the connection starts with no completion, and
         * the queries follow from handleBillingResponse once setup finishes.
         */
        fun initialize(context: Context, localBillingClient: LocalBillingRepository) {
            shared = IAPService(context, localBillingClient)
            shared.startConnection()
        }
    }

    /**
     * The service is its own purchases listener, so every result of launchBillingFlow arrives in
     * onPurchasesUpdated.
     */
    private var billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Receives product details, purchase results and error messages; every call to it is skipped
     * while it is null.
     */
    var delegate: IAPServiceDelegate? = null

    /**
     * Set only in onProductDetailsResponse; it stays null until details arrive, or becomes null
     * when the response has no entry with the matching product ID.
     */
    var monthlySubscriptionDetails: ProductDetails? = null
    var yearlySubscriptionDetails: ProductDetails? = null

    /**
     * completion runs after the setup result is handled, on success and on failure alike; by then
     * the queries have only been issued, not finished.
     */
    fun startConnection(completion: (() -> Unit)? = null) {
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                handleBillingResponse(billingResult)
                completion?.invoke()
            }
            override fun onBillingServiceDisconnected() {
                // Retry once; a further disconnect starts a fresh connection without the completion
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingServiceDisconnected() {
                        this@IAPService.startConnection()
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        handleBillingResponse(billingResult)
                        completion?.invoke()
                    }
                })
            }
        })
    }

    /**
     * Both products go in one request, and the answer arrives in onProductDetailsResponse because
     * this service is passed as the listener.
     */
    fun querySkuDetails() {

        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.torteria.boxx.subscriptions.monthly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("com.torteria.boxx.subscriptions.yearly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient.queryProductDetailsAsync(productDetailsParams, this)
    }

    fun queryPurchases(completion: (() -> Unit)? = null) {
        // no store connected (as on a device without Play): the local billing state stands, the caller still goes on
        if (!billingClient.isReady) return run { completion?.invoke() }

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        // The local repository is changed, and completion invoked, only when the response code is
        // OK.
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK answer with no subscriptions means none is active, so the stored
                // subscription is removed.
                if (purchases.isEmpty()) {
                    localBillingClient.delete()
                } else {
                    // With several purchases the latest purchaseTime wins; for times 1000 and
                    // 2000, the purchase made at 2000 is stored.
                    purchases.maxByOrNull { it.purchaseTime }?.let {
                        localBillingClient.update(it.subscription)
                    }
                }
                completion?.invoke()
            }
        }
    }

    fun purchase(product: ProductDetails, activity: Activity) {
        // The first offer's token is used when one exists; a product without offer details is sent
        // without a token.
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val productDetailsParamsList = listOf(
            if (offerToken == null) BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build() else BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(offerToken)
                .build()
        )
        // When SubscriptionService reports the user subscribed and a token is stored, the flow is
        // built as an update replacing that old purchase; otherwise it is built as a new purchase.
        val purchaseToken = localBillingClient.purchaseToken
        val params = if (SubscriptionService.shared.userSubscribed && purchaseToken != null) {
            val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(purchaseToken)
                .build()
            BillingFlowParams.newBuilder()
                .setSubscriptionUpdateParams(updateParams)
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        } else {
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        }
        billingClient.launchBillingFlow(activity, params)
    }

    /**
     * Only unacknowledged purchases are handled here; the repository update and delegate call wait
     * until the acknowledgement returns OK.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    localBillingClient.update(purchase.subscription)
                    delegate?.successfullyPurchasedProduct(purchase)
                }
            }
        }
    }

    /**
     * Runs after every setup result; on OK both queries start with no completion, otherwise the
     * delegate gets an error message.
     */
    fun handleBillingResponse(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
            queryPurchases()
        } else {
            showBillingError(result, "There was an problem connecting to Google Play. Please re-open the app or try again.")
        }
    }

    /**
     * The store's debug message wins when it is not blank; otherwise the given fallback is used,
     * or the generic text when none is given.
     */
    private fun showBillingError(billingResult: BillingResult, fallback: String? = null) {
        val message = billingResult.debugMessage.let {
            if (it.isNotBlank()) it else (fallback ?: "There was an issue fetching subscription plans. Please re-open the app or try again.")
        }
        delegate?.subscriptionReceived(billingResult, message)
    }

    /**
     * An empty list counts as an error whatever the response code; a non-empty list overwrites
     * both fields.
     */
    override fun onProductDetailsResponse(result: BillingResult, details: MutableList<ProductDetails>) {
        if (details.isNotEmpty()) {
            monthlySubscriptionDetails = details.firstOrNull { it.productId == "com.torteria.boxx.subscriptions.monthly" }
            yearlySubscriptionDetails = details.firstOrNull { it.productId == "com.torteria.boxx.subscriptions.yearly" }

            delegate?.let {
                delegate?.subscriptionReceived(monthlySubscriptionDetails, yearlySubscriptionDetails)
            } ?:
            showBillingError(result, "There was an problem fetching subscription plans. Please re-open the app or try again.")
        } else {
            showBillingError(result)
        }
    }

    /**
     * An OK result with a null list reports success with null; from a non-null list only PURCHASED
     * items are acknowledged, so pending ones are skipped, and a non-OK result with a null list
     * does nothing.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases == null) {
            delegate?.successfullyPurchasedProduct(null)
        } else if (purchases != null) {
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
                handlePurchase(it)
            }
        }
    }
}
