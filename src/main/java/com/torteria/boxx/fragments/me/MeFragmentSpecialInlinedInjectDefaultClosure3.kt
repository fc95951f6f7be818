/*
 * Supplies a PrePostVideoViewModel on demand by asking the Koin scope of the wrapped component
 * callbacks for that class, using the stored qualifier and parameter producer, which may both be
 * null.
 */
package com.torteria.boxx.fragments.me

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class MeFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<PrePostVideoViewModel> {
    public override operator fun invoke(): PrePostVideoViewModel = callbacks.getKoinScope().get(PrePostVideoViewModel::class, qualifier, parameters)
}
