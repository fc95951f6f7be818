/*
 * Builds a PrePostVideoViewModel on demand by looking it up in the component's Koin scope with the
 * stored qualifier and parameter factory.
 */
package com.torteria.boxx.fragments.discover

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the PrePostVideoViewModel from the Koin scope of the given component
 */
class ProgramDetailsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PrePostVideoViewModel {
    /**
     * Each call queries the scope again, and the Koin declaration decides whether the same
     * instance comes back.
     */
    override fun invoke(): PrePostVideoViewModel =
        callbacks.getKoinScope().get(PrePostVideoViewModel::class, qualifier, parameters)
}
