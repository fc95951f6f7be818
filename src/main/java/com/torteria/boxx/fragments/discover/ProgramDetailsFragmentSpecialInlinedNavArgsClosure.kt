/*
 * Returns the fragment's arguments for navigation-argument parsing.
 */
package com.torteria.boxx.fragments.discover

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's navigation arguments
 */
class ProgramDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    /**
     * A missing bundle throws instead of yielding an empty one.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
