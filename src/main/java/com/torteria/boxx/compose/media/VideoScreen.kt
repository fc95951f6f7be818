/*
 * Builds the landscape class-playback screen: a video player with a bottom stats bar, a round
 * timer, a BOXX points badge and a Spotify control, all placed in one ConstraintLayout. Playback
 * position, round time, points and track data come in as LiveData from the view models and are
 * read as Compose state, so each update recomposes the screen. Several steps run during
 * composition rather than in effects: scoring each 12-second window, requesting the video URI, and
 * pushing timestamps into the shared overlay model. A back press ends the session: it logs
 * analytics, then either reports completion or resets the shared tracker and overlay data and
 * navigates up, and it always disconnects Spotify.
 */
package com.torteria.boxx.compose.media

import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.components.VideoPlayer
import com.torteria.boxx.compose.theme.blackAlpha40
import com.torteria.boxx.compose.theme.boxxLightBlue
import com.torteria.boxx.compose.theme.tagBackgroundGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.enums.ScoreType
import com.torteria.boxx.extensions.formatMinSec
import com.torteria.boxx.extensions.toDuration
import com.torteria.boxx.interfaces.VideoItem
import com.torteria.boxx.models.UserProfile
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.SpotifyService
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.utils.KeepScreenOn
import com.torteria.boxx.utils.LockScreenOrientation
import com.torteria.boxx.viewmodels.SpotifyViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import com.torteria.boxx.viewmodels.VideoViewModel
import java.time.OffsetDateTime
import kotlin.math.roundToInt
import org.koin.androidx.compose.koinViewModel

