/*
 * Builds a series detail page: a top bar with a back action sits above a scrolling column with the
 * hero image, title, an instructor and session-count line, two tags, an optional expandable
 * description, an equipment line and one card per workout. SeriesDetailsScreen builds each card
 * with WorkoutCardInSeries and passes its onWorkout callback down, so a tap reports the chosen
 * Workout to the caller. Both navController and onWorkout are nullable, and when they are null,
 * back and card taps do nothing. SeriesDetailsPreview renders the screen inside BoxxTheme with a
 * hand-filled Series.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.BoxxTopAppBar
import com.torteria.boxx.compose.components.ExpandableText
import com.torteria.boxx.compose.components.WorkoutTag
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout

/**
 * Stateless: everything shown comes from the series argument, so callers recompose it with a new
 * Series to change the content. Only the top bar uses navController, and only the workout cards
 * use onWorkout.
 */
@Composable
fun SeriesDetailsScreen(
    series: Series,
    navController: NavController?,
    onWorkout: ((Workout) -> Unit)?
) {
    // This holds the number of workouts in the series, not a duration, and fills the sessions
    // placeholder below; for example, 3 workouts give sessions_with_placeholder formatted with 3.
    val lengthInMins = series.workouts.size
    // The outer column is not scrollable, so the top bar stays fixed while only the inner column
    // scrolls.
    Column(
        Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top app bar with back button
        BoxxTopAppBar(
            modifier = Modifier.fillMaxWidth(),
            titleResId = R.string.back,
            backgroundColor = Color.Black,
            onBack = {
                navController?.navigateUp()
            })

        // verticalScroll measures its content with unbounded height, so the long workout list
        // below can extend past the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Series Hero Image (if it exists)
            AsyncImage(
                model = series.heroImage?.imageUrl() ?: series.image.imageUrl(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )
            // This gap separates the image from the title.
            Spacer(
                modifier = Modifier
                    .height(26.dp)
            )

            // The title and every later block use 30dp horizontal padding so their left edges line
            // up, while the image above runs edge to edge.
            Text(
                text = series.title,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth(),
                fontWeight = FontWeight.W800,
                style = MaterialTheme.typography.h1
            )

            // IntrinsicSize.Min makes the row exactly as tall as its tallest text, which gives the
            // fillMaxHeight divider a bounded height to match.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null instructor name shows as empty text, but the divider and the session
                // count still appear after it.
                Text(
                    text = series.instructorName ?: "",
                    fontWeight = FontWeight.W400,
                    lineHeight = 21.sp,
                    style = MaterialTheme.typography.body2
                )

                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )

                // The 1dp-wide Divider works as a vertical separator; the 3dp bottom padding stops
                // it slightly above the row's bottom edge.
                Divider(
                    color = whiteAlpha80,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 3.dp)
                        .width(1.dp)
                )

                Spacer(
                    modifier = Modifier
                        .width(6.dp)
                )

                // The count comes from lengthInMins, so an empty workout list shows 0 sessions.
                Text(
                    text = stringResource(
                        R.string.sessions_with_placeholder,
                        lengthInMins
                    ),
                    fontWeight = FontWeight.W400,
                    lineHeight = 21.sp,
                    style = MaterialTheme.typography.body2
                )
            }

            Spacer(
                modifier = Modifier
                    .height(6.dp)
            )

            // Second metadata row: a fixed boxing tag followed by the series level tag.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This tag text comes from a string resource and does not depend on the series
                // data.
                WorkoutTag(stringResource(R.string.boxing))
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                )
                // Shows series.level as given, with no formatting applied.
                WorkoutTag(series.level)
            }

            // The whole description block, including its top padding, is left out when description
            // is null.
            series.description?.let {
                ExpandableText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .padding(top = 16.dp),
                    text = it,
                    style = TextStyle(
                        color = baseSecondaryGrey,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = 21.sp
                    ),
                    showMoreText = stringResource(R.string.more),
                    showMoreStyle = TextStyle(
                        color = whiteAlpha80,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = 21.sp
                    ),
                    showLessText = stringResource(R.string.less)
                )
            }

            //Equipment list
            Text(
                text = stringResource(
                    R.string.equipment_list,
                    if (series.equipment.isNotEmpty()) {
                        // Each equipment entry is mapped by
                        // SeriesDetailsScreenSeriesDetailsScreenClosure1x2x4 and the results are
                        // joined with ", " to fill the equipment_list placeholder.
                        series.equipment.joinToString(
                            ", ",
                            transform = SeriesDetailsScreenSeriesDetailsScreenClosure1x2x4
                        )
                    } else {
                        // An empty equipment list falls back to the no_equipment text, so the
                        // placeholder is never left empty.
                        stringResource(R.string.no_equipment)
                    }
                ),
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(top = 16.dp),
                color = Color.White,
                fontWeight = FontWeight.W400,
                style = MaterialTheme.typography.body2
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // withIndex gives each card its position, which the next check uses to decide whether
            // a divider follows it.
            for ((index, workout) in series.workouts.withIndex()) {
                WorkoutCardInSeries(
                    modifier = Modifier
                        .padding(horizontal = 30.dp),
                    item = workout,
                    onSelect = onWorkout
                )

                // Dividers go only between cards. With 3 workouts, lastIndex is 2, so dividers
                // follow indices 0 and 1 and none follows the last card; with 0 or 1 workouts
                // there are none.
                if (index < series.workouts.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = 30.dp, vertical = 12.dp),
                        color = outlineGrey,
                        thickness = 1.dp
                    )
                }
            }
            // Bottom padding so the last card can scroll clear of the screen edge.
            Spacer(
                modifier = Modifier
                    .height(50.dp)
            )
        }
    }
}

