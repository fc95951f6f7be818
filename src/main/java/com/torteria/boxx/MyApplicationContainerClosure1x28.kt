/*
 * Creates an AchievementViewModel that needs no dependencies, so both the Koin scope and the
 * parameters passed in go unused.
 */
package com.torteria.boxx

import com.torteria.boxx.viewmodels.AchievementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x28 : Function2<Scope, ParametersHolder, AchievementViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AchievementViewModel {
        return AchievementViewModel()
    }

}
