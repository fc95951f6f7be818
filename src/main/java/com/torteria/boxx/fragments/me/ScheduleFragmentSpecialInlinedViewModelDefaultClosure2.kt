/*
 * Lazily produces the ScheduleViewModel for a fragment through Koin: the owner producer picks
 * which ViewModelStore holds it, and the fragment's Koin scope, qualifier and parameters drive
 * construction.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.torteria.boxx.viewmodels.ScheduleViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScheduleFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ScheduleViewModel> {
    override fun invoke(): ScheduleViewModel {
        // The owner is asked for on every call, so the store used follows whatever the producer
        // returns at that moment.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // A non-null extras producer always wins; the fragment's default creation extras are used
        // only when it is null.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key is left null, so Koin's resolveViewModel chooses the store key instead of this
        // caller.
        return resolveViewModel(
            vmClass = ScheduleViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
