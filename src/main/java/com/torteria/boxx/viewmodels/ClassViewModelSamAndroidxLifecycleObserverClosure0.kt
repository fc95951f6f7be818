/*
 * Lets a plain function be registered as a LiveData Observer and found again later for removal,
 * because equality and hashing follow the wrapped function.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to the Observer interface, comparing equal by the wrapped function
internal class ClassViewModelSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equal to any observer adapter that wraps the same function instance, whatever its concrete
     * class.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
