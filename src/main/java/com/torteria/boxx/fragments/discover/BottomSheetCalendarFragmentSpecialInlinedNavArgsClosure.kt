/*
 * Gives navArgs a source for the calendar fragment's arguments bundle; calling it while the
 * arguments are null throws IllegalStateException through error, naming the fragment.
 */
package com.torteria.boxx.fragments.discover

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

/** Supplies the fragment's arguments bundle for navArgs. */
class BottomSheetCalendarFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle =
        fragment.arguments ?: error("Fragment $fragment has null arguments")

}
