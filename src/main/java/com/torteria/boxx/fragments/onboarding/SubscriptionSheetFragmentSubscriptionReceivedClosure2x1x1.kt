/*
 * A no-argument callback that asks the shared IAPService instance to query SKU details each time
 * it runs.
 */
package com.torteria.boxx.fragments.onboarding

import com.torteria.boxx.services.IAPService

internal object SubscriptionSheetFragmentSubscriptionReceivedClosure2x1x1 : () -> Unit {
    override fun invoke() {
        IAPService.shared.querySkuDetails()
    }

}
