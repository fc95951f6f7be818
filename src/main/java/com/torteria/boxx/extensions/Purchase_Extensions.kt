package com.torteria.boxx.extensions

import com.android.billingclient.api.Purchase
import com.torteria.boxx.models.Subscription

/** The subscription this purchase holds: its product and purchase token. */
val Purchase.subscription: Subscription
    get() = Subscription(products.first(), purchaseToken)
