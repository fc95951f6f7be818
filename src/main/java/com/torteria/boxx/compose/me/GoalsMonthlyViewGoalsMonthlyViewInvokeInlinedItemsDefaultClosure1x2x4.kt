/*
 * Draws one cell of a lazy list of monthly goals. Each cell shows a rings view for the goal at the
 * given index, a week label, and a check icon when that goal is completed. The cell background is
 * highlighted when the goal starts at the start of the current week. The constructor fixes the
 * list, modifier, user type and first start date once, and invoke is then called per index.
 */
package com.torteria.boxx.compose.me

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torteria.boxx.R
import com.torteria.boxx.compose.components.RingsView
import com.torteria.boxx.compose.theme.boxxYellow
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.startOfDay
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.extensions.isSameDay
import com.torteria.boxx.extensions.weeksBetween
import com.torteria.boxx.models.FSGoal

import java.util.Calendar
import java.util.Date

/**
 * Shared state for every cell. Each invoke call reads only the entry at its own index.
 */
class GoalsMonthlyViewGoalsMonthlyViewInvokeInlinedItemsDefaultClosure1x2x4(
    private val items: List<FSGoal?>,
    private val modifier: Modifier,
    private val userType: UserType,
    private val firstGoalStartDate: Date

) {

    /**
     * The index must be within the bounds of items, or the list lookup throws.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // A null entry still draws rings but skips the label row and bottom spacer.
        val goal = items[index]

        // The background is quaternaryBase only when the goal's start date is the same day as the
        // current week's start from Calendar.getInstance(). A null goal or null start date gives
        // transparent.
        Column(
            modifier = modifier
                .wrapContentSize(Alignment.Center)
                .background(
                    // highlight the goal that starts in the current week
                    if (goal?.startDate?.let { it.isSameDay(Calendar.getInstance().startOfWeek) } == true) quaternaryBase
                    else Color.Transparent, RoundedCornerShape(6.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null goal falls back to a default FSGoal, so the 80dp ring slot is still drawn.
            RingsView(
                modifier = Modifier.size(80.dp),
                userType = userType,
                fsGoal = goal ?: FSGoal()
            )
            if (goal != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The week number is the week count from firstGoalStartDate to the goal's
                    // start day, plus one. For example, if weeksBetween returns 2, the label reads
                    // the week string, a space and 3.
                    Text(
                        stringResource(R.string.week) + " " + ( firstGoalStartDate.weeksBetween(goal.startDate.startOfDay) + 1),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.4.sp,
                        maxLines = 1,
                        style = MaterialTheme.typography.body1
                    )
                    // The 4dp spacer and yellow-tinted check appear only for completed goals.
                    if (goal.completed) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier
                                .height(10.dp)
                                .width(10.dp),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(boxxYellow),
                        )
                    }
                }
                // The bottom gap is added only under non-null goals.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
