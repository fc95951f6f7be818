/*
 * Resolves a UserPreferenceViewModel from the Koin scope of the given component on each invoke,
 * forwarding the stored optional qualifier and parameters supplier unchanged.
 */
package com.torteria.boxx.fragments.more

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditGoalsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Function0<UserPreferenceViewModel> {
    /**
     * Every call repeats the scope lookup, and a null qualifier or supplier goes to Koin's get
     * as-is.
     */
    override fun invoke(): UserPreferenceViewModel =
        this.callbacks.getKoinScope().get(
            UserPreferenceViewModel::class,
            this.qualifier,
            this.function,
        )
}
