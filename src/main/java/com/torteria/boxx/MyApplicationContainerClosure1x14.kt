/*
 * Builds a VideoViewModel around the VideoRepository resolved from the Koin scope; the container
 * must define that repository, and the parameters are never read.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.VideoRepository
import com.torteria.boxx.viewmodels.VideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x14 : Function2<Scope, ParametersHolder, VideoViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoViewModel {
        return VideoViewModel(scope.get<VideoRepository>())
    }

}
