/*
 * Returns the ViewModelStore of the owner held in the Lazy delegate, read through that delegate on
 * each call.
 */
package com.torteria.boxx.fragments.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionSheetFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
