/*
 * Builds a SeriesViewModel around the SeriesRepository resolved from the Koin scope; the container
 * must define that repository, and the parameters passed in are ignored.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.SeriesRepository
import com.torteria.boxx.viewmodels.SeriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x16 : Function2<Scope, ParametersHolder, SeriesViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SeriesViewModel {
        return SeriesViewModel(scope.get<SeriesRepository>())
    }

}
