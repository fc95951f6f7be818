/*
 * Renders a fixed-width card for one fight club workout by stacking three layers in a Box: a
 * cropped hero image, a tag in the corner, and a text column pinned to the bottom. The card
 * height, title style and final spacer all switch on one derived flag, so any change to that rule
 * affects all three together. A tap passes the same workout object back to the caller. The preview
 * builds a sample workout inside the theme so the taller variant can be seen.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.videoBackground
import com.torteria.boxx.compose.theme.whiteAlpha60
import com.torteria.boxx.enums.ClassStatus
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.extensions.toTime
import com.torteria.boxx.models.Workout

import java.util.Date
import java.util.UUID

/**
 * Only an explicit false for hasPlannedProgram counts toward the taller layout. Null, the default,
 * and true both give the compact one: for example, null with UserType.NONE gives a 254dp card.
 */
@Composable
fun FightClubItemCard(
    hasPlannedProgram: Boolean? = null,
    userType: UserType,
    workout: Workout,
    onSelect: ((Workout) -> Unit)? = null,

) {
    // Taller layout when no program is planned and the user type is NONE
    val expanded = hasPlannedProgram == false && userType == UserType.NONE

    Box(
        modifier = Modifier
            .height(if (expanded) 420.dp else 254.dp)
            .width(315.dp)
            .border(1.dp, color = outlineGrey, shape = RoundedCornerShape(8.dp))
            .background(color = videoBackground)
            .clickable(enabled = onSelect != null) { onSelect?.invoke(workout) }
    ) {
        // The context is read here because ImageRequest.Builder needs one to build the image
        // request.
        val ctx = LocalContext.current

        // The placeholder drawable is used only when heroImage is null. Any non-null value goes
        // through imageUrl().
        val imageModel =
            workout.heroImage?.imageUrl() ?: R.drawable.img_upcoming_class_placeholder
        // Box draws its children in order, so the image is painted first and everything declared
        // after it sits on top.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(ctx).data(imageModel).build(),
                contentScale = ContentScale.Crop
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Declared after the image so it draws over it. With no align modifier, it keeps the Box's
        // default top-start position.
        FightClubTag(tagSize = FightClubTagSize.CARD, modifier = Modifier.padding(16.dp))

        // The gradient comes after the padding in the chain, so it fills only the padded inner
        // area. It fades from transparent to black behind the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .align(Alignment.BottomStart)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent, Color.Black
                        )
                    )
                )
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top

            ) {
                // The title uses the larger h2 style only in the expanded layout.
                Text(
                    text = workout.title,
                    style = if (expanded) MaterialTheme.typography.h2 else MaterialTheme.typography.h3,
                )
                // The start time appears only when fightClubStartDate is set. Its own Bottom
                // alignment overrides the row's Top alignment, so it lines up with the bottom of
                // the title.
                workout.fightClubStartDate?.let {
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp, bottom = 2.dp)
                            .fillMaxWidth()
                            .align(Alignment.Bottom),
                        text = it.toTime(),
                        style = MaterialTheme.typography.h6,
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The IntrinsicSize.Min height lets the Divider's fillMaxHeight match the height of
            // the two texts, giving a separator exactly as tall as the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
            ) {
                // A null instructorName is replaced with an empty string before it is placed into
                // the resource.
                Text(
                    text = stringResource(
                        R.string.with_someone,
                        workout.instructorName ?: ""
                    ),
                    color = whiteAlpha60,
                    style = MaterialTheme.typography.body2,
                    fontWeight = FontWeight.Light
                )

                Spacer(modifier = Modifier.width(6.dp))

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = whiteAlpha60,
                )

                Spacer(modifier = Modifier.width(6.dp))

                // length is a Double and toInt() truncates it, so 45.9 is shown as 45.
                Text(
                    text = stringResource(R.string.mins_with_placeholder, workout.length.toInt()),
                    color = whiteAlpha60,
                    style = MaterialTheme.typography.body2,
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.Top,
            ) {

                // Type and level each get their own tag, separated by a 5dp gap.
                WorkoutTag(workout.type)
                Spacer(modifier = Modifier.width(5.dp))
                WorkoutTag(workout.level)
            }
            // The expanded layout leaves slightly more space above the tracker tag.
            Spacer(modifier = Modifier.height(if (expanded) 13.dp else 9.3.dp))
            TrackerTag()
        }
    }
}


@Preview(device = "spec:width=411dp,  height=891dp", showBackground = true)
@Composable
fun FightClubItemCardPreview() {
    BoxxTheme {
        // Passing false and NONE makes the flag true, so the preview shows the 420dp layout. No
        // onSelect is passed, so the card is not clickable.
        FightClubItemCard(
            false,
            UserType.NONE,
            Workout().apply {
                // Fixed UUID bits give the sample workout the same id on every render.
                id = UUID(1.toLong(), 2.toLong()).toString()
                title = "3/3 BOXING"
                heroImage = ""
                length = 60.0
                fightClubStartDate = Date()
            }
        )
    }
}
