/*
 * When the rejoin prompt reports true, starts the program again for the profile through
 * ProgramService. The start callback logs a rejoin event with the program title, hides the
 * activity loader and forwards any error to the fragment.
 */
package com.torteria.boxx.fragments.discover

import androidx.core.os.bundleOf
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.interfaces.delegates.ActivityLoaderDelegate
import com.torteria.boxx.models.Program
import com.torteria.boxx.services.ProgramService

/**
 * Callback that starts the program again when the result is true
 */
internal class ProgramDetailsFragmentOnRejoinClosure1x1(private val profileId: String, private val program: Program, private val fragment: ProgramDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(complete: Boolean) {
        // On false, nothing is started or logged, and the loader is left as it is.
        if (complete) {
            // The start result flag is ignored, so only a non-null error leads to an alert.
            ProgramService.shared.start(profileId, program) { _, error ->
                AnalyticsService.shared.logEvent(Event.PROGRAM_REJOIN, bundleOf("program_name" to program.title))

                // Remove loader
                (fragment.context as? ActivityLoaderDelegate)?.stopActivityLoader()

                // Show error alert
                error?.let { fragment.onError(it) }
            }
        }
    }
}
