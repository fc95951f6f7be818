/*
 * Renders a tappable workout card for a horizontal carousel, with size, corner radius and image
 * source chosen by the carousel type. The card stacks a cropped image, the title, an instructor
 * and length row split by a thin divider, and a row of type and level tags. A tap first calls the
 * optional onSelect callback and then logs a view-class analytics event whose list field comes
 * from the type. The preview composables wrap the card in BoxxTheme with a default Workout and
 * different types.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.Workout

@Composable
fun CarouselCard(
    type: SingleCardCarouselType? = null,
    workout: Workout,
    onSelect: ((Workout) -> Unit)? = null
) {
    // These defaults are overwritten by every branch of the when below. A null type, or any type
    // other than FEATURED or JUSTDROPPED (UPCOMING, for example), keeps 178dp by 315dp with a 6dp
    // radius.
    var height = 178.dp
    var width = 315.dp
    var radius = 6.dp

    when (type) {
        // FEATURED changes only the height, to 275dp. JUSTDROPPED shrinks the card to 126dp by
        // 224dp with a 4dp radius.
        SingleCardCarouselType.FEATURED -> {
            height = 275.dp
            width = 315.dp
            radius = 6.dp
        }
        SingleCardCarouselType.JUSTDROPPED -> {
            height = 126.dp
            width = 224.dp
            radius = 4.dp
        }
        else -> {
            height = 178.dp
            width = 315.dp
            radius = 6.dp
        }
    }

    // Only the width is fixed here, so the text below the image sets the column's total height.
    // The type-based height applies to the image Box alone.
    Column(
        modifier = Modifier
            .width(width)
            .clickable {
                // The callback runs before the analytics call in the same click. A null onSelect
                // skips the callback, but the event is still logged.
                onSelect?.let {
                    it(workout)
                }

                // A null workout type is sent as "other". Level is lowercased but may be null.
                // Length is sent through toInt. The list value is null when the card has no type.
                AnalyticsService.shared.logEvent(
                    Event.VIEW_CLASS, bundleOf(
                        "class_name" to workout.title,
                        "class_type" to (workout.type?.lowercase() ?: "other"),
                        "workout_category" to "class",
                        "instructor" to workout.instructorName,
                        "length" to workout.length.toInt(),
                        "level" to workout.level?.lowercase(),
                        "list" to type?.analyticsList
                    )
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.height(height = height)
        ) {
            val context = LocalContext.current
            // Only FEATURED uses workout.image. Every other type, including null, uses heroImage,
            // which may be null and can leave imageUrl null.
            val imageUrl = when (type) {
                SingleCardCarouselType.FEATURED -> {
                    workout.image.imageUrl()
                }
                else -> {
                    workout.heroImage?.imageUrl()
                }
            }
            // Crop is passed to the painter as well as to the Image, so the loaded image is sized
            // for the same scaling that draws it.
            val imagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(context).data(data = imageUrl).build(),
                contentScale = ContentScale.Crop
            )

            // The border and the clip use the same radius, so the outline follows the rounded
            // corners. fillMaxSize fills the Box, which takes its height from the type and its
            // width from the column.
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .border(
                        1.dp,
                        outlineGrey,
                        RoundedCornerShape(radius)
                    )
                    .clip(RoundedCornerShape(radius))
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // The Box aligns content to TopStart, so this tag overlays the image's top-left
            // corner, inset by the padding.
            if (type == SingleCardCarouselType.JUSTDROPPED) {
                NewItemTag(
                    modifier = Modifier.padding(start = 12.5.dp, top = 10.5.dp),
                )
            }
        }

        Spacer(modifier = Modifier.height(height = 16.dp))

        Text(text = workout.title, style = MaterialTheme.typography.h3)

        Spacer(modifier = Modifier.height(4.dp))

        // IntrinsicSize.Min caps the row at its tallest text. This lets the Divider's
        // fillMaxHeight match the text line instead of stretching.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null instructor name becomes an empty string in the formatted text.
            Text(
                text = stringResource(id = R.string.with_someone, workout.instructorName ?: ""),
                color = whiteAlpha80,
                fontWeight = FontWeight.Light,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.width(6.dp))

            Divider(
                color = whiteAlpha80,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            )

            Spacer(modifier = Modifier.width(6.dp))

            // The minutes text uses the same toInt conversion of length as the analytics event.
            Text(
                text = stringResource(
                    id = R.string.mins_with_placeholder,
                    workout.length.toInt()
                ),
                color = whiteAlpha80,
                style = MaterialTheme.typography.body2
            )
        }

        Spacer(modifier = Modifier.height(5.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The type tag comes first, then the level tag, 5dp apart. Both are passed straight
            // from the workout and may be null.
            WorkoutTag(workout.type)
            Spacer(modifier = Modifier.width(5.dp))
            WorkoutTag(workout.level)
        }

        Spacer(modifier = Modifier.height(9.3.dp))
    }
}

/** Previews **/

@Composable
fun CarouselCardSuggestedPreview() {
    BoxxTheme {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no type, this preview shows the default 178dp card using heroImage.
            CarouselCard(workout = Workout())
        }
    }
}

@Composable
fun CarouselCardUpcomingPreview() {
    BoxxTheme {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // UPCOMING falls into the else branch, so this preview has the same size and image
            // source as the suggested one.
            CarouselCard(type = SingleCardCarouselType.UPCOMING, workout = Workout())
        }
    }
}

@Composable
fun CarouselCardFeaturedPreview() {
    BoxxTheme {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FEATURED gives the tallest image and is the only case that loads workout.image.
            CarouselCard(type = SingleCardCarouselType.FEATURED, workout = Workout())
        }
    }
}

@Composable
fun CarouselCardJustDroppedPreview() {
    BoxxTheme {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // JUSTDROPPED gives the smallest card and is the only type that shows the NewItemTag
            // overlay.
            CarouselCard(
                type = SingleCardCarouselType.JUSTDROPPED,
                workout = Workout()
            )
        }
    }
}
