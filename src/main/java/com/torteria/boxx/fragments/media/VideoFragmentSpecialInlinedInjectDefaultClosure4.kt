/*
 * Produces a UserPreferenceViewModel on demand from the Koin scope of the captured component, not
 * when the object is built.
 */
package com.torteria.boxx.fragments.media

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VideoFragmentSpecialInlinedInjectDefaultClosure4(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UserPreferenceViewModel> {
    /**
     * If Koin has no matching definition for this type and qualifier, the lookup throws here, at
     * first use, rather than at construction.
     */
    override fun invoke(): UserPreferenceViewModel = thisInject.getKoinScope().get<UserPreferenceViewModel>(qualifier, parameters)
}
