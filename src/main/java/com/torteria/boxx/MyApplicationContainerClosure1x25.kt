/*
 * Creates a ClassViewModel that needs no dependencies, so the Koin scope and the parameters passed
 * in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.ClassViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x25 : Function2<Scope, ParametersHolder, ClassViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ClassViewModel {
        return ClassViewModel()
    }

}