@Composable
fun VideoScreen(
    navController: NavController,
    videoItem: VideoItem?,
    previewUrl: String?,
    trackerViewModel: TrackerViewModel,
    videoViewModel: VideoViewModel,
    videoOverlayViewModel: VideoOverlayViewModel,
    spotifyViewModel: SpotifyViewModel,
    onCompleted: () -> Unit,
) {
    // The player is shown only once this flag is true; this state and `url` are handed only to the
    // object given to getVideoUri below, and nothing else in this file writes either of them.
    val openVideoPlayer = remember { mutableStateOf(false) }
    val url = remember { mutableStateOf("") }
    val roundTime = videoOverlayViewModel.currentRoundTime.observeAsState()
    val boxxPoints = trackerViewModel.boxxPoints.observeAsState()
    val currentPosition = videoOverlayViewModel.currentPosition.observeAsState()
    // The position is in milliseconds, so integer division gives whole seconds; for example 36_500
    // becomes 36, and a missing position counts as second 0.
    val currentSeconds = currentPosition.value?.div(1000)?.toInt() ?: 0
    val currentMoves = videoOverlayViewModel.currentMoves.observeAsState()
    // Items that are not a Workout, or have no workoutType, are treated as boxing. The type is
    // written to the overlay model on every composition because PlayerBottomBar reads it from
    // there to choose its layout.
    val workout = videoItem as? Workout
    val workoutType = workout?.workoutType ?: AllClassCategory.BOXING
    videoOverlayViewModel.workoutType = workoutType
    // The handler does its work only when a position has been observed. If there is none, the back
    // press only disconnects Spotify, and neither onCompleted nor navigateUp runs.
    BackHandler(enabled = true, onBack = {
        currentPosition.value?.let { position ->
            val completedFactorInPercentage =
                (position.toFloat() / videoOverlayViewModel.totalDuration) * 100
            // END_CLASS is logged only for a real workout, not for a preview URL.
            if (workout != null && previewUrl == null) {
                AnalyticsService.shared.logEvent(
                    Event.END_CLASS,
                    bundleOf(
                        "class_name" to workout.title,
                        "class_type" to (workout.type?.lowercase() ?: "other"),
                        "workout_category" to "class",
                        "instructor" to workout.instructorName,
                        "length" to workout.length.toInt(),
                        "completion_rate" to (completedFactorInPercentage.takeIf { !it.isNaN() }?.roundToInt()
                            ?: 0),
                        "completed" to if (completedFactorInPercentage >= 80) "y" else "n"
                    )
                )
            }
            // `&&` binds tighter than `||`, so a calibration test always takes this branch. Any
            // other item needs at least 80 percent completion and no preview URL.
            if (completedFactorInPercentage >= 80 && previewUrl == null || videoItem?.isCalibrationTest() == true) {
                if (videoItem?.isCalibrationTest() != true) {
                    // For a completed non-calibration class, the profile is updated with the
                    // device UTC offset, converted from seconds to milliseconds by times(1000).
                    // The object built from the id, item, view models and points is handed along
                    // with that update.
                    UserProfileService.shared.cachedProfile?.let { profile ->
                        if (videoItem != null) {
                            profile.id?.let { profileId ->
                                UserPreferenceViewModel.shared?.updateProfile(
                                    profile.id, UserProfile(
                                        utcOffset = OffsetDateTime.now().offset.totalSeconds.times(
                                            1000
                                        )
                                    ),
                                    VideoScreenVideoScreenClosure1x1x1x1x1x1(
                                        profileId,
                                        videoItem,
                                        trackerViewModel,
                                        videoOverlayViewModel,
                                        boxxPoints
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Calibration tests only log that calibration finished and do not touch the
                    // profile.
                    AnalyticsService.shared.logEvent(Event.TRACKER_CALIBRATION_COMPLETE)
                }
                onCompleted()
            } else {
                // When leaving early, the shared tracker and overlay singletons are cleared before
                // navigating up, so the next class does not start with this session's numbers.
                TrackerViewModel.shared?.resetTrackerData()
                VideoOverlayViewModel.shared?.resetOverlayData()
                navController.navigateUp()
            }
        }
        SpotifyService.shared.disconnect()
    })
    // Forces landscape and keeps the display awake while this screen is composed.
    LockScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    KeepScreenOn()
    // BOXX points are scored over 12-second windows of the video
    if (videoItem != null && currentSeconds % 12 == 0) {
        // This runs during composition, at seconds 0, 12, 24 and so on. The totals gathered since
        // the last window are scored, then set to zero so the next window starts from zero.
        trackerViewModel.calculateBoxxPoints(
            trackerViewModel.totalEffortForPastTwelveSecs,
            trackerViewModel.punchCountForPastTwelveSecs
        )
        trackerViewModel.totalEffortForPastTwelveSecs = 0.0
        trackerViewModel.punchCountForPastTwelveSecs = 0
    }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (mainView, bottomBar, timer, boxxPointView, spotifyView) = createRefs()
        // A null item, or an item without a video URL, falls back to the preview URL; with
        // neither, no URI is requested.
        val videoUrl = videoItem?.videoUrl ?: previewUrl
        videoUrl?.let {
            // Called in the composition body, so the request is made again on each recomposition
            // of this block.
            videoViewModel.getVideoUri(
                it, VideoScreenVideoScreenClosure3x1x1(
                    videoItem, openVideoPlayer, url, this, currentMoves, trackerViewModel
                )
            )
        }
        if (openVideoPlayer.value) {
            // The player is positioned relative to the bottom bar through the constraint object
            // built from `bottomBar`.
            VideoPlayer(
                modifier = Modifier.constrainAs(mainView, VideoScreenVideoScreenClosure3x2x1(bottomBar)),
                workoutUri = url.value
            )
        }
        // Only an actual item gets the overlays; a preview-only screen shows just the player.
        videoItem?.let {
            PlayerBottomBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(bottomBar, VideoScreenVideoScreenClosure3x3x1)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black, Color.Black)
                        )
                    ),
                workout = it,
                currentPosition = currentPosition.value ?: 0L,
                videoOverlayViewModel = videoOverlayViewModel
            )
            // The timer needs both the observed round time and the model's current round duration;
            // if either is null, no timer is drawn.
            roundTime.value?.let { timerValue ->
                videoOverlayViewModel.currentRoundDuration?.let { durationValue ->
                    Timer(modifier = Modifier
                        .size(95.dp)
                        .constrainAs(timer, VideoScreenVideoScreenClosure3x3x2x1x1),
                        duration = durationValue, currentPosition = timerValue
                    )
                }
                // Keyed on Unit, this effect starts when the round time first becomes non-null. It
                // restarts only if this block leaves the composition and comes back.
                LaunchedEffect(Unit, VideoScreenVideoScreenClosure3x3x2x2(videoOverlayViewModel))
            }
            // The points badge appears only for boxing workouts that are not calibration tests,
            // and only once points have been observed.
            boxxPoints.value?.let { boxxPointsValue ->
                if (!it.isCalibrationTest() && (it as? Workout)?.workoutType == AllClassCategory.BOXING) {
                    BoxxPointsView(
                        modifier = Modifier.constrainAs(
                            boxxPointView,
                            VideoScreenVideoScreenClosure3x3x3x1x1(spotifyView)
                        ),
                        boxxPoints = boxxPointsValue
                    )
                }
            }
            // Non-Workout items pass a null Spotify URI, which leaves SpotifyService's existing
            // URI unchanged.
            SpotifyView(modifier = Modifier.constrainAs(spotifyView, VideoScreenVideoScreenClosure3x3x4),
                uri = (it as? Workout)?.spotifyUri,
                spotifyViewModel = spotifyViewModel)
        }
    }
}

