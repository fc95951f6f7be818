/*
 * Supplies a ClassViewModel on demand by resolving it from the Koin scope of the given component
 * callbacks, passing the qualifier and optional parameter producer through unchanged.
 */
package com.torteria.boxx.fragments.me

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.ClassViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GoalsAndStreaksFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ClassViewModel {
    override fun invoke(): ClassViewModel = callbacks.getKoinScope().get(ClassViewModel::class, qualifier, function)
}
