/*
 * Creates a VideoOverlayViewModel that needs no dependencies, so both the Koin scope and the
 * parameters passed in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x20 : Function2<Scope, ParametersHolder, VideoOverlayViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoOverlayViewModel {
        return VideoOverlayViewModel()
    }

}
