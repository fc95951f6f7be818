/*
 * Holds two boolean flags and publishes the most recently constructed instance through a companion
 * reference.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.ViewModel

class OnboardingViewModel: ViewModel() {
    init {
        shared = this
    }

    var hasPunchPods: Boolean = false
    var waitingPunchPods: Boolean = false

    companion object {
        var shared: OnboardingViewModel? = null
    }
}
