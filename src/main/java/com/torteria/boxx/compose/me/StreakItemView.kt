/*
 * Draws one week node of a streak timeline: a connector line on the left, then a column with year,
 * month, a streak icon, a week label and a today label. StreakItemView compares its weekCount with
 * the FSStreak to decide whether this node is the current week. That choice switches the connector
 * to a dashed line, fills the date texts and picks the icon. DashedDivider draws the dashed
 * connector on a Canvas.
 */
package com.torteria.boxx.compose.me

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torteria.boxx.R
import com.torteria.boxx.extensions.getMonthString
import com.torteria.boxx.models.FSStreak

import java.util.Calendar
import java.util.Date

@Composable
fun StreakItemView(
    modifier: Modifier,
    weekCount: Int,
    fsStreak: FSStreak,
) {
    // The current week is fsStreak.weekCount once that week is completed, otherwise the week after
    // it; e.g. with fsStreak.weekCount 3, item 3 is current if completedCurrentWeek is true, item
    // 4 if it is false.
    val isCurrentWeek = ((weekCount == fsStreak.weekCount) && fsStreak.completedCurrentWeek) || ((weekCount == fsStreak.weekCount + 1) && !fsStreak.completedCurrentWeek)

    // Past weeks are always shown; the upcoming week only when a new week should be displayed
    (!fsStreak.completedCurrentWeek && fsStreak.showNewWeek == true)
        .apply {
            // Returning here emits nothing, so the item takes no space in the row; e.g. weekCount
            // 5 with fsStreak.weekCount 4 is dropped unless completedCurrentWeek is false and
            // showNewWeek is true.
            if (!this && weekCount > fsStreak.weekCount) {
                return
            }
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Week 1 is the leftmost node, so it gets no connector before it.
        if (weekCount != 1) {
            if (isCurrentWeek) {
                // The dashed white line marks the link into the current week; every other link is
                // a translucent solid line.
                DashedDivider(
                    thickness = 4.dp,
                    color = Color.White,
                    modifier = Modifier.width(24.dp)
                )
            } else {
                Divider(
                    modifier = Modifier.width(24.dp),
                    color = Color.White.copy(alpha = 0.3f),
                    thickness = 4.dp,
                )
            }
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Year and month come from the device clock at composition, not from fsStreak; other
            // weeks get empty strings so every column keeps the same layout.
            Text(
                text = if (isCurrentWeek ) Calendar.getInstance()[Calendar.YEAR].toString() else "",
                fontSize = 12.sp,
                fontWeight = FontWeight.W900,
                style = MaterialTheme.typography.h1
            )
            Text(
                text = if (isCurrentWeek) Date().getMonthString() else "",
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.h1
            )
            Spacer(modifier = Modifier.height(3.dp))

            // Non-current weeks always use the previous-week icon; only the current week
            // distinguishes completed from not completed.
            Image(
                painter = painterResource(
                    id = if (!isCurrentWeek) R.drawable.ic_streak_previous_week
                    else if (fsStreak.completedCurrentWeek == true) R.drawable.ic_streak_today_completed else R.drawable.ic_streak_today
                ),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(4.dp))

            // Each node is labelled with the localized week word followed by its number, e.g.
            // "Week 3".
            Text(
                text = stringResource(id = R.string.week) + " " + weekCount.toString(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.body2
            )
            Text(
                text = if (isCurrentWeek) stringResource(id = R.string.today).uppercase() else "",
                fontSize = 11.sp,
                fontWeight = FontWeight.W900,
                style = MaterialTheme.typography.h1
            )
        }
    }
}

@Composable
fun DashedDivider(
    thickness: Dp,
    color: Color,
    phase: Float = 5f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
    modifier: Modifier = Modifier
) {
    Canvas(modifier = modifier) {
        // With no size given, the rectangle fills the Canvas, so its stroked outline is dashed
        // 10px on, 10px off, with the pattern shifted by phase 5px.
        drawRoundRect(
            color = color,
            style = Stroke(
                width = thickness.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    intervals = intervals,
                    phase = phase
                )
            )
        )
    }
}
