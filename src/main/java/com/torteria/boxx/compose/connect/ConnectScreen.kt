/*
 * Builds the punch pod connection screen and the permission step that starts a Bluetooth scan.
 * ConnectScreen observes LiveData for the left and right BLE managers, the tracker connection
 * status and the forgotten flag. It picks a title from those values and, once the pods are
 * connected, marks the cached user as owning pods. It then lays out a scrolling body above a fixed
 * bottom panel. ConnectTrackerButtonView picks that panel from the tracker list, the forgotten
 * flag and the status. StartScan asks for the Bluetooth permissions that fit the OS version and
 * starts a scan on the shared view model once all of them are granted.
 */
package com.torteria.boxx.compose.connect

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.tertairyGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.TrackerConnectionStatus
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.jalratia.boxxble.ble.BleConnectionManager

/**
 * Holds no state of its own. Every decision comes from observed LiveData, and navigation is handed
 * to the three callbacks, so the caller decides where the store, pairing and metric mode lead.
 */
@Composable
fun ConnectScreen(
    bleConnectionViewModel: BleConnectionViewModel,
    trackerViewModel: TrackerViewModel,
    onStartConnection: () -> Unit,
    onStartMetricMode: () -> Unit,
    onStore: () -> Unit,
) {
    // observeAsState makes each read of .value recompose this screen when the LiveData emits.
    // Until the first emission the value is null, so a null manager reaches each
    // TrackerConnectionView as is.
    val leftBleManager = BleConnectionManager.bleManagerLeft.observeAsState()
    val rightBleManager = BleConnectionManager.bleManagerRight.observeAsState()

    // Drives the title, the tracker views, the instruction list and the bottom panel, so one
    // status change can restyle the whole screen.
    val trackerConnectionState =
        bleConnectionViewModel.trackerConnectionStatus.observeAsState()
    val trackerForgottenState = bleConnectionViewModel.trackerForgotten.observeAsState()

    // A null status, or any status other than DISCONNECTED or CONNECTED, falls to the generic
    // "connect your punch pods" title.
    val titleTextRes = when (trackerConnectionState.value) {
        TrackerConnectionStatus.DISCONNECTED -> R.string.punch_pods_not_connected
        TrackerConnectionStatus.CONNECTED -> R.string.punch_pods_now_connected
        else -> R.string.connect_your_punch_pods
    }

    // Record that the user owns punch pods once they are connected
    if (trackerConnectionState.value == TrackerConnectionStatus.CONNECTED) {
        // This runs in the composable body, so it runs again on every recomposition while the
        // status is CONNECTED. The hasPunchPods check holds the update back once the cached user
        // reports true. With no cached user nothing is written.
        FirebaseUserService.shared.cachedUser?.let { user ->
            if (user.hasPunchPods.not())
                FirebaseUserService.shared.updateUserTrackerInfo(
                    hasPunchPods = true,
                    waitingForPunchPods = false,
                )
        }
    }

    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling column all the height left after the bottom panel is
        // measured. The panel stays pinned to the bottom and only this column scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // The tab row gets a fixed 38 by 200 dp size and passes onStore through, so the store
            // tab can leave this screen.
            ConnectTabRow(
                modifier = Modifier
                    .height(38.dp)
                    .width(200.dp),
                onStore = onStore
            )
            Spacer(modifier = Modifier.height(28.dp))
            androidx.compose.material.Text(
                text = stringResource(titleTextRes),
                color = Color.White,
                style = MaterialTheme.typography.h1,
                fontWeight = FontWeight.W800
            )
            Spacer(modifier = Modifier.height(26.dp))

            // The row is centred in the column, and its children start from its left edge.
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both tracker views are drawn only once a status has arrived. They share that one
                // status but each gets its own side's manager.
                trackerConnectionState.value?.let {
                    TrackerConnectionView(
                        tracker = Tracker.LEFT,
                        manager = leftBleManager.value,
                        trackerViewModel = trackerViewModel,
                        trackerConnectionStatus = it,
                    )
                    Spacer(modifier = Modifier.width(22.dp))
                    TrackerConnectionView(
                        tracker = Tracker.RIGHT,
                        manager = rightBleManager.value,
                        trackerViewModel = trackerViewModel,
                        trackerConnectionStatus = it,
                    )
                }
            }
            // Shown for every status except CONNECTED, including a null status before the first
            // emission. The instructions therefore disappear as soon as the pods connect.
            if (trackerConnectionState.value != TrackerConnectionStatus.CONNECTED) {
                Spacer(modifier = Modifier.height(26.dp))
                Column(
                    modifier = Modifier.padding(
                        horizontal = 40.dp,
                        vertical = 0.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The three instruction strings are drawn in this order, one Text each, at 80%
                    // alpha.
                    listOf(
                        R.string.connect_tracker_instruction_one,
                        R.string.connect_tracker_instruction_two,
                        R.string.connect_tracker_instruction_three
                    ).forEach {
                        androidx.compose.material.Text(
                            text = stringResource(it),
                            color = baseSecondaryGrey,
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.body1,
                            lineHeight = 14.5.sp,
                            modifier = Modifier.alpha(0.8f)
                        )
                    }
                }
            }

            // The forget button needs a non-empty tracker list on the static shared view model.
            // The last condition alone is already false when the instance or the list is null. The
            // click itself goes to the bleConnectionViewModel passed in as a parameter.
            if (
                BleConnectionViewModel.shared != null &&
                BleConnectionViewModel.shared?.getTrackerList() != null &&
                BleConnectionViewModel.shared?.getTrackerList()?.isNotEmpty() == true
            ) {
                Spacer(modifier = Modifier.height(26.dp))
                // A transparent pill with an 80% white outline, so it reads as secondary to the
                // yellow buttons in the bottom panel.
                Button(
                    onClick = { bleConnectionViewModel.forgetTrackers() },
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                    ),
                    border = BorderStroke(1.dp, whiteAlpha80)
                ) {
                    Text(
                        text = stringResource(id = R.string.forget_punch_pods),
                        color = Color.White,
                        style = MaterialTheme.typography.button,
                    )
                }
            }
            // The bottom gap keeps the last item clear of the pinned panel when the content
            // scrolls.
            Spacer(modifier = Modifier.height(30.dp))
        }
        // The bottom panel sits outside the scrolling column, so it never scrolls. It is skipped
        // while the status is null. A null forgotten value counts as not forgotten.
        trackerConnectionState.value?.let { trackerConnectionStatus ->
            ConnectTrackerButtonView(
                modifier = Modifier.fillMaxWidth(),
                trackerConnectionStatus = trackerConnectionStatus,
                onStartConnection = onStartConnection,
                trackerForgotten = trackerForgottenState.value == true,
                onStartMetricMode = onStartMetricMode
            )
        }
    }
}

