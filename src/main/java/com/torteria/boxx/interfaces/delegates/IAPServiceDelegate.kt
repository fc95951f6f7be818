package com.torteria.boxx.interfaces.delegates

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * Delegate for IAPService actions
 */
interface IAPServiceDelegate {

    /**
     * Get notified that the subscription information was retrieved
     * @param result [BillingResult]
     * @param error The error, if one occurred
     */
    fun subscriptionReceived(result: BillingResult, error: String?)

    /**
     * Get notified that the subscription information was retrieved
     * @param monthlyProduct Monthly subscription
     * @param yearlyProduct Yearly subscription
     */
    fun subscriptionReceived(monthlyProduct: ProductDetails?, yearlyProduct: ProductDetails?)

    /**
     * Get notified that the product has been purchased successfully
     * @param purchase The purchased product
     */
    fun successfullyPurchasedProduct(purchase: Purchase?)
}
