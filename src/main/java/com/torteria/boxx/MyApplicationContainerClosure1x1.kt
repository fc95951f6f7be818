/*
 * Builds a Realm for the Koin container from Realm's default configuration, which must already be
 * set up before the first resolution.
 */
package com.torteria.boxx

import io.realm.Realm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x1 : Function2<Scope, ParametersHolder, Realm> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Realm {
        return Realm.getDefaultInstance()
    }
}
