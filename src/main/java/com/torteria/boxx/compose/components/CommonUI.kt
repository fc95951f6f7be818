package com.torteria.boxx.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.Icons
import androidx.compose.material.Icon
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.quaternaryGrey
import com.torteria.boxx.compose.theme.tagBackgroundGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.Day
import com.torteria.boxx.extensions.toDDMMMMYYYYFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Displays a workout tag with a rounded border and semi-transparent uppercase text.
 *
 * @param tag The text to be displayed inside the tag. If null, no tag is displayed.
 */
@Composable
fun WorkoutTag(tag: String?) {
    tag?.let {
        // The alpha modifier applies to the border, which already has 0.8 alpha, and to the text.
        // The two factors multiply, so the border shows at about 0.64 opacity (0.8 × 0.8).
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = baseSecondaryGrey.copy(alpha = 0.8f),
                    shape = RoundedCornerShape(3.dp)
                )
                .alpha(0.8f),
            content = {
                Text(
                    text = tag.uppercase(), modifier = Modifier
                        .padding(start = 4.dp, end = 4.dp, bottom = 2.dp)
                        .align(Alignment.Center),
                    fontWeight = FontWeight.W500,
                    color = whiteAlpha80,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption
                )
            })
    }
}

/*
 * Composable function that displays a tracker tag with an icon and text.
 * The items are vertically centered on a quaternary base background
 * with a rounded corner shape. It includes a tracker icon and the punch pods label.
 */
@Composable
fun TrackerTag() {
    Row(
        modifier = Modifier
            .background(color = quaternaryBase, shape = RoundedCornerShape(12.dp))
            .padding(start = 8.dp, end = 8.dp, top = 2.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_tracker),
            contentDescription = null,
            modifier = Modifier
                .height(12.dp)
                .width(12.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(id = R.string.punch_pods),
            style = MaterialTheme.typography.subtitle1,
            maxLines = 1,
            modifier = Modifier.padding(start = 3.dp)
        )
    }
}

/**
 * Composable function to display a "Fight Club" tag.
 *
 * @param tagSize The size of the tag, which determines the font size.
 * @param modifier Modifier to be applied to the tag.
 */
@Composable
fun FightClubTag(tagSize: FightClubTagSize, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The background comes before the padding, so the yellow fills the padded area around the
        // text. Swapping the two would leave the padding transparent.
        Text(
            modifier = Modifier
                .background(boxxYellow, RoundedCornerShape(5.dp))
                .padding(vertical = 3.dp, horizontal = 7.dp),
            text = stringResource(id = R.string.fight_club),
            color = outlineGrey,
            fontSize = tagSize.fontSize,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

/**
 * A composable function that displays a "New Item" tag with a background and text.
 *
 * @param modifier The modifier to be applied to the tag container.
 */
@Composable
fun NewItemTag(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // As in FightClubTag, the background comes before the padding, so the grey reaches the
        // tag's edges.
        Text(
            modifier = Modifier
                .background(tagBackgroundGrey, RoundedCornerShape(5.dp))
                .padding(vertical = 3.dp, horizontal = 7.dp),
            text = stringResource(id = R.string.new_tag),
            color = Color.White,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * A composable function that displays a round "completed" tag with a check mark.
 *
 * @param modifier The modifier to be applied to the tag container.
 */
@Composable
fun CompletedTag(modifier: Modifier = Modifier) {
    // The size is set before the circular background, so the yellow disc is always 24dp. The 16dp
    // check mark sits centred inside it.
    Box(
        modifier = modifier
            .size(24.dp)
            .background(boxxYellow, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Rounded.Check,
            contentDescription = "Completed",
            tint = Color.Black,
            modifier = Modifier.size(16.dp)
        )
    }
}

/**
 * Displays a formatted date text for a given workout day.
 *
 * This composable shows the day's title in bold followed by the formatted date.
 * The date text is styled differently to distinguish it from the title.
 *
 * @param day The [Day] object containing the day's title and date information.
 */
@Composable
fun FormattedDateText(day: Day) {
    // Min intrinsic height makes the row as tall as its taller text. Both labels stay top-aligned
    // within that height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(day.titleRes)
                .uppercase(Locale.ROOT),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            text = day.date.toDDMMMMYYYYFormat(),
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.subtitle1,
            color = whiteAlpha80
        )
    }
}

/*
 * Composable function to display a "ProgressRing".
 *
 * Ring progress has to be a value between 0f and 1f.
 *
 * @param modifier Modifier applied to the container, the Lottie animation and the percentage label.
 * @param ringProgress Float value representing the progress of the ring.
 * @param color Optional tint for the ring and the label; the label falls back to white.
 */
@Composable
fun ProgressRing(modifier: Modifier = Modifier, ringProgress: Float, color: Color? = null) {
    // The composition loads from the raw resource, and its value is null until loading finishes.
    // Until then the animation draws nothing, and only the label shows.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.program_progress))
    val colorFilter = if (color != null) SimpleColorFilter(color.toArgb()) else null
    // The "**" keypath matches every layer, so the filter tints the whole ring. When color is null
    // the filter is null and the animation keeps its own colours.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = colorFilter,
            "**"
        )
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This receives the same modifier as the Box, so any padding or size from the caller is
        // applied again inside the container.
        LottieAnimation(
            modifier = modifier,
            composition = composition.value,
            clipSpec = LottieClipSpec.Progress(
                min = ringProgress - 0.01f,
                max = ringProgress
            ),
            dynamicProperties = dynamicProperties
        )
        // The label also receives the caller's modifier before it is wrapped and centred, so it
        // gets the same padding as the animation.
        Text(
            modifier = modifier
                .wrapContentSize()
                .align(Alignment.Center),
            text = buildAnnotatedString {
                // The fraction is shown as a whole percent, with the sign in a smaller 8sp span.
                // For example, 0.5 becomes "50" and 0.126 becomes "13".
                append((ringProgress * 100).roundToInt().toString())
                withStyle(SpanStyle(fontSize = 8.sp)) {
                    append("%")
                }
            },
            color = color ?: Color.White,
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.Black
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ProgressRingPreview() {
    BoxxTheme {
        Surface(color = Color.Black) {
            // The 55dp padding reaches the Box, the animation and the label, because ProgressRing
            // passes one modifier to all three.
            ProgressRing(ringProgress = 0.5f, modifier = Modifier.padding(55.dp))
        }
    }
}

@Preview(name = "Workout Tag", showBackground = true)
@Composable
fun WorkoutTagPreview() {
    BoxxTheme {
        WorkoutTag(tag = "WARM-UP")
    }
}

@Preview(name = "Tracker Tag", showBackground = true)
@Composable
fun TrackerTagPreview() {
    BoxxTheme {
        TrackerTag()
    }
}

@Preview(name = "Fight Club Tag Card", showBackground = true)
@Composable
fun FightClubTagCardPreview() {
    BoxxTheme {
        FightClubTag(tagSize = FightClubTagSize.CARD, modifier = Modifier)
    }
}

@Preview(name = "Fight Club Tag List", showBackground = true)
@Composable
fun FightClubTagListPreview() {
    BoxxTheme {
        FightClubTag(tagSize = FightClubTagSize.LIST, modifier = Modifier)
    }
}

@Preview(name = "New Item Tag", showBackground = true)
@Composable
fun NewItemTagPreview() {
    BoxxTheme {
        NewItemTag(modifier = Modifier)
    }
}

@Preview(name = "Formatted Date Text", showBackground = true)
@Composable
fun FormattedDateTextPreview() {
    BoxxTheme {
        FormattedDateText(day = Day.TODAY)
    }
}
