/*
 * Builds the scrollable home screen for the current day from the signed-in user and live data in
 * the workout, goals and class view models. The user type picks the top section. Trackers get
 * weekly goal progress, a scorecard and a manual-workout button, placed side by side only on wide
 * landscape screens. Other users get the workout of the day. Every user then sees three workout
 * carousels separated by dividers. Selections and button presses are not handled here but passed
 * back to the caller through the callback parameters.
 */
package com.torteria.boxx.compose.today

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.Scorecard
import com.torteria.boxx.compose.components.SingleCardCarousel
import com.torteria.boxx.compose.components.UpgradeCard
import com.torteria.boxx.compose.components.WeeklyGoalProgressView
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.enums.UpgradeCardType
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.toBoxxDateFormat
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.models.FSGoal
import com.torteria.boxx.models.Workout
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.GoalsViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each LiveData read with observeAsState gives null until its first emission and triggers
 * recomposition on later changes, so every observed value below has a fallback.
 */
@Composable
fun TodayScreen(
    workoutViewModel: WorkoutViewModel,
    classViewModel: ClassViewModel,
    onSelect: (Workout) -> Unit,
    onStartWorkoutOfTheDay: (Workout?) -> Unit,
    onStartMetricMode: () -> Unit,
    onMembershipLearnMore: () -> Unit,
    goalsViewModel: GoalsViewModel
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If neither the live user nor the cached user exists, userType becomes UserType.NONE,
        // which sends the screen down the non-tracker branch.
        val user by FirebaseUserService.shared.userLiveData.observeAsState()
        // Fall back to the cached user until the live data delivers one
        val userType = (user ?: FirebaseUserService.shared.cachedUser)?.userType ?: UserType.NONE

        // Until these emit, both carousels receive an empty list rather than null.
        val newWorkouts by workoutViewModel.newWorkouts.observeAsState()
        val suggestedWorkouts by workoutViewModel.suggestedWorkouts.observeAsState()

        val configuration = LocalConfiguration.current
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val goals by goalsViewModel.goals.observeAsState()
        // Observing goals serves as a gate and also recomposes the screen when goals change.
        // Before goals emits, or when getWeeklyGoal finds nothing for the week starting at the
        // current week's start, a default FSGoal is shown.
        val currentWeeklyGoal = if (goals != null) {
            goalsViewModel.getWeeklyGoal(Calendar.getInstance().startOfWeek) ?: FSGoal()
        } else {
            FSGoal()
        }

        CurrentDayText(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_margin)).padding(top = 14.dp, bottom = 6.dp)
        )

        if(userType == UserType.TRACKER) {

            Spacer(modifier = Modifier.height(10.dp))

            // maxWidth is the width this box is given. For example, an 800dp-wide landscape screen
            // takes the Row layout. An 800dp-wide portrait screen takes the Column layout but
            // still passes isTablet = true. A 600dp landscape phone takes the Column with isTablet
            // = false.
            BoxWithConstraints {
                val isXLarge = maxWidth >= 720.dp
                if(isXLarge && isLandscape) {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With weights 1.3 and 1, the goal column gets about 57% of the row width
                        // (1.3 / 2.3) and the scorecard gets about 43%.
                        Column(modifier = Modifier.weight(1.3f)) {
                            WeeklyGoalProgressView(
                                modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(R.dimen.horizontal_margin)).clip(RoundedCornerShape(12.dp)),
                                userType = userType,
                                isTablet = isXLarge,
                                fsGoal = currentWeeklyGoal
                            )
                            Spacer(modifier = Modifier.height(30.dp))
                            StartManualWorkoutButton(
                                modifier = Modifier.padding(start = dimensionResource(R.dimen.horizontal_margin)),
                                onStartMetricMode = onStartMetricMode
                            )
                        }
                        Scorecard(modifier = Modifier.weight(1f), classViewModel = classViewModel)
                    }
                }
                else {
                    // In the stacked layout the scorecard sits above the button, the reverse of
                    // the side-by-side order. Only the button carries the horizontal margin here.
                    Column() {
                        WeeklyGoalProgressView(
                            modifier = Modifier.fillMaxWidth(),
                            userType = userType,
                            isTablet = isXLarge,
                            fsGoal = currentWeeklyGoal
                        )
                        Spacer(modifier = Modifier.height(34.dp))
                        Scorecard(modifier = Modifier, classViewModel = classViewModel)
                        Spacer(modifier = Modifier.height(35.dp))
                        StartManualWorkoutButton(
                            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_margin)),
                            onStartMetricMode = onStartMetricMode
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(40.dp))
            UpgradeCard(UpgradeCardType.HOME, onMembershipLearnMore)

            Spacer(modifier = Modifier.height(50.dp))
            TodayDivider()
        }
        else {
            // When there is no workout of the day, firstOrNull passes null. That is why the start
            // callback accepts a nullable Workout.
            WorkoutOfTheDayView(
                workout = workoutViewModel.workoutsOfTheDay.firstOrNull(),
                fsGoal = currentWeeklyGoal,
                onStartWorkoutOfTheDay =  onStartWorkoutOfTheDay
            )

            Spacer(modifier = Modifier.height(41.dp))
        }

        // featuredWorkouts is passed as is, while the other two carousels use the observed lists
        // with empty fallbacks.
        SingleCardCarousel(
            carouselType = SingleCardCarouselType.FEATURED,
            userType = userType,
            workouts = workoutViewModel.featuredWorkouts,
            onSelect = onSelect
        )

        Spacer(modifier = Modifier.height(21.dp))

        TodayDivider()

        SingleCardCarousel(
            carouselType = SingleCardCarouselType.SUGGESTED,
            userType = userType,
            workouts = suggestedWorkouts ?: emptyList(),
            onSelect = onSelect
        )

        Spacer(modifier = Modifier.height(17.dp))

        TodayDivider()

        SingleCardCarousel(
            carouselType = SingleCardCarouselType.JUSTDROPPED,
            userType = userType,
            workouts = newWorkouts ?: emptyList(),
            onSelect = onSelect
        )

        Spacer(modifier = Modifier.height(72.dp)) //bottom spacer
    }

}

@Composable
fun CurrentDayText(modifier: Modifier) {
    // Date() is read on each recomposition, so the text shows the day at the last recompose. It is
    // uppercased with the device's default locale.
    Text(
        modifier = modifier,
        text = Date().toBoxxDateFormat().uppercase(Locale.getDefault()),
        style = MaterialTheme.typography.subtitle1,
        color = whiteAlpha80
    )
}

@Composable
fun TodayDivider() {
    // Only the start is inset, so the line runs to the trailing edge. The bottom padding leaves a
    // 24dp gap before the next section.
    Divider(
        modifier = Modifier.padding(start = dimensionResource(R.dimen.horizontal_margin), bottom = 24.dp),
        color = outlineGrey
    )
}

@Composable
fun StartManualWorkoutButton(modifier: Modifier, onStartMetricMode: () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so any padding the caller passes insets
    // the full-width button instead of being overridden.
    Button(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp),
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White,
            contentColor = Color.Black
        ),
        onClick = {
            onStartMetricMode()
        },
        content = {
            Text("START MANUAL WORKOUT")
        }
    )
}
