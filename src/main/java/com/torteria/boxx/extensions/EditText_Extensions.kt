/*
 * Debounces a callback by relaunching a delayed coroutine on each call, and runs a callback when
 * an EditText's Done key is pressed.
 */
package com.torteria.boxx.extensions

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps `destinationFunction` so that it only runs once no new call has arrived for `waitMs`.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Shared by every call of the returned lambda, so each call cancels the previous pending run.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        // Returning false leaves the action unconsumed, so the default Done handling still runs.
        false
    }
}
