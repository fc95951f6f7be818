/*
 * Creates a SpotifyViewModel that needs no dependencies, so the Koin scope and the parameters
 * passed in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.SpotifyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x27 : Function2<Scope, ParametersHolder, SpotifyViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SpotifyViewModel {
        return SpotifyViewModel()
    }

}
