/*
 * Shows today's workout scorecard. Scorecard observes punch count, boxing time, calories and total
 * effort from ClassViewModel and derives punches per minute and average effort per punch from
 * them. It then passes four values to ScoreCardCell, arranged as one row of four cells or as a
 * two-by-two grid depending on width and orientation. Each observed LiveData triggers
 * recomposition when it emits, so the derived averages are recomputed from the latest values.
 * ScoreCardCell takes its icon, title, colour and optional unit from the ScoreType and prints the
 * number as plain text.
 */
package com.torteria.boxx.compose.components

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.Day
import com.torteria.boxx.enums.ScoreType
import com.torteria.boxx.viewmodels.ClassViewModel
import kotlin.math.roundToInt

@Composable
fun Scorecard(
    modifier: Modifier,
    classViewModel: ClassViewModel,
    isWhite: Boolean = true
) {
    //region observed view model state
    val configuration = LocalConfiguration.current

    // Each observeAsState value is null until its LiveData holds a value, so every use below falls
    // back to 0 or skips the division.
    val punches = classViewModel.punchCount.observeAsState()

    val currentWorkoutTime = classViewModel.todayTotalBoxingTime.observeAsState()

    val kcal = classViewModel.calories.observeAsState()

    val totalEffort = classViewModel.todayTotalEffort.observeAsState()
    //endregion

    //region calculate punches per minute and average effort, rounded to two decimals
    val averagePPM = if (currentWorkoutTime.value != null && currentWorkoutTime.value != 0) {
        (((punches.value?.times(60) ?: 0).toDouble()
                / (currentWorkoutTime.value!!) * 100.0).roundToInt())
            .toDouble() / 100.0
    } else {
        0.0
    }

    // Average effort is total effort divided by the punch count, rounded to two decimals the same
    // way. For example, an effort of 1000 over 3 punches gives 333.333…, then 33333.3 rounds to
    // 33333, giving 333.33. No punches, or a null count, gives 0.0.
    val averageEffort = if (punches.value != null && punches.value != 0) {
        (((totalEffort.value ?: 0).toDouble() / (punches.value!!) * 100.0).roundToInt())
            .toDouble() / 100.0
    } else {
        0.0
    }
    //endregion

    Column(
        modifier = modifier.padding(
            horizontal = dimensionResource(id = R.dimen.horizontal_margin)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FormattedDateText(Day.TODAY)

        Divider(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = outlineGrey
        )

        // BoxWithConstraints exposes maxWidth, the width this box receives inside the padded
        // Column, so the layout choice below follows the space actually available rather than the
        // full screen width.
        BoxWithConstraints() {
            // Only a portrait configuration with at least 720dp of width gets the single row.
            // Landscape, or anything narrower, falls through to the two-row grid.
            if (maxWidth >= 720.dp && configuration.orientation == ORIENTATION_PORTRAIT) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cells appear in ScoreType declaration order. The when below must cover every
                    // ScoreType, so a new enum constant needs a branch here as well as a place in
                    // the grid.
                    for (type in ScoreType.values()) {
                        // Branches mix Int counts and Double averages, so the result is passed on
                        // as a Number.
                        val number = when (type) {
                            ScoreType.PUNCHES -> punches.value ?: 0
                            ScoreType.SPEED -> averagePPM
                            ScoreType.CALORIES -> kcal.value ?: 0
                            ScoreType.POWER -> averageEffort
                        }

                        // weight(1f) splits the row equally among all the cells in it.
                        ScoreCardCell(
                            scoreType = type,
                            score = number,
                            isWhite = isWhite,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            } else {
                // The grid order is fixed here rather than taken from ScoreType order: punches and
                // speed on top, calories and power below.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ScoreCardCell(
                            scoreType = ScoreType.PUNCHES,
                            score = punches.value ?: 0,
                            isWhite = isWhite,
                            modifier = Modifier.weight(1f)
                        )

                        ScoreCardCell(
                            scoreType = ScoreType.SPEED,
                            score = averagePPM,
                            isWhite = isWhite,
                            modifier = Modifier.weight(1f)
                        )
                    }

                    Row(
                        modifier = Modifier.padding(top = 18.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ScoreCardCell(
                            scoreType = ScoreType.CALORIES,
                            score = classViewModel.calories.value ?: 0,
                            isWhite = isWhite,
                            modifier = Modifier.weight(1f)
                        )

                        ScoreCardCell(
                            scoreType = ScoreType.POWER,
                            score = averageEffort,
                            isWhite = isWhite,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one metric as a tinted 36dp icon beside a column holding the title and, below it, the
 * score with an optional unit aligned to the bottom of the number.
 */
@Composable
fun ScoreCardCell(scoreType: ScoreType, score: Number, isWhite: Boolean = true, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With isWhite the icon is tinted white; otherwise it takes the type's own colour. A null
        // contentDescription keeps the icon out of accessibility announcements.
        Image(
            painter = painterResource(id = scoreType.iconRes),
            contentDescription = null,
            modifier = Modifier
                .height(36.dp)
                .width(36.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = if (isWhite) Color.White else scoreType.scoreTypeColor)
        )

        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title stays on one line, resized between 13sp and 15sp to fit.
            AutoResizeText(
                text = stringResource(id = scoreType.titleRes),
                fontSizeRange = FontSizeRange(min = 13.sp, max = 15.sp),
                color = whiteAlpha80,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // toString prints Doubles with a decimal part, such as "100.0", and Ints without
                // one, such as "42".
                Text(
                    text = score.toString(),
                    fontSize = 24.sp,
                    maxLines = 1,
                    style = MaterialTheme.typography.h2
                )

                // Types whose unit is null show the number alone.
                scoreType.unit?.let { unit ->
                    AutoResizeText(
                        text = stringResource(id = unit),
                        fontSizeRange = FontSizeRange(min = 13.sp, max = 15.sp),
                        color = Color.White,
                        letterSpacing = (-0.24).sp,
                        maxLines = 1,
                        modifier = Modifier.padding(start = 1.dp, bottom = 2.dp),
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ScorecardPreview() {
    BoxxTheme {

    }
}
