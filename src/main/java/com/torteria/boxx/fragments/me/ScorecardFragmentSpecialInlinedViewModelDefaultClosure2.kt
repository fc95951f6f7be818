/*
 * Builds a GoalsViewModel on demand through Koin and serves as a no-argument function that returns
 * it as a ViewModel.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torteria.boxx.viewmodels.GoalsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScorecardFragmentSpecialInlinedViewModelDefaultClosure2 constructor(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Each call asks ownerProducer for the store to hold the model. When extrasProducer is null,
     * creation extras fall back to thisViewModel's defaults. The Koin scope always comes from
     * thisViewModel.
     */
    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = GoalsViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = thisViewModel.getKoinScope(),
            parameters = parameters
        )
    }
}
