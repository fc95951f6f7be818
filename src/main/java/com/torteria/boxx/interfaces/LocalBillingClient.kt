/*
 * Contract for a stored billing record with a nullable sku and purchase token, which can be
 * updated from a Subscription or deleted.
 */
package com.torteria.boxx.interfaces

import com.torteria.boxx.models.Subscription

interface LocalBillingClient {
    val sku: String?

    val purchaseToken: String?

    fun update(subscription: Subscription)

    fun delete()
}
