/*
 * Shows a live manual-workout sheet that counts elapsed seconds and displays punches, speed,
 * calories, power and points computed by TrackerViewModel. The tracker's LiveData is observed as
 * Compose state. A LaunchedEffect loop advances a local second counter and VideoOverlayViewModel's
 * total time. Every twelve ticks it hands the tracker's window accumulators to calculateBoxxPoints
 * and zeroes them. Back press and the Stop button both end the loop, invoke the callback and then
 * stop recognition, in that order.
 */
package com.torteria.boxx.compose.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.popupBackground
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.ScoreType
import com.torteria.boxx.extensions.toDuration
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import kotlinx.coroutines.delay

@Composable
fun ManualWorkoutSheet(
    trackerViewModel: TrackerViewModel,
    videoOverlayViewModel: VideoOverlayViewModel,
    onShowPostWorkoutScreen: () -> Unit,
) {

    // Elapsed seconds since the sheet entered composition. It drives the clock text, the
    // twelve-second window, and the speed and calorie readings. remember keeps it across
    // recompositions, but it restarts at 0 if the sheet leaves composition and comes back.
    var currentTime by remember { mutableStateOf(0) }
    // The timer loop reads this flag only at the top of each pass. After it is set to false, the
    // loop exits when it next wakes, up to one second later.
    var isTimerRunning by remember { mutableStateOf(true) }

    // observeAsState is called without an initial value, so these are null until the LiveData
    // emits. That is why the code below compares with == true and falls back with ?: 0.
    val isPunchDetected by trackerViewModel.isPunchDetected.observeAsState()
    val punchCount by trackerViewModel.punchCount.observeAsState()
    val boxxPoints by trackerViewModel.boxxPoints.observeAsState()


    // Called directly in the composable body rather than inside an effect, so it runs on every
    // recomposition of this function, which happens at least once per second as currentTime
    // changes.
    trackerViewModel.startRecognition()
    // Performs the same stop sequence as the Stop button, so pressing back leaves the tracker and
    // timer in the same state as tapping Stop.
    BackHandler(enabled = true) {
        isTimerRunning = false
        onShowPostWorkoutScreen.invoke()
        trackerViewModel.stopRecognition()
    }
    // With the Unit key, the loop is launched once per entry into composition and is not restarted
    // on recomposition. It is cancelled if the sheet leaves composition.
    LaunchedEffect(key1 = Unit) {
        while (isTimerRunning) {
            // The increment runs before the delay, so the first pass shows 1 immediately and later
            // passes add 1 about once per second.
            currentTime++
            videoOverlayViewModel.totalWorkoutTime = videoOverlayViewModel.totalWorkoutTime.inc()
            // Every 12 seconds, turn the accumulated effort and punches into points
            if (currentTime % 12 == 0) {
                // Runs when currentTime is 12, 24, 36 and so on. For example, 25 % 12 is 1 and is
                // skipped, while 36 % 12 is 0 and calculates.
                trackerViewModel.calculateBoxxPoints(
                    trackerViewModel.totalEffortForPastTwelveSecs,
                    trackerViewModel.punchCountForPastTwelveSecs
                )
                // The reset comes after the call so the finished window's totals are used first
                // and the next window starts from zero.
                trackerViewModel.totalEffortForPastTwelveSecs = 0.0
                trackerViewModel.punchCountForPastTwelveSecs = 0
            }
            // Suspends without blocking the main thread. Time spent in the loop body is not
            // subtracted, so currentTime can drift slowly behind wall-clock seconds.
            delay(1000L)
        }
    }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(popupBackground, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(75.dp))
        Text(
            currentTime.toDuration(true),
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 30.dp)
                .fillMaxWidth(),
            fontSize = 63.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.h1,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(40.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 30.dp),
            color = Color.White.copy(alpha = .4f),
            thickness = .24.dp
        )
        Spacer(modifier = Modifier.height(40.dp))
        // weight(1f) gives this scrolling score area the height left over after the fixed spacers,
        // clock and button. The Stop button therefore stays on screen while the scores scroll.
        Column(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .verticalScroll(
                    rememberScrollState()
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ScoreItem(
                    ScoreType.PUNCHES,
                    punchCount.toString(),
                    true,
                    false,
                    true,
                    Modifier.weight(1f)
                )
                // trackPunch is invoked during composition with the current second and the
                // detection flag. It runs on every recomposition of this sheet, not only when a
                // punch is detected.
                ScoreItem(
                    ScoreType.SPEED,
                    trackerViewModel.trackPunch(
                        currentTime,
                        isPunchDetected == true
                    ).toString(),
                    true,
                    false,
                    true,
                    Modifier.weight(1f)
                )
            }
            Row(
                Modifier
                    .padding(top = 18.dp)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Recomputed from the elapsed seconds on each recomposition, so it updates once
                // per timer tick.
                ScoreItem(
                    ScoreType.CALORIES,
                    trackerViewModel.caloriesBurnt(currentTime).toString(),
                    true,
                    false,
                    true,
                    Modifier.weight(1f)
                )
                // getEffortPercentage is not observed as state here. Its displayed value refreshes
                // only when something else, such as the per-second currentTime change, recomposes
                // the sheet.
                ScoreItem(
                    ScoreType.POWER,
                    trackerViewModel.getEffortPercentage().toString(),
                    true,
                    false,
                    true,
                    Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(Color.Black, shape = RoundedCornerShape(12.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.boxx_points),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .weight(1f),
                    color = whiteAlpha80,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
                // Shows 0 until boxxPoints first emits. After that it changes at most once per
                // twelve-second window, when calculateBoxxPoints runs.
                Text(
                    (boxxPoints ?: 0).toString(),
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(vertical = 20.dp)
                        .fillMaxWidth()
                        .weight(1f),
                    fontSize = 52.sp,
                    fontWeight = FontWeight.W900,
                    style = MaterialTheme.typography.h2,
                    textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.height(50.dp))
        // Mirrors the BackHandler: stop the timer, hand off to the post-workout screen, then stop
        // recognition.
        Button(
            onClick = {
                isTimerRunning = false
                onShowPostWorkoutScreen.invoke()
                trackerViewModel.stopRecognition()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(
                text = "Stop Workout",
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.body1
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
    }

}
