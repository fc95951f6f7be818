/*
 * Resolves a SpotifyViewModel on demand through Koin, keeping it in the ViewModelStore of
 * whichever owner the producer returns. The extras producer, when given, replaces the fragment's
 * default creation extras. Lookup uses the fragment's Koin scope.
 */
package com.torteria.boxx.fragments.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torteria.boxx.viewmodels.SpotifyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VideoFragmentSpecialInlinedViewModelDefaultClosure4(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<SpotifyViewModel> {
    override fun invoke(): SpotifyViewModel {
        // The store is the one from the owner at call time. Once the ViewModel exists there, later
        // calls return that same instance while the store lives.
        return resolveViewModel(
            SpotifyViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}
