/*
 * Resolves a SeriesViewModel through Koin each time it is called as a zero-argument function. It
 * reads the view-model store from the owner producer, chooses creation extras, and passes these
 * with the qualifier, the fragment's Koin scope and the parameters to resolveViewModel.
 */
package com.torteria.boxx.fragments.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torteria.boxx.viewmodels.SeriesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DiscoverFragmentSpecialInlinedViewModelDefaultClosure4(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> SeriesViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): SeriesViewModel {
        // The owner producer runs on every call, so the store belongs to whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Null goes in the key position, which leaves the store key to resolveViewModel.
        return resolveViewModel(
            SeriesViewModel::class, viewModelStore, null,
            extras,
            qualifier, fragment.getKoinScope(), parameters
        )
    }
}
