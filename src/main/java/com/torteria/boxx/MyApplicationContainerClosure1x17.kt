/*
 * Builds a ProgramViewModel around the ProgramRepository resolved from the Koin scope; the
 * container must define that repository, and the parameters passed in are ignored.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.ProgramRepository
import com.torteria.boxx.viewmodels.ProgramViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x17 : Function2<Scope, ParametersHolder, ProgramViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProgramViewModel {
        return ProgramViewModel(scope.get<ProgramRepository>())
    }

}
