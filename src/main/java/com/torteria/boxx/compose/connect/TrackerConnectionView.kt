/*
 * Renders a fixed-size card for one tracker, LEFT or RIGHT, with a Lottie animation and, below it,
 * either battery and signal icons or a "not connected" label. Whether this card counts as
 * connected is taken from its own side of the shared connection status. The same status also
 * starts or stops RSSI updates on the shared BleConnectionViewModel while composing. Battery and
 * RSSI values are observed from the manager's LiveData and turned into drawable resources by
 * TrackerViewModel.
 */
package com.torteria.boxx.compose.connect

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.boxxDarkGrey
import com.torteria.boxx.compose.theme.connectedBackgroundGrey
import com.torteria.boxx.compose.theme.whiteAlpha60
import com.torteria.boxx.enums.TrackerConnectionStatus
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.jalratia.boxxble.ble.BleConnectionManager

@Composable
fun TrackerConnectionView(
    tracker: Tracker,
    manager: BleConnectionManager?,
    trackerViewModel: TrackerViewModel,
    trackerConnectionStatus: TrackerConnectionStatus,
    modifier: Modifier = Modifier
) {
    // Only this card's own side matters: if only the left tracker is connected, the RIGHT card
    // renders as disconnected.
    val isConnected = (tracker == Tracker.LEFT && trackerConnectionStatus.isLeftConnected()) ||
            (tracker == Tracker.RIGHT && trackerConnectionStatus.isRightConnected())

    // This runs on every recomposition, so the start and stop calls repeat with each redraw. Any
    // status other than DISCONNECTED keeps updates running, even one where only the other side is
    // connected. When shared is null, neither call is made.
    if (trackerConnectionStatus != TrackerConnectionStatus.DISCONNECTED) {
        BleConnectionViewModel.shared?.startRssiUpdate()
    } else {
        BleConnectionViewModel.shared?.stopRssiUpdate()
    }

    // The background follows this card's own connection flag, not the overall status.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .width(138.dp)
            .height(180.dp)
            .background(if (isConnected) connectedBackgroundGrey else boxxDarkGrey),
    ) {
        Column(
            modifier = Modifier.padding(top = 26.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each tracker supplies its own animation through rawResId.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(tracker.rawResId))
            // Plays once over a clipped range. When connected it runs from 0.7 to 0.85 of the
            // animation and stays at the end of that range. When not connected it is limited to
            // the first 1%, so it effectively shows the opening frame.
            val progress by animateLottieCompositionAsState(
                composition,
                isPlaying = true,
                clipSpec = if (isConnected) {
                    LottieClipSpec.Progress(
                        min = 0.7f,
                        max = 0.85f
                    )
                } else {
                    LottieClipSpec.Progress(
                        min = 0.0f,
                        max = 0.01f
                    )
                },
                iterations = 1
            )
            LottieAnimation(
                composition,
                progress = { progress },
                modifier = Modifier.size(80.dp),
            )

            if (isConnected) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 36.dp, start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With a null manager the connected row is composed but stays empty, so no
                    // icons appear.
                    manager?.let {
                        val batteryLevel by it.batteryData.observeAsState()
                        val rssiLevel by it.rssi.observeAsState()

                        // Before batteryData emits, its state is null and falls back to 0 for the
                        // image lookup.
                        Image(
                            painter = painterResource(trackerViewModel.getBatteryImage(batteryLevel ?: 0)),
                            contentDescription = null
                        )
                        // A zero-width spacer with weight 1 takes all spare width, which pushes
                        // the signal icon to the right edge.
                        Spacer(modifier = Modifier.width(0.dp).weight(1f))
                        // A null RSSI is likewise looked up as 0.
                        Image(
                            painter = painterResource(trackerViewModel.getSignalImage(rssiLevel ?: 0)),
                            contentDescription = null
                        )
                    }
                }
            } else {
                // Shown in place of the icon row whenever this side is not connected.
                Text(
                    text = stringResource(R.string.not_connected),
                    color = whiteAlpha60,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 36.dp),
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
