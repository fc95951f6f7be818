/*
 * Builds the bottom sheet shown after a workout: a looping animation, a title and subtitle, a
 * boxing stats block, and up to two recent achievements. PostWorkoutSheet reads punch, point,
 * power and effort figures from TrackerViewModel, the workout type and total time from
 * VideoOverlayViewModel, and the achievement list from AchievementViewModel's LiveData. Each
 * achievement goes through PostWorkoutAchievementCell, which picks a row or card layout and
 * delegates its text to PostWorkoutAchievementDetailsText. The calibration flag changes the title
 * and subtitle, replaces the points row with a divider, reports raw power instead of effort, and
 * hides the achievements section.
 */
package com.torteria.boxx.compose.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.AutoResizeText
import com.torteria.boxx.compose.components.FontSizeRange
import com.torteria.boxx.compose.theme.achievementBackgroundDarkGrey
import com.torteria.boxx.compose.theme.achievementBackgroundGrey
import com.torteria.boxx.compose.theme.achievementBorderGrey
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.popupBackground
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.enums.ScoreType
import com.torteria.boxx.extensions.toDateWithSlash
import com.torteria.boxx.models.FSAchievement
import com.torteria.boxx.viewmodels.AchievementViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import kotlin.math.roundToInt

/**
 * Sheet content for the end of a workout or of a calibration (effort zone) test. Layout choices
 * depend on two inputs: isCalibrationTest, and whether the overlay's workoutType is BOXING.
 * Closing is left to the caller through onClose.
 */
