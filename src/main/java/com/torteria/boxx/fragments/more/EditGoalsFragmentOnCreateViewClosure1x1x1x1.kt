/*
 * Draws the goal chips inside EditGoalsFragment's Compose view, reading both goal lists from the
 * fragment's UserPreferenceViewModel. Because allGoals and selectedGoals are observed as Compose
 * state, any value posted to either, such as by initGoals or onReset, recomposes the row. Chip
 * clicks go to the view model's toggleGoals, and the selectedGoals list is what the fragment saves
 * in onStop.
 */
package com.torteria.boxx.fragments.more

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.secondaryGrey
import com.google.accompanist.flowlayout.FlowRow

// Flow layout of selectable chips, one per available goal
internal class EditGoalsFragmentOnCreateViewClosure1x1x1x1(val fragment: EditGoalsFragment) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // observeAsState starts from each LiveData's current value and picks up every later value.
        val allGoals by fragment.userPreferenceViewModel.allGoals.observeAsState()
        val selectedGoals by fragment.userPreferenceViewModel.selectedGoals.observeAsState()
        // A chip is selected when selectedGoals contains that goal object; a null allGoals draws
        // no chips and a null selectedGoals leaves every chip unselected.
        FlowRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 0.dp,
            content = {
                allGoals?.forEach { goal ->
                    FilterChip(
                        selected = selectedGoals?.contains(goal) == true,
                        onClick = { fragment.userPreferenceViewModel.toggleGoals(goal) },
                        shape = RoundedCornerShape(40.dp),
                        colors = ChipDefaults.filterChipColors(
                            backgroundColor = quaternaryBase,
                            contentColor = baseSecondaryGrey,
                            selectedBackgroundColor = Color.White,
                            selectedContentColor = secondaryGrey
                        ),
                        content = {
                            Text(
                                text = goal.name,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(vertical = 8.dp),
                                style = MaterialTheme.typography.h3
                            )
                        }
                    )
                }
            }
        )
    }
}
