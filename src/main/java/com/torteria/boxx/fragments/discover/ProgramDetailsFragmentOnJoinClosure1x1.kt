/*
 * Handles the result of a join attempt by logging a program-join analytics event, then hiding the
 * host activity's loader when its context supports one, and finally passing any error to the
 * fragment. Neither argument is checked before logging, so the event is sent on every callback,
 * and the complete flag is never read.
 */
package com.torteria.boxx.fragments.discover

import androidx.core.os.bundleOf
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.enums.ProgramError
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.Program

/**
 * Callback executed after attempting to join a program
 */
internal class ProgramDetailsFragmentOnJoinClosure1x1(private val program: Program, private val fragment: ProgramDetailsFragment) : (Boolean?, ProgramError?) -> Unit {
    override fun invoke(complete: Boolean?, error: ProgramError?) {
        // Length is the number of program days and program_progress is always sent as 0, because
        // joining starts a program from the beginning.
        AnalyticsService.shared.logEvent(Event.PROGRAM_JOIN, bundleOf(
            "program_name" to program.title,
            "workout_category" to "program",
            "instructor" to program.instructorName,
            "length" to program.days.size,
            "level" to program.level?.lowercase(),
            "list" to "program",
            "program_progress" to 0
        ))

        // Remove loader
        (fragment.context as? ActivityLoaderDelegate)?.stopActivityLoader()

        // Show error alert
        error?.let { fragment.onError(it) }
    }
}
