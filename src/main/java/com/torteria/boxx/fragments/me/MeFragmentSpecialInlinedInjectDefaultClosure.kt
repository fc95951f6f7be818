/*
 * Resolves a UserPreferenceViewModel from the Koin scope of the given component callbacks each
 * time it is invoked, passing the stored qualifier and optional parameter producer straight
 * through to the lookup.
 */
package com.torteria.boxx.fragments.me

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class MeFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<UserPreferenceViewModel> {
    public override operator fun invoke(): UserPreferenceViewModel = callbacks.getKoinScope().get(UserPreferenceViewModel::class, qualifier, parameters)
}
