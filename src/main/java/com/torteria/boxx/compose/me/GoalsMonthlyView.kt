/*
 * Renders one month's goals as a heading with the month name, followed by a horizontally scrolling
 * row with one item per entry of listOfFSGoal. Each item comes from a closure that is built with
 * the whole list, the same modifier the column uses, the user type and the first goal start date,
 * and is then invoked with the item scope and index.
 */
package com.torteria.boxx.compose.me

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.models.FSGoal
import java.time.Month
import java.util.Date
import java.util.Locale

@Composable
fun GoalsMonthlyView(
    modifier: Modifier,
    month: Month,
    listOfFSGoal: List<FSGoal?>,
    userType: UserType,
    firstGoalStartDate: Date
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Turns the enum name into a title, e.g. MARCH becomes "march" and then "March";
        // Locale.ROOT keeps the capitalisation the same whatever the device locale is.
        Text(
            month.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() },
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
        LazyRow {
            // The item count is the list size, so null entries still get a slot, and with no key
            // given the items are identified by position.
            items(
                listOfFSGoal.size,
                itemContent = { index ->
                    GoalsMonthlyViewGoalsMonthlyViewInvokeInlinedItemsDefaultClosure1x2x4(
                        listOfFSGoal, modifier, userType, firstGoalStartDate
                    )(this, index)
                }
            )
        }
    }
}
