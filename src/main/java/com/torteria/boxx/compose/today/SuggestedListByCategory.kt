/*
 * Renders a vertical list of suggested workouts, each row showing a cropped hero image beside the
 * title, instructor, length and type and level tags. SuggestedListByCategory emits one
 * SuggestedItem per workout, and a tap on a row hands the workout to the optional onSelect
 * callback and then logs a view-class analytics event. Images load through Coil and fall back to a
 * placeholder drawable when no hero image URL is available.
 */
package com.torteria.boxx.compose.today

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.components.WorkoutTag
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.Workout

@Composable
fun SuggestedListByCategory(workouts: List<Workout>,
                            onSelect: ((Workout) -> Unit)? = null) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Rows keep the list order, and an empty list produces an empty Column.
        workouts.forEach { workout ->
            SuggestedItem(workout, onSelect)
        }
    }
}

@Composable
fun SuggestedItem(
    workout: Workout,
    onSelect: ((Workout) -> Unit)? = null
) {
    Row(Modifier
        .wrapContentHeight()
        .clickable {
            // With a null onSelect the tap still logs the analytics event; otherwise the callback
            // runs before the event is logged.
            onSelect?.invoke(workout)
            // A null type is reported as "other", a null level stays null in the bundle, and
            // length goes through toInt so it matches the minutes shown below.
            AnalyticsService.shared.logEvent(
                Event.VIEW_CLASS,
                bundleOf(
                    "class_name" to workout.title,
                    "class_type" to (workout.type?.lowercase() ?: "other"),
                    "workout_category" to "class",
                    "instructor" to workout.instructorName,
                    "length" to workout.length.toInt(),
                    "level" to workout.level?.lowercase(),
                    "list" to SingleCardCarouselType.SUGGESTED.analyticsList
                )
            )
        },
        verticalAlignment = Alignment.CenterVertically) {
        // When heroImage is null or imageUrl() yields null, Coil receives the placeholder drawable
        // resource id instead of a URL.
        val image = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(workout.heroImage?.imageUrl() ?: R.drawable.img_featured_placeholder)
                .build(), contentScale = ContentScale.Crop
        )
        // The border is applied before the clip, both with the same 4dp rounded shape, so the
        // outline follows the rounded corners of the fixed 190 by 120 dp crop.
        Image(
            painter = image,
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .border(1.dp, outlineGrey, RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .width(190.dp)
                .height(120.dp)
        )
        // The 12dp start padding sits inside the fixed 141dp width, which leaves 129dp for the
        // text.
        Column(modifier = Modifier
            .width(141.dp)
            .wrapContentHeight()
            .padding(start = 12.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = workout.title,
                maxLines = 2,
                style = MaterialTheme.typography.h3
            )
            // The instructor line is left out entirely when instructorName is null, and the length
            // line moves up.
            workout.instructorName?.let {
                Text(
                    text = it,
                    color = whiteAlpha80,
                    fontWeight = FontWeight.Light,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }
            Text(
                text = stringResource(R.string.mins_with_placeholder, workout.length.toInt()),
                color = whiteAlpha80,
                fontWeight = FontWeight.Light,
                style = MaterialTheme.typography.body2
            )
            // These 3dp spacers separate the length line and the two tags.
            Spacer(Modifier.height(3.dp))
            WorkoutTag(workout.type)
            Spacer(Modifier.height(3.dp))
            WorkoutTag(workout.level)
        }
    }
}
