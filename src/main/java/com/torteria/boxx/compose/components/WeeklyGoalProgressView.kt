/*
 * Renders a weekly goal summary: a RingsView beside a "this week" heading and each goal's progress
 * and target taken from FSGoal. WeeklyGoalProgressView is the entry point and picks one of two
 * layouts. Each layout passes the same userType and fsGoal down to RingsView and to one of the two
 * detail views. Both detail views walk WeeklyGoal.values() and read each goal's label resource,
 * colour, progress and target, so every WeeklyGoal entry gets a label and a figure in either
 * layout.
 */
package com.torteria.boxx.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.boxxDarkGrey
import com.torteria.boxx.compose.theme.outlineGrey
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.models.FSGoal
import java.util.Locale

/**
 * The caller's modifier is applied only to the outer Row, with the dark background added to it.
 * Inner children get fresh Modifiers, so caller sizing or padding does not carry into them.
 */
@Composable
fun WeeklyGoalProgressView(modifier: Modifier, userType: UserType, isTablet: Boolean, fsGoal: FSGoal) {
    // Trackers on tablets get larger rings and the goal details laid out side by side
    if (isTablet && userType == UserType.TRACKER) {
        // Horizontal margin comes from a dimension resource and vertical padding is explicitly
        // zero, leaving vertical spacing to the text column's 25dp padding.
        Row(modifier.background(boxxDarkGrey).padding(horizontal = dimensionResource(R.dimen.horizontal_margin), vertical = 0.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            RingsView(Modifier.size(160.dp), userType, fsGoal)
            // A fixed 50dp gap between ring and text, added on top of the space SpaceEvenly
            // distributes.
            Spacer(Modifier.width(50.dp))
            Column(modifier = Modifier.padding(vertical = 25.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The heading is uppercased with the device's default locale, so casing follows
                // that locale's rules.
                Text(
                    text = stringResource(R.string.this_week).uppercase(Locale.getDefault()),
                    fontWeight = FontWeight.W900,
                    letterSpacing = 0.24.sp,
                    style = MaterialTheme.typography.subtitle1
                )
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // An outlineGrey divider with 16dp above and below separates the heading from
                    // the side-by-side goal details.
                    Divider(Modifier.padding(vertical = 16.dp), outlineGrey)
                    HorizontalProgressDetailsVIew(Modifier, userType, fsGoal)
                }
            }
        }
    } else {
        // Phones, and non-tracker users on tablets, get no horizontal margin, so SpaceEvenly alone
        // spaces the smaller ring and the text column.
        Row(modifier.background(boxxDarkGrey), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            RingsView(Modifier.size(120.dp), userType, fsGoal)
            Column(modifier = Modifier.padding(vertical = 25.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.this_week).uppercase(Locale.getDefault()),
                    fontWeight = FontWeight.W900,
                    letterSpacing = 0.24.sp,
                    style = MaterialTheme.typography.subtitle1
                )
                // An 8dp gap takes the place of the divider used in the tablet tracker layout.
                Spacer(Modifier.height(8.dp))
                VerticalProgressDetailsVIew(Modifier, userType, fsGoal)
            }
        }
    }
}

@Composable
fun VerticalProgressDetailsVIew(modifier: Modifier, userType: UserType, fsGoal: FSGoal) {
    // IntrinsicSize.Max gives the row the height of its tallest child. That lets both columns'
    // fillMaxHeight resolve to the same height, so the label column spans the full height of the
    // figures column.
    Row(modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Labels are spread with SpaceEvenly over the shared height while figures stack from the
        // top. Both columns iterate WeeklyGoal.values() in the same order, so the i-th label sits
        // beside the i-th figure pair.
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
            WeeklyGoal.values().forEach { goal ->
                Text(
                    text = stringResource(goal.nameRes),
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = whiteAlpha80,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            WeeklyGoal.values().forEach { goal ->
                Row(modifier = Modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // With getProgress returning 3 and getTarget returning 5, this renders a large
                    // "3" followed by a smaller "/5", both in the goal's colour.
                    Text(
                        text = fsGoal.getProgress(goal).toString(),
                        modifier = Modifier.fillMaxHeight(),
                        color = goal.color,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W800,
                        style = MaterialTheme.typography.h2
                    )
                    // The target is centred vertically within the inner row, whose intrinsic
                    // height is set by the larger progress text, and nudged down by 2dp of top
                    // padding.
                    Text(
                        text = "/${fsGoal.getTarget(goal)}",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                        color = goal.color,
                        fontWeight = FontWeight.W700,
                        style = MaterialTheme.typography.h3
                    )
                }
            }
        }
    }
}

@Composable
fun HorizontalProgressDetailsVIew(modifier: Modifier, userType: UserType, fsGoal: FSGoal) {
    Row(modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        WeeklyGoal.values().forEach { goal ->
            Column(modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(goal.nameRes),
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = whiteAlpha80,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.body2
                )
                // The same progress/target pair as in the vertical view, but placed directly under
                // its goal's label instead of in a separate column.
                Row(modifier = Modifier.height(IntrinsicSize.Max), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Text(
                        text = fsGoal.getProgress(goal).toString(),
                        modifier = Modifier.fillMaxHeight(),
                        color = goal.color,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W800,
                        style = MaterialTheme.typography.h2
                    )
                    Text(
                        text = "/${fsGoal.getTarget(goal)}",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                        color = goal.color,
                        fontWeight = FontWeight.W700,
                        style = MaterialTheme.typography.h3
                    )
                }
            }
        }
    }
}
