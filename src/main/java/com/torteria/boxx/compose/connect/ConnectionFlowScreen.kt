/*
 * Draws the tracker pairing screen and its two per-hand tracker cards from LiveData held by the
 * BLE view model and the two static BLE managers. ConnectionFlowScreen turns the connection
 * status, handedness and a local setup-step flag into a title, a body text and an optional finish
 * button. It passes the status to one ConnectingTracker per hand. Each card picks a Lottie clip,
 * starts or stops RSSI updates and shows battery and signal icons once connected. Each card also
 * composes StartScan until the status is CONNECTED.
 */
package com.torteria.boxx.compose.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.connectedBackgroundGrey
import com.torteria.boxx.enums.TrackerConnectionStatus
import com.torteria.boxx.interfaces.VideoItem
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.jalratia.boxxble.ble.BleConnectionManager

/**
 * Has two phases: pairing, showing both tracker cards, and a setup step, showing an illustration.
 * The flag that selects the phase is handed only to the finish button's click handler.
 */
@Composable
fun ConnectionFlowScreen(
    bleConnectionViewModel: BleConnectionViewModel,
    trackerViewModel: TrackerViewModel,
    onPlay: (VideoItem) -> Unit
) {
    // observeAsState without an initial value yields null until the LiveData emits, so every
    // branch below has to cope with null.
    val isLeftHand by bleConnectionViewModel.isLeftHand.observeAsState()
    val trackerConnectionStatus by bleConnectionViewModel.trackerConnectionStatus.observeAsState()
    // These stay as State objects rather than delegates; their value is read when each card is
    // built, so a manager created later still reaches the card on recomposition.
    val bleManagerLeft = BleConnectionManager.bleManagerLeft.observeAsState()
    val bleManagerRight = BleConnectionManager.bleManagerRight.observeAsState()

    // remember keeps the flag across recompositions but not across a configuration change or
    // leaving the composition, so the screen falls back to the pairing phase.
    val isOnSetupStep = remember { mutableStateOf(false) }

    Surface(modifier = Modifier
        .fillMaxHeight()
        .background(Color.Black)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(90.dp))
            Text(
                text = stringResource(
                    id = if (isOnSetupStep.value) R.string.slip_your_punch_pods_into_your_wraps
                    else R.string.start_pairing_your_punch_pods
                ),
                modifier = Modifier.widthIn(min = 0.dp, max = 280.dp),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                lineHeight = 34.sp,
                style = MaterialTheme.typography.h1
            )

            // Either the setup image or the two tracker cards are shown, never both. The spacers
            // differ (24dp against 80dp) to suit the height of each.
            if (isOnSetupStep.value) {
                Spacer(modifier = Modifier.height(24.dp))
                Image(
                    painter = painterResource(id = R.drawable.img_setup_tracker),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 23.dp)
                        .wrapContentWidth()
                        .widthIn(min = 0.dp, max = 330.dp),
                    contentScale = ContentScale.FillWidth
                )
            } else {
                Spacer(modifier = Modifier.height(80.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // No cards appear until a status has been emitted. Both cards get the same
                    // status and decide for themselves whether their own side is connected.
                    trackerConnectionStatus?.let { status ->
                        ConnectingTracker(
                            modifier = Modifier,
                            trackerConnectionStatus = status,
                            isLeftHand = isLeftHand,
                            tracker = Tracker.LEFT,
                            trackerViewModel = trackerViewModel,
                            bleConnectionManager = bleManagerLeft.value,
                        )
                        ConnectingTracker(
                            modifier = Modifier,
                            trackerConnectionStatus = status,
                            isLeftHand = isLeftHand,
                            tracker = Tracker.RIGHT,
                            trackerViewModel = trackerViewModel,
                            bleConnectionManager = bleManagerRight.value,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(40.dp))
            // Text priority: the setup step wins, then CONNECTED, then handedness. A null
            // isLeftHand counts as not left-handed and shows the right-tracker prompt.
            val text = buildAnnotatedString {
                val plainText = stringResource(
                    id = if (isOnSetupStep.value) R.string.put_you_wraps_on
                    else if (trackerConnectionStatus == TrackerConnectionStatus.CONNECTED) R.string.your_punch_pods_are_now_connected
                    else if (isLeftHand == true) R.string.press_button_on_your_left_tracker else R.string.press_button_on_your_right_tracker
                )
                val boldPartStr = stringResource(id = R.string.press)
                // Only the first match of the press string is bolded. If it is missing, indexOf
                // returns -1 and no style is added. For example, a match at index 0 of a
                // five-character string bolds 0 until 5.
                val start = plainText.indexOf(boldPartStr)
                val end = start + boldPartStr.length
                append(plainText)
                if (start >= 0) {
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Black
                        ), start = start, end = end
                    )
                }
            }
            Text(
                text = text,
                modifier = Modifier.widthIn(min = 0.dp, max = 212.dp),
                color = Color.White,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.body2
            )
            // In a Column this weight takes up the remaining height, which pushes the finish
            // button to the bottom of the screen.
            Spacer(Modifier.weight(1f))

            // The finish button exists only while the status is exactly CONNECTED. Its click
            // handler gets onPlay and the setup-step flag.
            if (trackerConnectionStatus == TrackerConnectionStatus.CONNECTED) {
                Button(
                    onClick = ConnectionFlowScreenConnectionFlowScreenClosure1x1x2x1(onPlay, isOnSetupStep),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 32.dp)
                        .padding(horizontal = 30.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = boxxYellow
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.finish_punch_pod_pairing),
                        modifier = Modifier.padding(4.dp),
                        color = Color.Black,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}

/**
 * Renders one hand's card. Which side it represents comes from tracker, while the status describes
 * both sides. Its battery and signal icons depend on bleConnectionManager and are not drawn while
 * it is null.
 */
@Composable
fun ConnectingTracker(
    modifier: Modifier,
    isLeftHand: Boolean?,
    trackerConnectionStatus: TrackerConnectionStatus,
    tracker: Tracker,
    trackerViewModel: TrackerViewModel,
    bleConnectionManager: BleConnectionManager?
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(tracker.rawResId))
    // A card is connected only when the status reports its own side as connected. This drives the
    // grey background and the icon row's visibility.
    val isConnected =
        (tracker == Tracker.LEFT && trackerConnectionStatus.isLeftConnected()) || (tracker == Tracker.RIGHT && trackerConnectionStatus.isRightConnected())
    // Both progress states are computed in every card, and the progress lambda below picks one by
    // tracker. While unconnected the left clip loops 0 to 0.64 forever; once connected it plays
    // 0.70 to 0.85 a single time.
    val progressLeft by animateLottieCompositionAsState(
        composition = composition,
        clipSpec = if (!trackerConnectionStatus.isLeftConnected()) LottieClipSpec.Progress(
            0f,
            0.64f
        ) else LottieClipSpec.Progress(0.70f, 0.85f),
        iterations = if (!trackerConnectionStatus.isLeftConnected()) LottieConstants.IterateForever
        else 1
    )
    val progressRight by animateLottieCompositionAsState(
        composition = composition,
        clipSpec = if (!trackerConnectionStatus.isRightConnected()) {
            // A left-handed user sees the right animation held near its first frame (0 to 0.01,
            // one iteration) until the right side connects. Otherwise it loops the same 0 to 0.64
            // range as the left.
            if (isLeftHand == true) {
                LottieClipSpec.Progress(0f, 0.01f)
            } else {
                LottieClipSpec.Progress(0f, 0.64f)
            }
        } else LottieClipSpec.Progress(0.70f, 0.85f),
        iterations = if (!trackerConnectionStatus.isRightConnected() && isLeftHand != true) LottieConstants.IterateForever
        else 1
    )

    // This runs directly in the composable body, so it repeats on every recomposition of each
    // card, twice per screen update. Nothing is called when the shared view model is null.
    if (trackerConnectionStatus != TrackerConnectionStatus.DISCONNECTED) {
        BleConnectionViewModel.shared?.startRssiUpdate()
    } else {
        BleConnectionViewModel.shared?.stopRssiUpdate()
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(22.dp))
            .width(138.dp)
            .height(180.dp)
            .background(if (isConnected) connectedBackgroundGrey else Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        LottieAnimation(
            composition = composition,
            progress = {
                if (tracker == Tracker.LEFT) progressLeft
                else progressRight
            },
            modifier = Modifier
                .height(100.dp)
                .width(100.dp)
        )
        // Alpha 0 hides the icon row but keeps its space, so the card's layout does not shift when
        // the connection state flips.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .alpha(if (isConnected) 1f else 0f),
            horizontalArrangement = Arrangement.Start
        ) {
            bleConnectionManager?.let {
                // A null battery or RSSI value maps to 0 before it goes to the view model's image
                // lookup.
                val batteryLevel = bleConnectionManager.batteryData.observeAsState()
                val signalLevel = bleConnectionManager.rssi.observeAsState()

                Image(
                    painter = painterResource(
                        id = trackerViewModel.getBatteryImage(
                            batteryLevel.value ?: 0
                        )
                    ),
                    contentDescription = null
                )
                // Together with the Start arrangement, this weighted spacer sends the battery icon
                // to the left edge and the signal icon to the right.
                Spacer(Modifier.width(0.dp).weight(1f))
                Image(
                    painter = painterResource(id = trackerViewModel.getSignalImage(signalLevel.value ?: 0
                    )),
                    contentDescription = null
                )
            }
        }
    }

    // StartScan stays composed in every card until the status is CONNECTED, so two instances are
    // present while pairing.
    if (trackerConnectionStatus != TrackerConnectionStatus.CONNECTED) {
        StartScan()
    }
}
