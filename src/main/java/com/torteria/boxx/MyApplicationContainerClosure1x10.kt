/*
 * Builds a GoalRepository for the Koin container, taking its Realm from the same scope, so the
 * container must also define a Realm.
 */
package com.torteria.boxx

import com.torteria.boxx.repositories.GoalRepository
import io.realm.Realm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x10 : Function2<Scope, ParametersHolder, GoalRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GoalRepository {
        return GoalRepository(scope.get<Realm>())
    }

}
