/*
 * Holds the monthly and yearly subscription products and reads their Play Billing pricing phases,
 * giving the base price, the zero-priced free-trial phase and its length as a short label.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.ProductDetails
import java.time.Period

class SubscriptionViewModel(): ViewModel() {


    var monthlySubscription : MutableLiveData<ProductDetails> = MutableLiveData()
    var yearlySubscription : MutableLiveData<ProductDetails> = MutableLiveData()

    /**
     * The base price is the last pricing phase of the first offer; a missing product, offer or
     * phase list gives null.
     */
    fun getBaseProduct(subscription : ProductDetails?) : ProductDetails.PricingPhase?{
        return subscription?.subscriptionOfferDetails?.firstOrNull()?.let { offer ->
            offer.pricingPhases?.pricingPhaseList?.lastOrNull()
        }
    }

    fun getFreeTrail(subscription : ProductDetails?) : ProductDetails.PricingPhase?{
        return subscription?.subscriptionOfferDetails?.firstOrNull()?.let { offer ->
            offer.pricingPhases?.pricingPhaseList?.find {
                // A trial is any phase of the first offer priced at exactly zero micros; the first
                // such phase wins.
                it.priceAmountMicros.equals(0L)
            }
        }
    }

    fun getFreeTrialPeriod(subscription : ProductDetails?) : Period? {
        val freeTrial = getFreeTrail(subscription)
        return freeTrial?.billingPeriod?.let {
            // billingPeriod is an ISO-8601 period such as "P7D" or "P1M", so "P7D" yields 7 days.
            Period.parse(it)
        }
    }

    /**
     * Months take priority, so "P1M" gives "1-month" and "P7D" gives "7-day"; with no trial the
     * result is "0".
     */
    fun getFormattedFreeTrailPeriod(subscription : ProductDetails?) : String {
        return getFreeTrialPeriod(subscription)?.let {
            when{
                it.months > 0 -> {
                    "${it.months}-month"
                }
                else -> "${it.days}-day"
            }
        } ?: "0"
    }
}
