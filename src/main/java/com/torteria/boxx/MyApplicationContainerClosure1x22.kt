/*
 * Builds a FilterViewModel from an InstructorRepository and an EquipmentRepository, resolved from
 * the Koin scope and passed in that order; the container must define both repositories.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.EquipmentRepository
import com.torteria.boxx.repositories.InstructorRepository
import com.torteria.boxx.viewmodels.FilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x22 : Function2<Scope, ParametersHolder, FilterViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterViewModel {
        return FilterViewModel(scope.get<InstructorRepository>(), scope.get<EquipmentRepository>())
    }

}
