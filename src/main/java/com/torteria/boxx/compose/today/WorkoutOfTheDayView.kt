/*
 * Shows the workout-of-the-day block and the weekly goal progress, choosing a layout from the
 * width the parent allows and the device orientation. WorkoutOfTheDayView picks the mobile,
 * tablet-portrait or tablet-landscape composable and passes the same three inputs to it. Both
 * tablet layouts share TabletWorkoutDetailsView for the text. Every layout uses StartButton, which
 * hands the workout, possibly null, back through the callback. Nothing is remembered here, so each
 * recomposition rebuilds the layout from the current arguments.
 */
package com.torteria.boxx.compose.today

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.WeeklyGoalProgressView
import com.torteria.boxx.compose.components.WorkoutTag
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.FSGoal
import com.torteria.boxx.models.Workout

/**
 * Width is checked before orientation, so a parent under 720dp always gets the mobile layout. For
 * example, 600dp in landscape gives mobile, 900dp in landscape gives tablet landscape, and 900dp
 * in portrait gives tablet portrait.
 */
@Composable
internal fun WorkoutOfTheDayView(
    workout: Workout?,
    fsGoal: FSGoal,
    onStartWorkoutOfTheDay: (Workout?) -> Unit,
) {
    // Orientation comes from the device configuration, while width comes from the constraints
    // below. A wide landscape screen with a narrow parent still falls into the mobile branch.
    val configuration = LocalConfiguration.current

    BoxWithConstraints {
        // maxWidth is the largest width the enclosing layout offers this box, not the physical
        // screen width.
        if (maxWidth < 720.dp) {
            WorkoutOfTheDayMobileView(workout, fsGoal, onStartWorkoutOfTheDay)
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WorkoutOfTheDayTabletLandscapeView(workout, fsGoal, onStartWorkoutOfTheDay)
        } else {
            WorkoutOfTheDayTabletPortraitView(workout, fsGoal, onStartWorkoutOfTheDay)
        }
    }
}

/**
 * The entire workout section sits inside the let block. When workout is null, only
 * WeeklyGoalProgressView appears: no title, image or Start button.
 */
@Composable
internal fun WorkoutOfTheDayMobileView(
    workout: Workout?,
    fsGoal: FSGoal,
    onStartWorkoutOfTheDay: (Workout?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        workout?.let {

            Text(
                text = stringResource(R.string.workout_of_the_day_title),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_margin)),
                style = MaterialTheme.typography.h1
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The hero image is used when present, otherwise the regular image. Padding is applied
            // only at the start after fillMaxWidth, so the image is inset on the left and runs to
            // the right edge.
            AsyncImage(
                model = (workout.heroImage ?: workout.image).imageUrl(),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(R.dimen.workout_of_the_day_image_height))
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.horizontal_margin)),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = workout.title,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_margin)),
                style = MaterialTheme.typography.h2
            )

            Spacer(modifier = Modifier.height(5.dp))

            // IntrinsicSize.Min makes the row only as tall as its tallest text. Without it, the
            // Divider's fillMaxHeight could stretch to whatever height is available instead of
            // matching the text.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.horizontal_margin))
                    .fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top)
            {
                // A missing instructor name is formatted into the with_someone string as an empty
                // string rather than hiding the text.
                Text(
                    text = stringResource(R.string.with_someone, workout.instructorName ?: ""),
                    style = MaterialTheme.typography.body2,
                    letterSpacing = (-0.24).sp
                )

                Spacer(modifier = Modifier.width(8.dp))

                Divider(color = Color.White, modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))


                Text(
                    text = stringResource(R.string.mins_with_placeholder, workout.length.toInt()),
                    style = MaterialTheme.typography.body2,
                    letterSpacing = (-0.24).sp
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            StartButton(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontal_margin)), workout, onStartWorkoutOfTheDay)

            Spacer(modifier = Modifier.height(41.dp))
        }

        // The goal progress is drawn whether or not there is a workout, always with the same fixed
        // user type and the non-tablet flag.
        WeeklyGoalProgressView(
            modifier = Modifier.fillMaxWidth(),
            userType = UserType.TRACKER_WITH_SUBSCRIPTION,
            isTablet = false,
            fsGoal
        )
    }
}

/**
 * The title, image and Start button appear even when workout is null. In that case the image model
 * is null, the details column is empty, and the button reports null to the callback.
 */
