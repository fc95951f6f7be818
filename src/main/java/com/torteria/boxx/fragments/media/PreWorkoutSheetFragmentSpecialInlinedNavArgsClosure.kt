/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package com.torteria.boxx.fragments.media

import android.os.Bundle

import androidx.fragment.app.Fragment

class PreWorkoutSheetFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