@Composable
fun PlayerBottomBar(
    modifier: Modifier,
    workout: VideoItem,
    currentPosition: Long,
    videoOverlayViewModel: VideoOverlayViewModel
) {
    // The tracker model comes from Koin here rather than from the caller, and it supplies every
    // live score in the bar.
    val trackerViewModel = koinViewModel<TrackerViewModel>()
    val isPunchDetected = trackerViewModel.isPunchDetected.observeAsState()
    val punchCount = trackerViewModel.punchCount.observeAsState()
    // Duration is read from the shared overlay singleton, not from the parameter. A missing or
    // zero duration gives 0 progress instead of dividing by zero; for example 30_000 of 120_000
    // gives 0.25.
    val videoDuration = VideoOverlayViewModel.shared?.totalDuration
    val progressPercent = when {
        videoDuration != null && videoDuration != 0L -> currentPosition.toFloat() / videoDuration
        else -> 0f
    }
    val currentPositionInSeconds = (currentPosition / 1000).toInt()
    // This runs on every recomposition, which happens on each position change: the item's
    // timestamps, or an empty list, are pushed to the shared model, and its overlay data is
    // recomputed.
    VideoOverlayViewModel.shared?.timeStamps = workout.timestamps ?: listOf()
    VideoOverlayViewModel.shared?.updateOverlayData()
    Box(modifier = modifier.background(blackAlpha40)) {
        Column(modifier = Modifier
            .then(
                when (videoOverlayViewModel.workoutType) {
                    // Boxing gets a fixed 80 dp bar to hold the score row; other types size to
                    // their time labels.
                    AllClassCategory.BOXING -> Modifier.height(80.dp)
                    else -> Modifier
                }
            )
            .padding(bottom = 20.dp)) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp),
                progress = progressPercent,
                color = Color.White,
                backgroundColor = tagBackgroundGrey
            )
            if (videoOverlayViewModel.workoutType == AllClassCategory.BOXING) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 30.dp, end = 25.dp, top = 11.dp),
                    verticalAlignment = Alignment.Top) {
                    // The empty weighted row takes the leftover width, which pushes the score
                    // group to the right edge.
                    Row(
                        modifier = Modifier
                            .weight(1f),
                    ){
                    }
                    Spacer(Modifier.width(10.dp))
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ){
                        ScoreItem(
                            scoreType = ScoreType.PUNCHES,
                            score = punchCount.value.toString(),
                            modifier = Modifier,
                        )
                        ScoreItemDivider()
                        // trackPunch is called on each recomposition with the current second and
                        // whether a punch is detected, and its return value is shown as speed.
                        ScoreItem(
                            scoreType = ScoreType.SPEED,
                            score = trackerViewModel.trackPunch(
                                currentPositionInSeconds,
                                isPunchDetected.value == true
                            ).toString(),
                            modifier = Modifier
                        )
                        ScoreItemDivider()
                        // Calibration tests show the raw punch power with the effort unit; other
                        // classes show the effort percentage with the type's normal unit.
                        ScoreItem(
                            scoreType = ScoreType.POWER,
                            score = if (workout.isCalibrationTest())
                                trackerViewModel.punchPower.value.toString()
                            else trackerViewModel.getEffortPercentage().toString(),
                            modifier = Modifier,
                            showEffortUnitForPower = workout.isCalibrationTest()
                        )
                        ScoreItemDivider()
                        // Calories are computed from the overlay model's total workout time each
                        // time the bar recomposes.
                        ScoreItem(
                            scoreType = ScoreType.CALORIES,
                            score = trackerViewModel.caloriesBurnt(videoOverlayViewModel.totalWorkoutTime).toString(),
                            modifier = Modifier
                        )
                    }
                }
            } else {
                // Non-boxing classes show elapsed time on the left and remaining time on the
                // right.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                ) {
                    Text(
                        text = currentPosition.formatMinSec(),
                        modifier = Modifier.padding(horizontal = 10.dp),
                        color = Color.White.copy(alpha = .8f),
                        style = MaterialTheme.typography.body2,
                        fontSize = 13.sp
                    )
                    // Remaining time is total minus position; for example 600_000 minus 150_000
                    // gives 450_000 before formatting. A missing total counts as 0.
                    Text(
                        text = ((VideoOverlayViewModel.shared?.totalDuration
                            ?: 0L) - currentPosition).formatMinSec(),
                        modifier = Modifier.padding(horizontal = 10.dp),
                        color = Color.White.copy(alpha = .8f),
                        style = MaterialTheme.typography.body2,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Draws one stat as an icon, a bold value and an optional unit, with an optional title above.
 * Manual-workout mode centres the column and enlarges the icon and value.
 */
@Composable
fun ScoreItem(
    scoreType: ScoreType,
    score: String,
    showTitle: Boolean = false,
    showEffortUnitForPower: Boolean = false,
    isManualWorkout: Boolean = false,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isManualWorkout) Alignment.CenterHorizontally else Alignment.Start,
        modifier = modifier
    ) {
        // The title switches between the type's manual and total string resources.
        if (showTitle) {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = stringResource(id = if (isManualWorkout) scoreType.manualTitleRes else scoreType.totalTitleRes),
                style = MaterialTheme.typography.body2,
                fontWeight = FontWeight.W400,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = scoreType.iconRes),
                modifier = Modifier.size(if (isManualWorkout) 32.dp else 24.dp),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
            Spacer(modifier = Modifier.width(5.dp))
            Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // With a title, the value is 38 sp in manual mode and 28 sp otherwise; without a
                // title it is 36 sp.
                Text(
                    text = score,
                    style = MaterialTheme.typography.h1,
                    fontSize = if (showTitle) if (isManualWorkout) 38.sp else 28.sp else 36.sp,
                    fontWeight = FontWeight.W900
                )
                // No unit is drawn for score types whose unit is null. When showEffortUnitForPower
                // is set, the effort string replaces the unit for whatever type is passed.
                scoreType.unit?.let { unit ->
                    Text(
                        text = stringResource(id = if (showEffortUnitForPower) R.string.effort else unit),
                        style = MaterialTheme.typography.subtitle1,
                        modifier = Modifier.padding(start = 1.dp, bottom = 6.dp),
                        fontWeight = FontWeight.W900
                    )

                }
            }
        }
    }
}

