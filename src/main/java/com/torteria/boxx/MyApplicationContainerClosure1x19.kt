/*
 * Builds a TrackerViewModel around the UserProfileService resolved from the Koin scope; the
 * container must define that service, and the parameters passed in are ignored.
 */
package com.torteria.boxx

import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.viewmodels.TrackerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x19 : Function2<Scope, ParametersHolder, TrackerViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackerViewModel {
        return TrackerViewModel(scope.get<UserProfileService>())
    }

}
