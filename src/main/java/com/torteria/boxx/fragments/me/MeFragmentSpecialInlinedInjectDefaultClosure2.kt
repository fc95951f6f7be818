/*
 * Looks up a ClassViewModel in the Koin scope tied to the held component callbacks whenever
 * invoked; a null qualifier or parameter producer is forwarded as is to that lookup.
 */
package com.torteria.boxx.fragments.me

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.ClassViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class MeFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ClassViewModel> {
    public override operator fun invoke(): ClassViewModel = callbacks.getKoinScope().get(ClassViewModel::class, qualifier, parameters)
}
