/*
 * Creates a ScheduleViewModel that needs no dependencies, so the Koin scope and the parameters
 * passed in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.ScheduleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x26 : Function2<Scope, ParametersHolder, ScheduleViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ScheduleViewModel {
        return ScheduleViewModel()
    }

}
