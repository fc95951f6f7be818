/*
 * Supplies a PrePostVideoViewModel on demand by looking it up in the Koin scope of the given
 * component, passing the optional qualifier and parameters through unchanged.
 */
package com.torteria.boxx.fragments.me

import android.content.ComponentCallbacks

import com.torteria.boxx.viewmodels.PrePostVideoViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScheduleFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<PrePostVideoViewModel> {
    /**
     * Each call runs a fresh lookup; this class keeps no result between calls.
     */
    override fun invoke(): PrePostVideoViewModel =
        callbacks.getKoinScope().get(PrePostVideoViewModel::class, qualifier, parameters)
}
