/*
 * Wraps a Kotlin function as a LiveData Observer, so each emitted value is handed straight to that
 * function.
 */
package com.torteria.boxx.fragments.me

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ScorecardFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Two wrappers count as equal when they delegate to the same function, and hashCode agrees
        // with this.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
