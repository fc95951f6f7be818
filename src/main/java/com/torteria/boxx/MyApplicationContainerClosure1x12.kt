/*
 * Builds a FirebaseUserService on top of the SharedPreferences resolved from the Koin scope, so a
 * SharedPreferences definition must also be registered in the container.
 */
package com.torteria.boxx

import android.content.SharedPreferences
import com.torteria.boxx.services.FirebaseUserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x12 : Function2<Scope, ParametersHolder, FirebaseUserService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseUserService {
        return FirebaseUserService(scope.get<SharedPreferences>())
    }

}