/**
 * One tappable row for a workout: a thumbnail, then the title and duration, then a select icon.
 * The row and the icon both send the same item to onSelect.
 */
@Composable
fun WorkoutCardInSeries(
    modifier: Modifier,
    item: Workout,
    onSelect: ((Workout) -> Unit)? = null
) {
    // The caller's modifier comes first, so its horizontal padding applies outside the clickable
    // area.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .clickable(
                onClick = {
                    onSelect?.invoke(item)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // border is applied before size and clip, so it is drawn with the same 4dp rounded shape,
        // while clip trims the cropped image to those corners.
        AsyncImage(
            model = item.image.imageUrl(),
            contentDescription = null,
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = outlineGrey,
                    shape = RoundedCornerShape(4.dp)
                )
                .size(68.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(
            modifier = Modifier
                .width(15.dp)
        )
        // weight(1f) gives the text column all width left after the image and the icon, which
        // keeps the icon at the far end of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.body2
            )

            // item.length is converted with toInt before it fills the minutes placeholder;
            // maxLines = 1 keeps the duration to one line.
            Text(
                text = stringResource(R.string.mins_with_placeholder, item.length.toInt()),
                modifier = Modifier
                    .padding(
                        top = 3.dp
                    )
                    .wrapContentWidth(),
                fontSize = 14.sp,
                fontWeight = FontWeight.W300,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
        Spacer(
            modifier = Modifier
                .height(26.dp)
        )
        // This calls onSelect just as the row click does, so tapping either the arrow or the row
        // selects the same workout.
        IconButton(
            onClick = {
                onSelect?.invoke(item)
            }
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_select),
                contentDescription = stringResource(R.string.cd_arrow),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * showSystemUi draws the preview inside a device frame with system bars.
 */
@Preview(showSystemUi = true)
@Composable
fun SeriesDetailsPreview() {
    BoxxTheme {
        // navController and onWorkout are null here, so back and card taps are no-ops in the
        // preview.
        SeriesDetailsScreen(
            series = Series().apply {
                id = "sample-id"
                title = "6 WEEK DAILY BOXING"
                image = "https://images.example/files/series_963.jpg"
                heroImage = "https://images.example/files/series_wide.jpg"
                description = "**THE SERIES**\n\nSculptTBA is a sculpting workout that involves Total Body Attack - so get ready to be worked from all angles! Use all your equipment throughout and elevate your practice so each exercise has impact. Think big, jump high and move fast! You will need a STUDIO mat, 2 x great STUDIO + a set of STUDIO Wrist weights (or dumbbells). Use a band too."
                instructor = Instructor().apply { name = "Jordan Sample" }
                level = "ADVANCED"
            },
            navController = null,
            onWorkout = null
        )
    }
}
