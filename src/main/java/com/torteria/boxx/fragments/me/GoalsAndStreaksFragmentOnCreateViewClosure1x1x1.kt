/*
 * Draws the weekly goal progress card inside the fragment's ComposeView. It observes three
 * LiveData streams: the user data, the view model's selected week start and its goals. A change to
 * any of them redraws the card. The ComposeView is held only for its resources, which choose
 * between the phone layout and the wider-screen layout.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.torteria.boxx.R
import com.torteria.boxx.compose.components.WeeklyGoalProgressView
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.UserType
import com.torteria.boxx.extensions.startOfWeek
import com.torteria.boxx.models.FSGoal
import com.torteria.boxx.services.FirebaseUserService

import java.util.Calendar

internal class GoalsAndStreaksFragmentOnCreateViewClosure1x1x1(
    private val fragment: GoalsAndStreaksFragment,
    private val view: ComposeView,
) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            val userData by FirebaseUserService.shared.userLiveData.observeAsState()
            val selectedWeekStartDate by fragment.goalsViewModel.selectedWeekStartDate.observeAsState()
            val goals by fragment.goalsViewModel.goals.observeAsState()
            // Live user data wins over the cached user, and with neither the card gets
            // UserType.NONE instead of failing.
            val userType = (userData ?: FirebaseUserService.shared.cachedUser)?.userType ?: UserType.NONE
            // The goals list only gates the lookup and is not passed in, so an empty FSGoal is
            // shown until it loads; with no selected week the lookup uses the start of the current
            // week.
            val weeklyGoal =
                goals?.let { fragment.goalsViewModel.getWeeklyGoal(selectedWeekStartDate ?: Calendar.getInstance().startOfWeek) }
                    ?: FSGoal()
            WeeklyGoalProgressView(
                // Phones get a full-width card, larger screens an indented fixed-width one.
                if (view.resources.getBoolean(R.bool.is_mobile)) {
                    Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .fillMaxWidth()
                } else {
                    Modifier
                        .padding(start = 40.dp)
                        .width(490.dp)
                        .clip(RoundedCornerShape(8.dp))
                },
                userType,
                false,
                weeklyGoal,
            )
        }
    }
}
