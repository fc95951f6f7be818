/*
 * Renders one scheduled workout as a tappable row: a cropped thumbnail, then a column with the
 * title, an instructor and duration line split by a thin divider, and a row of type and level
 * tags. A tap anywhere on the row first logs a view-class analytics event built from the same
 * Workout fields, then passes the item to the optional onSelect callback. The caller's modifier
 * goes on the outer row, so width and outer padding come from the call site.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.Workout

@Composable
fun ScheduleWorkoutCard(modifier: Modifier, item: Workout, onSelect: ((Workout) -> Unit)? = null) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .clickable {
                // Every tap is labelled as a "class" from the "scheduled" list. A missing type is
                // sent as "other", but a missing level is passed through as null, and length is
                // sent as an Int from toInt().
                AnalyticsService.shared.logEvent(
                    Event.VIEW_CLASS,
                    bundleOf(
                        "class_name" to item.title,
                        "class_type" to (item.type?.lowercase() ?: "other"),
                        "workout_category" to "class",
                        "instructor" to item.instructorName,
                        "length" to item.length.toInt(),
                        "level" to item.level?.lowercase(),
                        "list" to "scheduled"
                    )
                )
                // This runs after logging, so with no callback a tap still records the event but
                // does nothing else.
                onSelect?.invoke(item)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the thumbnail as decorative for accessibility. Crop
        // fills the 68dp square and trims any overflow, and clip rounds the image to match the
        // border.
        AsyncImage(
            model = item.image.imageUrl(),
            contentDescription = null,
            modifier = Modifier
                .border(1.dp, outlineGrey, RoundedCornerShape(4.dp))
                .size(68.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives this column all the width left after the image and the 12dp spacers, so
        // long titles wrap instead of pushing past the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.body2
            )
            // IntrinsicSize.Min sizes this row to its tallest text, which bounds the divider's
            // fillMaxHeight so it does not stretch further.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null instructor is shown as empty text, but the divider and duration still
                // follow it.
                Text(
                    text = item.instructorName ?: "",
                    fontWeight = FontWeight.Light,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .wrapContentWidth(),
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The 3dp top padding matches the texts' padding, so the divider starts level with
                // them.
                Divider(
                    color = whiteAlpha80,
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .padding(top = 3.dp))
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.mins_with_placeholder, item.length.toInt()),
                    fontWeight = FontWeight.W300,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .wrapContentWidth(),
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The type tag always comes before the level tag, and each gets the nullable value
            // unchanged.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                WorkoutTag(item.type)
                Spacer(modifier = Modifier.width(5.dp))
                WorkoutTag(item.level)
            }
        }
        // This trailing gap keeps the text off the row's right edge.
        Spacer(modifier = Modifier.width(12.dp))
    }
}
