/*
 * Renders a tappable discovery card for a workout or series: a rounded, bordered cover image with
 * optional "new" and "completed" badges, then a title row with a duration or session count.
 * Tapping first passes the item to the optional onSelect callback, then logs an analytics event
 * whose name and parameters depend on whether the item is a Series or a Workout. A preview builds
 * a sample Workout inside the app theme with both badges shown.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import coil.compose.AsyncImage

import com.torteria.boxx.R
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.analytics.Event
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha60
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout

@Preview(name = "Workout card preview")
@Composable
fun WorkoutCardPreview() {
    BoxxTheme {
        // A length of 20.0 shows as 20 in the minutes label, because the card truncates it with
        // toInt.
        val discoverItem = Workout().apply {
            id = "1"
            title = "GAME BREAKER 3.0"
            description = "Workout Description"
            image = "https://images.example/users/instructor-1/profile.jpg"
            level = "beginner"
            type = "strength"
            length = 20.0
        }

        val isCompleted = true
        val isNew = true
        // With a null callback, the safe call in the click handler skips it, and the tap only
        // reaches the analytics branch.
        val onSelect: ((DiscoverItem) -> Unit)? = null
        val modifier: Modifier = Modifier

        WorkoutCard(
            item = discoverItem,
            isNew = isNew,
            isCompleted = isCompleted,
            modifier = modifier,
            onSelect = onSelect
        )
    }
}

/**
 * The badge flags are nullable, and only an explicit true shows a badge, so null and false both
 * hide it.
 */
@Composable
fun WorkoutCard(
    item: DiscoverItem,
    isNew: Boolean? = false,
    isCompleted: Boolean? = false,
    modifier:Modifier = Modifier,
    onSelect: ((DiscoverItem) -> Unit)? = null
) {
    val imageCornerRadius = 6.dp
    Column(
        modifier = modifier
            .padding(5.dp)
            .clickable {
                // The callback runs before the event is logged. A null callback still lets the
                // event be logged.
                onSelect?.invoke(item)
                // This is a statement, not an exhaustive when, so a DiscoverItem that is neither a
                // Series nor a Workout logs no event.
                when (item) {
                    is Series -> {
                        // A null level stays null in the bundle rather than being replaced.
                        AnalyticsService.shared.logEvent(Event.VIEW_SERIES, bundleOf(
                            "series_name" to item.title,
                            "workout_category" to "series",
                            "instructor" to item.instructorName,
                            "level" to item.level?.lowercase(),
                            "list" to "series"
                        ))
                    }
                    is Workout -> {
                        // A missing type is logged as "other", and the length is truncated, so
                        // 20.9 is sent as 20.
                        AnalyticsService.shared.logEvent(Event.VIEW_CLASS, bundleOf(
                            "class_name" to item.title,
                            "class_type" to (item.type?.lowercase() ?: "other"),
                            "workout_category" to "class",
                            "instructor" to item.instructorName,
                            "length" to item.length.toInt(),
                            "level" to item.level?.lowercase(),
                            "list" to "all classes"
                        ))
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box draws its children in order, so both badges sit over the image. NewItemTag takes the
        // box's TopStart alignment, and CompletedTag overrides it with TopEnd.
        Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
            // The border and the clip use the same rounded shape, so the outline follows the
            // clipped corners. FillWidth scales the image to the card's width.
            AsyncImage(
                model = item.image.imageUrl(), contentDescription = null,
                modifier = Modifier
                    .border(1.dp, outlineGrey, RoundedCornerShape(imageCornerRadius))
                    .clip(RoundedCornerShape(imageCornerRadius)),
                contentScale = ContentScale.FillWidth,
            )
            // The padding offsets set where each badge sits inside the image's corners.
            if (isNew == true) {
                NewItemTag(Modifier.padding(start = 12.5.dp, top = 10.5.dp))
            }
            if (isCompleted == true) {
                CompletedTag(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.5.dp, end = 10.5.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight with fill = false lets the title use only the width it needs but shrink
            // first. This leaves room for the single-line duration text that SpaceBetween pushes
            // to the end.
            Text(
                text = item.title,
                modifier = Modifier.weight(1f, fill = false),
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.body2
            )
            // For a Workout, the minutes are truncated to an Int; for a Series, the count is its
            // workouts list size; any other item shows an empty string. The start padding works
            // out to 6.dp - 1.dp = 5.dp of gap from the title.
            Text(
                text = when (item) {
                        is Workout -> stringResource(
                            id = R.string.mins_with_placeholder,
                            item.length.toInt()
                        )
                        is Series -> stringResource(
                            id =
                        R.string.sessions_with_placeholder,
                            item.workouts.size)
                        else -> ""
                },
                modifier = Modifier
                    .padding(start = imageCornerRadius - 1.dp)
                    .wrapContentWidth(),
                color = whiteAlpha60,
                textAlign = TextAlign.End,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
        // Fixed bottom space that separates this card from the next one.
        Spacer(modifier = Modifier.height(26.dp))
    }
}
