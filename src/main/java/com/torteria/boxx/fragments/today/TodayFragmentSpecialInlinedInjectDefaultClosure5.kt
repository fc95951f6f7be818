/*
 * Lazily fetches a UserPreferenceViewModel from the component's Koin scope once invoke is called.
 */
package com.torteria.boxx.fragments.today

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TodayFragmentSpecialInlinedInjectDefaultClosure5(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UserPreferenceViewModel {
    /**
     * The value comes from an ordinary scope get rather than a ViewModelStore, so its lifetime
     * follows the Koin definition, not a store owner.
     */
    override fun invoke(): UserPreferenceViewModel = callbacks.getKoinScope()
        .get(UserPreferenceViewModel::class, qualifier, parameters)
}
