/*
 * Handles a Discover tab change. It logs a WORKOUT_TYPE analytics event with the tracking names of
 * the previous and new tabs, then stores the new tab in the shared MutableState.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.discover.discoverNavTab.DiscoverNavTab

internal class DiscoverScreenDiscoverScreenClosure1x2x1x1x1(
    private val tabSelectedDelegate: MutableState<DiscoverNavTab>
) : Function1<DiscoverNavTab, Unit> {

    override fun invoke(discoverNavTab: DiscoverNavTab) {
        AnalyticsService.shared.logEvent(
            Event.WORKOUT_TYPE,
            bundleOf(
                "previous" to tabSelectedDelegate.value.trackingName,
                "current" to discoverNavTab.trackingName
            )
        )
        // This assignment comes after logging so that "previous" still reads the old tab.
        // Re-selecting the same tab logs equal values.
        tabSelectedDelegate.value = discoverNavTab
    }
}
