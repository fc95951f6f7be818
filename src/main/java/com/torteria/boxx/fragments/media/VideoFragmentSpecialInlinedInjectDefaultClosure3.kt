/*
 * Holds the arguments for resolving a PrePostVideoViewModel from Koin and performs the lookup only
 * when invoked.
 */
package com.torteria.boxx.fragments.media

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VideoFragmentSpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PrePostVideoViewModel> {
    /**
     * The component's scope is fetched again on every call. The qualifier and the parameters are
     * forwarded unchanged, so null means no name and no injected arguments.
     */
    override fun invoke(): PrePostVideoViewModel = thisInject.getKoinScope().get<PrePostVideoViewModel>(qualifier, parameters)
}
