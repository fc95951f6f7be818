/*
 * Creates or fetches the GoalsViewModel through Koin, using the view-model store of whichever
 * owner the producer returns at call time, resolved in the fragment's Koin scope.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torteria.boxx.viewmodels.GoalsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GoalsAndStreaksFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GoalsViewModel {
    /**
     * With no extras producer, the fragment's default creation extras are used instead; the
     * qualifier and parameter producer pass through unchanged.
     */
    override fun invoke(): GoalsViewModel = resolveViewModel(
        GoalsViewModel::class, ownerProducer().viewModelStore, extras = extrasProducer?.invoke() ?:
        fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
    )
}
