/*
 * Wraps an owner-producing function and forwards every call to it, so each invoke runs the
 * producer again instead of keeping an earlier result.
 */
package com.torteria.boxx.fragments.onboarding

import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionSheetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
