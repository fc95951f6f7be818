/*
 * Builds a UserProfileService on top of the SharedPreferences resolved from the Koin scope, so a
 * SharedPreferences definition must also be registered in the container.
 */
package com.torteria.boxx

import android.content.SharedPreferences
import com.torteria.boxx.services.UserProfileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x24 : Function2<Scope, ParametersHolder, UserProfileService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProfileService {
        return UserProfileService(scope.get<SharedPreferences>())
    }

}
