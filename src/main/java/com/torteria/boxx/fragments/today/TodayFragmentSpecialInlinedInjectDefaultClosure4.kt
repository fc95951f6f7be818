/*
 * Lazily fetches a BleConnectionViewModel from the component's Koin scope once invoke is called.
 */
package com.torteria.boxx.fragments.today

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TodayFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BleConnectionViewModel {
    /**
     * The value comes from an ordinary scope get rather than a ViewModelStore, so its lifetime
     * follows the Koin definition, not a store owner.
     */
    override fun invoke(): BleConnectionViewModel = callbacks.getKoinScope()
        .get(BleConnectionViewModel::class, qualifier, parameters)
}
