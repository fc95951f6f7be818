/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to it.
 * Equality and hashing come from the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package com.torteria.boxx.fragments.me

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class GoalsAndStreaksFragmentSamAndroidxLifecycleObserverClosure0(private val function: kotlin.Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, not just
        // instances of this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