/**
 * Draws a faint vertical rule with 7 dp before and 6 dp after it; fillMaxHeight means its height
 * comes from the enclosing row.
 */
@Composable
fun ScoreItemDivider(){
    Spacer(Modifier.width(7.dp))
    Divider(
        modifier = Modifier
            .fillMaxHeight()
            .width(0.24.dp),
        color = Color.White.copy(alpha = .4f)
    )
    Spacer(Modifier.width(6.dp))
}

@Composable
fun Timer(modifier: Modifier, duration: Int, currentPosition: Int) {
    // The ring shows the remaining fraction of the round; for example duration 180 and position 45
    // give 1 − 0.25 = 0.75 of the animation.
    val progress = 1 - (currentPosition.toFloat() / duration.toFloat())
    // The composition is null until the raw resource has loaded, so the ring appears once loading
    // finishes.
    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.timer_ring)
    ).value
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The clip spec plays the animation only up to the computed fraction, once, so the drawn
        // ring shrinks as the round progresses.
        LottieAnimation(
            composition = composition,
            modifier = modifier.fillMaxSize(),
            clipSpec = LottieClipSpec.Progress(0f, progress),
            iterations = 1
        )
        // The centre label shows the current position formatted by toDuration.
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(11.dp),
            text = currentPosition.toDuration(),
            style = MaterialTheme.typography.h2,
            fontWeight = FontWeight.W700,
            fontSize = 23.sp
        )
    }
}

