/*
 * Provides the private SharedPreferences file named sharedPrefs to the Koin container, opened
 * through the captured MyApplication's application context.
 */
package com.torteria.boxx

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MyApplicationContainerClosure1x2(private val application: MyApplication) : Function2<Scope, ParametersHolder, SharedPreferences> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences {
        // Android caches preferences per file name, so every resolution hands back the same
        // object; MODE_PRIVATE keeps the file readable only by this app.
        val thisSharedPreferences: SharedPreferences =
            application.applicationContext.getSharedPreferences(
                "sharedPrefs",
                Context.MODE_PRIVATE
            )
        return thisSharedPreferences
    }

}
