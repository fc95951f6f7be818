/*
 * Handles a two-step button in the tracker connection flow. The first call logs pairing complete
 * and switches to the setup step. Each later call logs calibration start and plays a
 * SetPowerWorkout.
 */
package com.torteria.boxx.compose.connect

import androidx.compose.runtime.MutableState
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.interfaces.VideoItem
import com.torteria.boxx.models.SetPowerWorkout

class ConnectionFlowScreenConnectionFlowScreenClosure1x1x2x1(
    val onPlay: (VideoItem) -> Unit,
    val isOnSetupStep: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        if(isOnSetupStep.value == false){

            AnalyticsService.shared.logEvent(Event.TRACKER_PAIRING_COMPLETE)

            isOnSetupStep.value = true
        } else {
            AnalyticsService.shared.logEvent(Event.TRACKER_CALIBRATION_START)

            onPlay(SetPowerWorkout())
        }
    }
}
