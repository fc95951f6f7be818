/*
 * Builds a WorkoutViewModel around the WorkoutRepository resolved from the Koin scope; the
 * repository must be defined in the container, and the parameters are ignored.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.viewmodels.WorkoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x13 : Function2<Scope, ParametersHolder, WorkoutViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkoutViewModel {
        return WorkoutViewModel(scope.get<WorkoutRepository>())
    }

}
