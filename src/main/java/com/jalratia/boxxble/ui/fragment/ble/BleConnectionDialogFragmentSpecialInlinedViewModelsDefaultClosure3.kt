/*
 * A function object that yields a ViewModelProvider.Factory, working the factory out again on
 * every call from whatever owner the producer returns at that moment.
 */
package com.jalratia.boxxble.ui.fragment.ble

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * The owner producer is called on each invoke, so a null owner, or one without a default factory,
 * falls back to the fragment.
 */
class BleConnectionDialogFragmentSpecialInlinedViewModelsDefaultClosure3(
        private val ownerProducer: () -> Any?,
        private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory and falls back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