@Composable
fun PostWorkoutSheet(
    isCalibrationTest: Boolean = false,
    trackerViewModel: TrackerViewModel,
    achievementViewModel: AchievementViewModel,
    onClose: () -> Unit
) {
    // observeAsState turns the LiveData into Compose State, so the achievements section recomposes
    // when the list arrives. Its value is null until the LiveData emits, and the section below
    // treats null the same as an empty list.
    val allAchievements = achievementViewModel.allAchievements.observeAsState()

    // Back presses are consumed while the sheet is shown; they clear the workout's tracker and overlay data
    BackHandler(true, PostWorkoutSheetPostWorkoutSheetClosure)
    // Putting the button in bottomBar keeps it fixed below the scrolling column. The Scaffold's
    // top and bottom padding is then applied to the column so its last items are not hidden behind
    // the button.
    Scaffold(
        modifier = Modifier.clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
        backgroundColor = popupBackground,
        bottomBar = {
            Button(
                onClick = PostWorkoutSheetPostWorkoutSheetClosure2x1x1(onClose),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp).padding(bottom = 40.dp),
                shape = RoundedCornerShape(40.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.got_it),
                    color = Color.Black
                )
            }
        }
    ) { paddingValue ->
        Column(
            modifier = Modifier
                .padding(top = paddingValue.calculateTopPadding(), bottom = paddingValue.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition loads asynchronously and is null until it is ready. Until then
            // LottieAnimation draws nothing inside its 160dp slot, so the layout does not jump
            // once the animation appears.
            val postWorkoutComposition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.post_workout_animation)
            )
            // Workout type and total time are read from the shared overlay instance when one
            // exists. Otherwise they come from a newly created instance, whose values are whatever
            // that class sets by default.
            val videoOverlayViewModel = VideoOverlayViewModel.shared ?: VideoOverlayViewModel()

            Spacer(modifier = Modifier.height(50.dp))

            LottieAnimation(
                composition = postWorkoutComposition,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                iterations = LottieConstants.IterateForever
            )

            Spacer(modifier = Modifier.height(26.dp))

            // Title: great job, or in the bag after a calibration test
            Text(
                text = stringResource(if (isCalibrationTest) R.string.in_the_bag else R.string.great_job),
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.ExtraBold,
                fontSize = 28.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Subtitle
            Text(
                text = stringResource(
                    when {
                        // The order of the branches matters: a calibration test gets its own
                        // subtitle whatever the workout type, and only non-calibration workouts
                        // are split into boxing and non-boxing.
                        isCalibrationTest -> R.string.you_have_completed_your_first_effort_zone_test
                        videoOverlayViewModel.workoutType == AllClassCategory.BOXING -> R.string.post_workout_subtitle
                        else -> R.string.non_boxing_post_workout_subtitle
                    }
                ),
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400,
                color = baseSecondaryGrey
            )

            Spacer(modifier = Modifier.height(25.dp))

            // The whole stats block (points, punches, speed, calories, power) appears only for
            // boxing workouts. Other workout types go straight from the subtitle to the
            // achievements section.
            if(videoOverlayViewModel.workoutType == AllClassCategory.BOXING) {
                Column(horizontalAlignment = Alignment.Start, modifier = Modifier.padding(horizontal = 30.dp)) {

                    // A calibration test earns no points, so a thin divider takes the place of the
                    // points row.
                    if (isCalibrationTest) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.24.dp),
                            color = Color.White.copy(alpha = 0.4f)
                        )
                    } else {
                        // Both texts use weight(1f), so the label and the value split the black
                        // rounded row into equal halves.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .wrapContentHeight()
                                .background(Color.Black, RoundedCornerShape(8.dp))
                        )
                        {
                            Text(
                                text = stringResource(R.string.boxx_points),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .weight(1f),
                                style = MaterialTheme.typography.body2,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.W400,
                                fontSize = 16.sp
                            )

                            // The value is read once during composition. It is a plain property
                            // read rather than an observed state, so the row does not update on
                            // its own if boxxPoints changes while the sheet is open.
                            Text(
                                text = trackerViewModel.boxxPoints.value.toString(),
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(vertical = 10.dp)
                                    .fillMaxWidth()
                                    .weight(1f),
                                style = MaterialTheme.typography.h2,
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.W900,
                                fontSize = 28.sp
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    // Each score row holds two ScoreItems with equal weight, so the two figures
                    // share the row width evenly.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    ) {
                        ScoreItem(
                            scoreType = ScoreType.PUNCHES,
                            score = trackerViewModel.punchCount.value.toString(),
                            showTitle = true,
                                                        modifier = Modifier.weight(1f)
                        )

                        // Speed is punchCount divided by totalWorkoutTime, multiplied by 60 and
                        // rounded. For example, 120 punches over a total of 600 gives 0.2 × 60 =
                        // 12. An exact count of zero short-circuits to "0".
                        ScoreItem(
                            scoreType = ScoreType.SPEED,
                            score = if (trackerViewModel.punchCount.value == 0) { "0" }
                            else {
                                // A null punch count is not equal to 0, so it reaches this branch
                                // and is treated as zero below.
                                val totalWorkoutTime = videoOverlayViewModel.totalWorkoutTime
                                val punchCount = trackerViewModel.punchCount.value ?: 0
                                ((punchCount.toDouble() / totalWorkoutTime.toDouble()) * 60).roundToInt().toString()
                            },
                            showTitle = true,
                                                        modifier = Modifier.weight(1f)
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .padding(top = 18.dp)
                            .padding(horizontal = 8.dp)
                    )
                    {
                        // Calories are computed by TrackerViewModel.caloriesBurnt from the same
                        // total workout time that the speed figure uses.
                        ScoreItem(
                            scoreType = ScoreType.CALORIES,
                            score = trackerViewModel.caloriesBurnt(videoOverlayViewModel.totalWorkoutTime).toString(),
                            showTitle = true,
                                                        modifier = Modifier.weight(1f)
                        )

                        // Power is an average per punch, and a punch count of zero shows "0" so
                        // there is no division by zero.
                        ScoreItem(
                            scoreType = ScoreType.POWER,
                            score = if (trackerViewModel.punchCount.value == 0) { "0" }
                            else {
                                // A calibration test averages raw totalPower. A normal workout
                                // averages totalEffortPercentage and caps the result at 100. For
                                // example, an effort total of 850 over 10 punches shows 85, while
                                // 1200 over 10 would be 120 and is shown as 100.
                                // showEffortUnitForPower is passed the same calibration flag, so
                                // ScoreItem can label the number to match.
                                val average = if (isCalibrationTest) (trackerViewModel.totalPower / (trackerViewModel.punchCount.value ?: 0)).roundToInt()
                                else (trackerViewModel.totalEffortPercentage / (trackerViewModel.punchCount.value ?: 0)).roundToInt().coerceAtMost(100)
                                average.toString()
                            },
                            showTitle = true,
                            showEffortUnitForPower = isCalibrationTest,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(26.dp))
            }

            // Achievements are shown only when the list holds at least one entry and the sheet is
            // not for a calibration test. A null list, an empty list or a calibration result skips
            // the divider, the heading and the extra 56dp spacer together.
            if (!allAchievements.value.isNullOrEmpty() && !isCalibrationTest) {
                // Achievements divider
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .height(0.24.dp),
                    color = Color.White.copy(alpha = 0.4f)
                )

                Spacer(modifier = Modifier.height(20.dp))

                // For boxing, the heading is left-aligned to match the stats block above it. Other
                // workout types center it, to match the centered cards.
                Text(
                    text = stringResource(R.string.latest_achievements),
                    style = MaterialTheme.typography.body2,
                    textAlign = if(videoOverlayViewModel.workoutType == AllClassCategory.BOXING) TextAlign.Start else TextAlign.Center,
                    fontWeight = FontWeight.W400,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Only the first two entries of the list are shown, in list order. A list with one
                // entry shows a single cell.
                allAchievements.value?.take(2)?.let { topAchievements ->
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 30.dp)
                            .wrapContentHeight()
                    ) {
                        // The row is centered: for boxing, each cell gets weight(1f) and the cells
                        // split the width evenly. For other workout types, cells keep their own
                        // fixed 130dp width and sit side by side in the middle.
                        for (topAchievement in topAchievements) {
                            // Entries are nullable. A null entry is skipped, so the row can hold
                            // fewer than two cells even when the list has two entries.
                            topAchievement?.let {
                                // The horizontal (icon beside text) layout is chosen only for
                                // boxing. Other workouts get the taller gradient card.
                                PostWorkoutAchievementCell(
                                    fsAchievement = it,
                                    showHorizontalLayout = videoOverlayViewModel.workoutType == AllClassCategory.BOXING,
                                    modifier = if (videoOverlayViewModel.workoutType == AllClassCategory.BOXING) Modifier.weight(1f)
                                    else Modifier
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(56.dp))
            }

            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * Draws one achievement, either as an icon-and-text row or as a bordered card with the icon above
 * the text. The caller's modifier is applied to the outer Row in both layouts, which is how
 * weight(1f) from PostWorkoutSheet reaches it.
 */
@Composable
fun PostWorkoutAchievementCell(
    modifier: Modifier,
    fsAchievement: FSAchievement,
    showHorizontalLayout: Boolean
) {
    val context = LocalContext.current
    // getImageRes resolves a drawable resource id for the achievement and needs a Context to do
    // so.
    val achievementImage = fsAchievement.getImageRes(context = context)

    // When no image resource is found, the cell renders nothing at all, not even the title and
    // date.
    achievementImage?.let {
        if(showHorizontalLayout) {
            // Horizontal layout
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = modifier
            ) {
                // The 5dp padding sits inside the 51dp box, so the icon itself is drawn within
                // about 41dp.
                Image(
                    painter = painterResource(id = achievementImage),
                    contentDescription = null,
                    modifier = Modifier
                        .height(51.dp)
                        .width(51.dp)
                        .padding(5.dp),
                    contentScale = ContentScale.Fit
                )

                PostWorkoutAchievementDetailsText(
                    fsAchievement = fsAchievement,
                    showHorizontalLayout = showHorizontalLayout,
                    modifier = Modifier.padding(horizontal = 5.dp)
                )
            }
        }
        else {
            // Vertical layout
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = modifier.width(130.dp)
            ) {
                // The 8dp spacers on both sides live inside the 130dp row. They leave at most
                // 114dp for the card and keep a gap between neighbouring cards.
                Spacer(modifier = Modifier.width(8.dp))

                // The card draws a vertical grey gradient fill and a 1dp border that fades from
                // full to quarter opacity. Both use the same 8dp corner radius, so the border
                // follows the fill's rounded edge.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(listOf(achievementBackgroundGrey, achievementBackgroundDarkGrey)),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .border(
                            width = 1.dp,
                            brush = Brush.verticalGradient(listOf(achievementBorderGrey, achievementBorderGrey.copy(alpha = 0.25f))),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 18.dp)
                ) {
                    // In the card layout the icon is larger (65dp) and has no inner padding,
                    // unlike the 51dp icon in the row layout.
                    Image(
                        painter = painterResource(id = achievementImage),
                        contentDescription = null,
                        modifier = Modifier
                            .height(65.dp)
                            .width(65.dp),
                        contentScale = ContentScale.Fit
                    )

                    PostWorkoutAchievementDetailsText(
                        fsAchievement = fsAchievement,
                        showHorizontalLayout = showHorizontalLayout,
                        modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .padding(top = 10.dp)
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Renders an achievement's title and optional date. The alignment follows the layout flag:
 * start-aligned beside the icon in row mode, and centered under the icon in card mode.
 */
@Composable
fun PostWorkoutAchievementDetailsText(
    modifier: Modifier,
    fsAchievement: FSAchievement,
    showHorizontalLayout: Boolean
) {
    Column(
        horizontalAlignment = if(showHorizontalLayout) Alignment.Start else Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // AutoResizeText fits the title between 12sp and 14sp across up to three lines, so long
        // titles shrink instead of stretching the cell.
        AutoResizeText(
            text = fsAchievement.getTitle(),
            fontSizeRange = FontSizeRange(min = 12.sp, max = 14.sp),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body2,
            textAlign = if(showHorizontalLayout) TextAlign.Start else TextAlign.Center,
            fontWeight = FontWeight.W400,
            maxLines = 3,
            color = Color.White
        )

        // The date line appears only when the achievement has a date. It is formatted by
        // toDateWithSlash and kept to a single line.
        fsAchievement.date?.let {
            Text(
                text = it.toDateWithSlash(),
                modifier = Modifier,
                style = MaterialTheme.typography.body2,
                fontWeight = FontWeight.W300,
                maxLines = 1,
                color = baseSecondaryGrey
            )
        }
    }
}
