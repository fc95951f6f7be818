/*
 * Builds a BleConnectionViewModel from a newly constructed Application object and the
 * SharedPreferences resolved from the Koin scope; the container parameters are not read.
 */
package com.torteria.boxx

import android.app.Application
import android.content.SharedPreferences
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyApplicationContainerClosure1x15 : Function2<Scope, ParametersHolder, BleConnectionViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BleConnectionViewModel {
        return BleConnectionViewModel(Application(), scope.get<SharedPreferences>())
    }

}
