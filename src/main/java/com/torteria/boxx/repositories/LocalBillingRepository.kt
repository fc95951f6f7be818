/*
 * Keeps the current subscription's purchase token and product sku in SharedPreferences behind the
 * LocalBillingClient interface. A process-wide instance is set through initialize.
 */
package com.torteria.boxx.repositories

import android.content.SharedPreferences
import com.torteria.boxx.interfaces.LocalBillingClient
import com.torteria.boxx.models.Subscription

class LocalBillingRepository(private val sharedPreferences: SharedPreferences) : LocalBillingClient {
    private val purchaseTokenKey = "purchaseToken"
    private val lastPurchaseTokenKey = "lastPurchaseToken"
    private val productSkuKey = "productSku"

    companion object {
        /**
         * Reading shared before initialize has run throws UninitializedPropertyAccessException,
         * and calling initialize again replaces the instance.
         */
        lateinit var shared: LocalBillingRepository

        fun initialize(sharedPreferences: SharedPreferences) {
            shared = LocalBillingRepository(sharedPreferences)
        }
    }

    override val sku: String? get() = sharedPreferences.getString(productSkuKey, null)

    override val purchaseToken: String? get() =
        sharedPreferences.getString(purchaseTokenKey, null)


    override fun update(subscription: Subscription) {
        val editor = sharedPreferences.edit()
        // The token is written under two keys so that lastPurchaseToken survives delete, and apply
        // saves the changes asynchronously.
        editor.putString(purchaseTokenKey, subscription.token)
        editor.putString(lastPurchaseTokenKey, subscription.token)
        editor.putString(productSkuKey, subscription.sku)
        editor.apply()
    }


    /**
     * Only the current token and sku are removed, and lastPurchaseToken stays.
     */
    override fun delete() {
        sharedPreferences.edit().remove(purchaseTokenKey).apply()
        sharedPreferences.edit().remove(productSkuKey).apply()
    }

}
