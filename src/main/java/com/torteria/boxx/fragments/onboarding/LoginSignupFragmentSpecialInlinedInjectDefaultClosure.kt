/*
 * Supplies a FirebaseAuthService on demand: each invoke looks it up in the Koin scope of the
 * stored ComponentCallbacks, passing the qualifier and parameters through unchanged.
 */
package com.torteria.boxx.fragments.onboarding

import android.content.ComponentCallbacks
import com.torteria.boxx.services.FirebaseAuthService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginSignupFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FirebaseAuthService> {
    override operator fun invoke(): FirebaseAuthService {
        // Nothing is cached here, so every call repeats the lookup; a null qualifier selects the
        // unqualified definition.
        return callbacks.getKoinScope().get(
            FirebaseAuthService::class,
            qualifier,
            parameters
        )
    }
}