@Composable
internal fun WorkoutOfTheDayTabletPortraitView(
    workout: Workout?,
    fsGoal: FSGoal,
    onStartWorkoutOfTheDay: (Workout?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.horizontal_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.workout_of_the_day_title),
            style = MaterialTheme.typography.h1
        )

        Spacer(modifier = Modifier.height(16.dp))

        AsyncImage(
            model = (workout?.heroImage ?: workout?.image)?.imageUrl(),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(R.dimen.workout_of_the_day_image_height))
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.height(40.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
        {
            // Both children weigh 1, so the row splits evenly between the details and the button
            // column. When workout is null, TabletWorkoutDetailsView emits no layout. The weighted
            // column is then the only weighted child and takes the whole row.
            TabletWorkoutDetailsView(
                workout = workout,
                Modifier.weight(1f)
            )

            Column(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .weight(1f)
                    .padding(start = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // StartButton ignores the width modifier passed in and fills this half of the row.
                StartButton(modifier = Modifier, workout, onStartWorkoutOfTheDay)

                Spacer(modifier = Modifier.height(20.dp))

                WeeklyGoalProgressView(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .fillMaxWidth(),
                    userType = UserType.TRACKER_WITH_SUBSCRIPTION,
                    isTablet = true,
                    fsGoal
                )
            }
        }

        Spacer(modifier = Modifier.height(100.dp))
    }
}

/**
 * The image and the details share one row in a 1.8 : 1 weight ratio. In a 1000dp row, the image
 * gets about 643dp and the right column about 357dp, and that column's 40dp start padding falls
 * inside its share.
 */
@Composable
internal fun WorkoutOfTheDayTabletLandscapeView(
    workout: Workout?,
    fsGoal: FSGoal,
    onStartWorkoutOfTheDay: (Workout?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.horizontal_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.workout_of_the_day_title),
            style = MaterialTheme.typography.h1
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
        {
            // The image gets a fixed height, while its width comes only from the weight.
            AsyncImage(
                model = (workout?.heroImage ?: workout?.image)?.imageUrl(),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(R.dimen.workout_of_the_day_image_height))
                    .weight(1.8f),
                contentScale = ContentScale.Crop,
            )

            Column(
                modifier = Modifier
                    .padding(start = 40.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here the enclosing column already carries the weight, so the details view gets a
                // plain Modifier.
                TabletWorkoutDetailsView(workout = workout, modifier = Modifier)

                Spacer(modifier = Modifier.height(30.dp))

                StartButton(modifier = Modifier, workout, onStartWorkoutOfTheDay)

                Spacer(modifier = Modifier.height(20.dp))

                WeeklyGoalProgressView(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .fillMaxWidth(),
                    userType = UserType.TRACKER_WITH_SUBSCRIPTION,
                    isTablet = true,
                    fsGoal
                )
            }
        }

        Spacer(modifier = Modifier.height(100.dp))
    }
}

/**
 * The caller's modifier reaches only the inner Column. When workout is null, nothing is emitted
 * and the modifier is never applied.
 */
@Composable
internal fun TabletWorkoutDetailsView(
    workout: Workout?,
    modifier: Modifier
) {
    workout?.let { nonNullWorkout ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = nonNullWorkout.title,
                modifier = Modifier,
                style = MaterialTheme.typography.h1
            )

            Spacer(modifier = Modifier.height(6.dp))

            // The row can have no children, when instructorName is null, yet the 6dp spacers
            // around it still keep their space.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top)
            {
                nonNullWorkout.instructorName?.let {
                    Text(
                        text = it,
                        modifier = Modifier,
                        style = MaterialTheme.typography.body1,
                        fontSize = 15.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top)
            {
                // The workout's type and level are shown as two tags, 5dp apart.
                WorkoutTag(tag = nonNullWorkout.type)

                Spacer(modifier = Modifier.width(5.dp))

                WorkoutTag(tag = nonNullWorkout.level)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // A null description drops the text, but the 16dp spacers before and after it still
            // both apply, leaving a 32dp gap.
            nonNullWorkout.description?.let {
                Text(
                    text = it,
                    color = whiteAlpha80,
                    modifier = Modifier,
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.W300
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The equipment string is built one of two ways. A non-empty list is turned into text
            // item by item with WorkoutOfTheDayViewTabletWorkoutDetailsViewClosure1x1x4 and joined
            // with ", ". An empty list puts the no_equipment string into equipment_list instead.
            Text(
                text =  stringResource(R.string.equipment_list, if (nonNullWorkout.equipment.isNotEmpty()) {
                    nonNullWorkout.equipment.joinToString(separator = ", ", transform = WorkoutOfTheDayViewTabletWorkoutDetailsViewClosure1x1x4)
                } else {
                    stringResource(R.string.no_equipment)
                }),
                modifier = Modifier,
                style = MaterialTheme.typography.body1,
                fontSize = 15.sp
            )
        }
    }
}

/**
 * fillMaxWidth is added after the caller's modifier, so the button always spans the width left
 * once the caller's modifiers are applied, for example the padding passed on mobile.
 */
@Composable
internal fun StartButton(modifier: Modifier, workout: Workout?, onStart: (Workout?) -> Unit) {
    // The click lambda captures the workout from the current composition and forwards it
    // unchanged, null included, to onStart.
    Button(
        onClick = { onStart(workout) },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(30.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White, contentColor = Color.Black),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp)
    ) {
        Text(text = stringResource(R.string.start),
            style = MaterialTheme.typography.subtitle2)
    }
}
