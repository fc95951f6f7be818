/*
 * Supplies the fragment's arguments bundle. If no arguments were set, it throws
 * IllegalStateException, so callers never get null.
 */
package com.torteria.boxx.fragments.media

import android.os.Bundle
import androidx.fragment.app.Fragment

class VideoFragmentSpecialInlinedNavArgsClosure(
    private val thisNavArgs: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle = thisNavArgs.arguments ?: throw IllegalStateException("Fragment ${thisNavArgs} has null arguments")
}
