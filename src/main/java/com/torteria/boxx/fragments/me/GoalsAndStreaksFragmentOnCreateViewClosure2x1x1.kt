/*
 * Lays out a full year of weekly goals as a row with 30dp margins on either side of a column. The
 * column holds one GoalsMonthlyView per month, January through December in Month.values() order.
 * It observes the goals, the first goal start date, the selected year and the user data. A change
 * to any of these redraws every month.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torteria.boxx.compose.me.GoalsMonthlyView
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.services.FirebaseUserService

import java.time.Month
import java.util.Calendar

internal class GoalsAndStreaksFragmentOnCreateViewClosure2x1x1(
    private val fragment: GoalsAndStreaksFragment,
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            val goals by fragment.goalsViewModel.goals.observeAsState()
            val firstGoalStartDate by fragment.goalsViewModel.firstGoalStartDate.observeAsState()
            val selectedYear by fragment.goalsViewModel.selectedYear.observeAsState()
            val userData by FirebaseUserService.shared.userLiveData.observeAsState()
            // Live user data comes first, then the cached user, then UserType.NONE when both are
            // missing.
            val userType = (userData ?: FirebaseUserService.shared.cachedUser)?.userType ?: UserType.NONE
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
            ) {
                Spacer(modifier = Modifier.width(30.dp))
                // Every month receives the same first goal start date, which falls back to the
                // start of the current week while it is unset.
                Column {
                    // One monthly view per calendar month of the selected year.
                    Month.values().forEach { month ->
                        GoalsMonthlyView(
                            Modifier.padding(
                                horizontal = 0.dp,
                                vertical = 8.dp,
                            ),
                            month,
                            goals
                                ?.run {
                                    // Goals serves only as a null gate here. Each month's list
                                    // comes from getWeeklyGoalInTheMonth, using the selected year
                                    // or, if none is set, the current calendar year. The list
                                    // stays empty until the goals load.
                                    fragment.goalsViewModel.getWeeklyGoalInTheMonth(
                                        selectedYear ?: Calendar.getInstance().get(Calendar.YEAR),
                                        month,
                                    )
                                }
                                ?: emptyList(),
                            userType,
                            firstGoalStartDate ?: Calendar.getInstance().startOfWeek,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(30.dp))
            }
        }
    }
}
