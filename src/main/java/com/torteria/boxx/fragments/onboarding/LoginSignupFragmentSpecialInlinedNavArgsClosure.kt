/*
 * Returns the fragment's argument Bundle when invoked.
 */
package com.torteria.boxx.fragments.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoginSignupFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        // When the fragment has no arguments, this throws an IllegalStateException that names the
        // fragment.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
