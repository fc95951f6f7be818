/*
 * Creates an OnboardingViewModel that needs no dependencies, so both the Koin scope and the
 * parameters passed in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x23 : Function2<Scope, ParametersHolder, OnboardingViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel {
        return OnboardingViewModel()
    }

}
