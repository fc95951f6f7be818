/*
 * Defers lookup of a VideoOverlayViewModel until invoke runs, reading the component's Koin scope
 * only at call time.
 */
package com.torteria.boxx.fragments.media

import android.content.ComponentCallbacks
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VideoFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<VideoOverlayViewModel> {
    /**
     * Each call does a fresh lookup, and a null qualifier selects the type's unnamed definition.
     * Whether calls share one instance depends on how the type is declared in Koin.
     */
    override fun invoke(): VideoOverlayViewModel = thisInject.getKoinScope().get<VideoOverlayViewModel>(qualifier, parameters)
}