@Composable
fun BoxxPointsView(modifier: Modifier, boxxPoints: Int) {
    // Only the left corners are rounded, and the light-blue tint is drawn at 20 percent opacity.
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = boxxLightBlue.copy(alpha = .2f),
                shape = RoundedCornerShape(
                    topStart = 10.dp, bottomStart = 10.dp
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(13.dp))
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(vertical = 9.dp),
            text = stringResource(id = R.string.boxx_points_with_line_break),
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
        )
        Spacer(modifier = Modifier.width(15.dp))
        // A minimum width of 55 dp with end alignment keeps the badge from changing size as the
        // points gain or lose digits.
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .defaultMinSize(minWidth = 55.dp)
                .padding(11.dp),
            text = boxxPoints.toString(),
            style = MaterialTheme.typography.h2,
            fontSize = 26.sp,
            fontWeight = FontWeight.W900,
            textAlign = TextAlign.End
        )
        Spacer(modifier = Modifier.width(22.dp))
    }
}

@Composable
fun SpotifyView(modifier: Modifier, uri: String?, spotifyViewModel: SpotifyViewModel) {
    val context = LocalContext.current
    val fetchedTrack = spotifyViewModel.track.observeAsState()
    val spotifyImage = spotifyViewModel.spotifyImage.observeAsState()
    val isPlaying = spotifyViewModel.isPlaying.observeAsState()
    // Loads the artwork from the model's image, or the Spotify drawable until an image is
    // available.
    val currentImage = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current).data(
            spotifyImage.value ?: R.drawable.ic_spotify
        ).build()
    )
    // This runs on every composition; a null URI leaves the previously set service URI unchanged.
    uri?.let {
        SpotifyService.shared.uri = it
    }
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                // Tapping anywhere on the pill connects the service, passing the context and an
                // object built from the model and URI.
                SpotifyService.shared.connect(context, VideoScreenSpotifyViewClosure2x1(spotifyViewModel, uri))
            }
            .background(Color.White.copy(alpha = 0.10f), RoundedCornerShape(12.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(13.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            Image(
                painter = currentImage,
                contentDescription = "spotify",
                modifier = Modifier
                    .width(30.dp)
                    .height(50.dp)
                    .padding(vertical = 10.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit,
            )
            // The play/pause control appears only after a track has been fetched, and its icon
            // follows isPlaying. Its own clickable handles taps on the icon, so those taps toggle
            // playback instead of reaching the row's connect handler.
            fetchedTrack.value?.let {
                val icon =
                    if (isPlaying.value == true) Icons.Rounded.Pause else Icons.Rounded.PlayArrow
                Icon(
                    imageVector = icon,
                    contentDescription = "play icons",
                    modifier = Modifier
                        .size(30.dp)
                        .padding(5.dp)
                        .clickable {
                            spotifyViewModel.togglePlay()
                        },
                    tint = Color.White
                )
            }
        }
        Spacer(modifier = Modifier.width(6.dp))
        // Without a track the pill shows the connect prompt. With a track it shows the name and
        // the upper-cased artist, each cut to one ellipsized line within 80 dp.
        if (fetchedTrack.value == null) {
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(80.dp), text = stringResource(id = R.string.tap_to_connect_spotify),
                style = MaterialTheme.typography.subtitle1, fontSize = 11.sp, lineHeight = 13.sp, fontWeight = FontWeight.W400
            )
        } else {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    text = fetchedTrack.value?.name ?: "",
                    style = MaterialTheme.typography.body2,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.W400,
                    lineHeight = 13.sp
                )
                Text(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    text = fetchedTrack.value?.artist?.name?.uppercase() ?: "",
                    style = MaterialTheme.typography.subtitle1,
                    fontSize = 9.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.W500,
                    color = whiteAlpha80
                )
            }
        }
        Spacer(modifier = Modifier.width(13.dp))
    }
}
