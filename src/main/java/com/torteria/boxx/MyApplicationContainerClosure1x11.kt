/*
 * Builds a FirebaseAuthService from the captured MyApplication's application context, so the
 * service keeps the process-wide context and not a screen's; the Koin parameters are ignored.
 */
package com.torteria.boxx

import com.torteria.boxx.services.FirebaseAuthService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MyApplicationContainerClosure1x11(private val application: MyApplication) : Function2<Scope, ParametersHolder, FirebaseAuthService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseAuthService {
        return FirebaseAuthService(application.applicationContext)
    }

}