/**
 * Shows one of three bottom panels in priority order: a pairing prompt, a plain connect hint, or
 * an offline workout starter. All three share the grey background and the divider.
 */
@Composable
fun ConnectTrackerButtonView(
    modifier: Modifier,
    trackerConnectionStatus: TrackerConnectionStatus,
    onStartConnection: () -> Unit,
    trackerForgotten: Boolean,
    onStartMetricMode: () -> Unit,
) {
    // Width and height come from this Box's own modifier chain, whatever the caller passes in.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(tertairyGrey),
        contentAlignment = Alignment.Center
    ) {
        // The pairing prompt wins over any connection status. For example, CONNECTED with
        // trackerForgotten true still shows the prompt. A null shared view model or null list
        // makes the isEmpty check false, so without the forgotten flag the next branch decides.
        if (
            BleConnectionViewModel.shared?.getTrackerList()?.isEmpty() == true ||
            trackerForgotten
        ) {
            Column(
                modifier = Modifier.padding(
                    start = 30.dp,
                    top = 24.dp,
                    end = 30.dp,
                    bottom = 28.dp,
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The tracker image is decorative, with a null contentDescription, and is
                    // fitted into an 80 by 74 dp box beside the text.
                    Image(
                        painter = painterResource(id = R.drawable.img_boxx_tracker),
                        contentDescription = null,
                        modifier = Modifier
                            .height(74.dp)
                            .width(80.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.just_got_your_punch_pods),
                            color = Color.White,
                            style = MaterialTheme.typography.h2,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.get_started_and_learn_how_to_pair_them_instantly),
                            color = baseSecondaryGrey,
                            fontSize = 15.sp,
                            style = MaterialTheme.typography.body1,
                            lineHeight = 21.sp,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Logs TRACKER_PAIRING_START first, then hands control to onStartConnection, so
                // every press is counted before the caller moves on.
                Button(
                    onClick = {
                        AnalyticsService.shared.logEvent(Event.TRACKER_PAIRING_START)
                        onStartConnection()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = boxxYellow,
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.become_a_boxx_beta_tester),
                        color = Color.Black,
                        style = MaterialTheme.typography.button,
                    )
                }
            }
        } else if (trackerConnectionStatus != TrackerConnectionStatus.CONNECTED) {
            // Reached when the tracker list is non-empty or unknown, the trackers are not
            // forgotten, and the status is anything but CONNECTED. The panel only shows a hint,
            // with no button.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                androidx.compose.material.Text(
                    text = stringResource(id = R.string.connect_your_punch_pods_to_get_started),
                    color = baseSecondaryGrey,
                    fontSize = 15.sp,
                    style = MaterialTheme.typography.body1,
                    lineHeight = 21.sp,
                    modifier = Modifier.padding(
                        top = 24.dp,
                        bottom = 28.dp,
                    )
                )
            }
        } else {
            // The connected branch offers an offline workout with the same layout as the pairing
            // prompt, using a different image and strings.
            Column(modifier = Modifier.padding(
                start = 30.dp,
                top = 24.dp,
                end = 30.dp,
                bottom = 28.dp,
            ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.img_boxx),
                        contentDescription = null,
                        modifier = Modifier
                            .height(74.dp)
                            .width(80.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.not_doing_an_in_app_class),
                            color = Color.White,
                            style = MaterialTheme.typography.h2,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        androidx.compose.material.Text(
                            text = stringResource(id = R.string.start_an_offline_workout),
                            color = baseSecondaryGrey,
                            fontSize = 15.sp,
                            style = MaterialTheme.typography.body1,
                            lineHeight = 21.sp,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Logs MANUAL_WORKOUT_START first, then calls onStartMetricMode.
                Button(
                    onClick = {
                        AnalyticsService.shared.logEvent(Event.MANUAL_WORKOUT_START)
                        onStartMetricMode()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = boxxYellow,
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.start_workout),
                        color = Color.Black,
                        style = MaterialTheme.typography.button,
                    )
                }
            }

        }
        // The divider is aligned to the bottom centre of the Box, so it draws a line along the
        // bottom edge of whichever panel is shown.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = outlineGrey,
        )
    }

}

