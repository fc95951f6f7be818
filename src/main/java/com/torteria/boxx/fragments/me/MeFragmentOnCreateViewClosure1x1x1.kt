/*
 * Builds the weekly-goal progress card inside BoxxTheme, recomposing whenever the user or goals
 * live data emit. The goal is looked up from the fragment's goals view model for the current
 * week's start, and then passed with the user type and a false flag to WeeklyGoalProgressView,
 * clipped to 6dp rounded corners.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.components.WeeklyGoalProgressView
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.models.FSGoal
import com.torteria.boxx.services.FirebaseUserService
import java.util.Calendar

internal class MeFragmentOnCreateViewClosure1x1x1(
    private val fragment: MeFragment,
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            // While the live data holds null, the service's cached user is shown instead.
            val user = FirebaseUserService.shared.userLiveData.observeAsState().value
                ?: FirebaseUserService.shared.cachedUser
            // With no user at all, the card renders as UserType.NONE.
            val userType = user?.userType ?: UserType.NONE
            // Only look up the weekly goal once goals have loaded; otherwise show an empty goal
            val goals = fragment.goalsViewModel.goals.observeAsState().value
            val weeklyGoal = goals?.let {
                // The week start is recomputed from the current time on each recomposition.
                fragment.goalsViewModel.getWeeklyGoal(Calendar.getInstance().startOfWeek)
            } ?: FSGoal()
            WeeklyGoalProgressView(
                Modifier.clip(RoundedCornerShape(6.dp)),
                userType,
                false,
                weeklyGoal,
            )
        }
    }
}
