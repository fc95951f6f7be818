/*
 * Creates a PrePostVideoViewModel that needs no dependencies, so both the Koin scope and the
 * parameters passed in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x21 :
    Function2<Scope, ParametersHolder, PrePostVideoViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrePostVideoViewModel {
        return PrePostVideoViewModel()
    }

}