/**
 * Emits no UI. Its only work is the permission request and scan start that run inside
 * LaunchedEffect when it enters composition.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StartScan() {
    // From Android 12 (API 31, VERSION_CODES.S), Bluetooth scanning and connecting use the runtime
    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions. Older versions use BLUETOOTH. Fine
    // location is requested on both paths.
    val permissionsToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    } else {
        listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
    // The remembered state tracks the grant status of the whole list. allPermissionsGranted is
    // true only when every entry is granted.
    val permissionState: MultiplePermissionsState = rememberMultiplePermissionsState(
        permissions = permissionsToRequest,
    )
    val context = LocalContext.current
    // Keyed on allPermissionsGranted, so the effect restarts when that value flips. After the user
    // grants everything, the rerun takes the first branch and starts the scan.
    LaunchedEffect(permissionState.allPermissionsGranted) {
        if (permissionState.allPermissionsGranted) {
            // With no shared view model the safe call does nothing, and no scan starts even with
            // every permission granted.
            BleConnectionViewModel.shared?.startScan()
        } else {
            // The system dialog and the toast are started together, so the toast appears alongside
            // the dialog. If the user denies, the key stays false and the effect does not rerun,
            // so no new request comes from here until StartScan leaves and re-enters composition.
            permissionState.launchMultiplePermissionRequest()
            Toast.makeText(context,  "Please grant the permission to connect to your tracker", Toast.LENGTH_LONG).show()
        }
    }
}
