/*
 * Renders a titled, horizontally scrolling carousel of workouts whose headings change with the
 * carousel type and the user type. SingleCardCarousel stacks an optional heading, the title, then
 * either a promotional banner or a subtitle, and finally a LazyRow. Each row entry gets the whole
 * list plus its own index, and SingleCardCarouselItem forwards these with the other settings to
 * another composable. For SUGGESTED, workouts are first grouped in threes, so each entry holds a
 * list of up to three. The previews pass no workouts, so they show only the headings.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.whiteAlpha60
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.SingleCardCarouselType
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.models.Workout

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF262A33)
fun SingleCardCarouselJustDroppedPreview() = BoxxTheme {
    // hasPlannedProgram is left null here, so the title uses h2 even though the user type is NONE.
    SingleCardCarousel(carouselType = SingleCardCarouselType.JUSTDROPPED, userType = UserType.NONE)
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF262A33)
fun SingleCardCarouselUpcomingPreview() = BoxxTheme {
    // SUBSCRIPTION with UPCOMING is the one combination that shows the promotional banner in place
    // of the subtitle.
    SingleCardCarousel(carouselType = SingleCardCarouselType.UPCOMING, userType = UserType.SUBSCRIPTION)
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF262A33)
fun SingleCardCarouselFeaturedPreview() = BoxxTheme {
    SingleCardCarousel(carouselType = SingleCardCarouselType.FEATURED, userType = UserType.NONE)
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF262A33)
fun SingleCardCarouselSuggestedPreview() = BoxxTheme {
    // The SUGGESTED grouping into threes is not visible here because the workout list is empty.
    SingleCardCarousel(carouselType = SingleCardCarouselType.SUGGESTED, userType = UserType.NONE)
}

/**
 * Creates a carousel of recommended programs/workouts
 *
 * @param userType the [UserType] to determine the layout to apply
 * @param workouts a list of [Workout]s to display in the carousel
 * @param onSelect called with the workout that has been selected
 */
@Composable
fun SingleCardCarousel(
    carouselType: SingleCardCarouselType,
    userType: UserType,
    hasPlannedProgram: Boolean? = null,
    workouts: List<Workout> = listOf(),
    onSelect: ((Workout) -> Unit)? = null,
) {
    // Every block below adds its own horizontal margin, while the LazyRow uses content padding
    // instead, so its cards can still scroll to the screen edge.
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Extra heading shown above the title for tracker users on the UPCOMING carousel
        if (userType == UserType.TRACKER && carouselType == SingleCardCarouselType.UPCOMING) {
            Text(
                stringResource(id = R.string.check_out_boxx_plus),
                style = MaterialTheme.typography.h3,
                color = whiteAlpha80,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.horizontal_margin),
                    vertical = 4.dp
                ),
                fontWeight = FontWeight.W600
            )
        }

        // Title
        Text(
            stringResource(id = carouselType.titleRes),
            style = if (userType == UserType.NONE && !(hasPlannedProgram ?: true)) {
                // h1 is used only when the user type is NONE and hasPlannedProgram is explicitly
                // false, because null falls back to true; for example NONE with null gives h2,
                // NONE with false gives h1, and TRACKER with false gives h2.
                MaterialTheme.typography.h1
            } else {
                MaterialTheme.typography.h2
            },
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.horizontal_margin)
            ),
        )

        // Promotional banner shown instead of the subtitle for subscription users on the UPCOMING carousel
        if (userType == UserType.SUBSCRIPTION && carouselType == SingleCardCarouselType.UPCOMING) {
            // The padding comes before the background, so the margins stay outside the rounded
            // quaternaryBase fill and the 10dp gap separates the banner from the title.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.horizontal_margin))
                    .padding(top = 10.dp)
                    .background(color = quaternaryBase, shape = RoundedCornerShape(8.dp))
            ) {
                // The inner padding sets the space between the rounded edge and the banner's
                // image, text and arrow.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
                ) {
                    // The image is decorative, so it has no content description, and it is drawn
                    // at a fixed 47 by 43dp with Fit scaling.
                    Image(
                        painter = painterResource(id = R.drawable.img_boxx_tracker),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .height(43.dp)
                            .width(47.dp)
                    )
                    // The weight makes the text take all width the two images leave over, which
                    // pushes the arrow to the far end and lets long text wrap instead of squeezing
                    // the images.
                    Text(
                        stringResource(id = R.string.get_the_punch_pods_now),
                        color = Color.White,
                        style = MaterialTheme.typography.body2,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1F)
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp)
                    )
                }
            }
        }
        //Standard subtitle display
        else carouselType.subTitleRes?.let {
            // This runs only outside the banner case, and only when the carousel type has a
            // subtitle resource; otherwise nothing is drawn between the title and the spacer.
            Text(
                stringResource(id = it),
                style = MaterialTheme.typography.body2,
                color = whiteAlpha60,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.horizontal_margin),
                    vertical = 4.dp
                ),
                fontWeight = FontWeight.Normal
            )
        }


        // Add some spacing
        Spacer(modifier = Modifier.height(18.dp))
        // Display the items in the carousel according to the layout to apply
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.horizontal_margin)),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            //For suggested workouts, group them in chunks of 3 per carousel item
            (if (carouselType == SingleCardCarouselType.SUGGESTED) workouts.chunked(3) else workouts).let {
                // The item count follows the grouped list. For example, seven suggested workouts
                // become chunks of 3, 3 and 1, which gives three entries, while other types get
                // one entry per workout. Each entry receives the full list and its index rather
                // than a single element.
                items(it.size) { index ->
                    SingleCardCarouselItem(
                        workouts = it,
                        index = index,
                        carouselType = carouselType,
                        hasPlannedProgram = hasPlannedProgram,
                        userType = userType,
                        onSelect = onSelect
                    )
                }
            }
        }
    }
}

/**
 * One item of a [SingleCardCarousel]: a fight club card, a column of suggested workouts or a carousel card
 */
@Composable
fun LazyItemScope.SingleCardCarouselItem(
    workouts: List<Any>,
    index: Int,
    carouselType: SingleCardCarouselType,
    hasPlannedProgram: Boolean?,
    userType: UserType,
    onSelect: ((Workout) -> Unit)?,
) = SingleCardCarouselSingleCardCarouselInvokeInlinedItemsDefaultClosure1x3x4(
    workouts, carouselType, hasPlannedProgram, userType, onSelect
)(this, index)
