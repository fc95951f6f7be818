/*
 * Builds a UserPreferenceViewModel from a GoalRepository and a UserProfileService, each resolved
 * from the Koin scope and passed in that order; the container must define both.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.GoalRepository
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x18 : Function2<Scope, ParametersHolder, UserPreferenceViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPreferenceViewModel {
        return UserPreferenceViewModel(scope.get<GoalRepository>(), scope.get<UserProfileService>())
    }

}
