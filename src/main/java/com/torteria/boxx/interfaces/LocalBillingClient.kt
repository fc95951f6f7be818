package com.torteria.boxx.interfaces

import com.torteria.boxx.models.Subscription

interface LocalBillingClient {
    fun getSKU(): String?

    fun getPurchaseToken(): String?

    fun update(subscription: Subscription)

    fun delete()
}
