/*
 * Draws the workout-type chooser as a wrapping row of filter chips, one for each entry of the
 * fragment's allWorkoutTypes. The composable observes the view model's selectedWorkoutType
 * LiveData as state, so each new selection value recomposes the chips. Clicking a chip passes its
 * type to the view model's toggleWorkoutType and relies on the resulting LiveData update to
 * redraw. The fragment invokes it from its ComposeView content inside MdcTheme.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.secondaryGrey
import com.google.accompanist.flowlayout.FlowRow

internal class EditWorkoutPreferenceFragmentOnCreateViewClosure1x1x1x1(
    private val fragment: EditWorkoutPreferenceFragment
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        // Null until the first value arrives, and then no chip shows as selected.
        val selectedWorkoutType by fragment.userPreferenceViewModel.selectedWorkoutType.observeAsState()
        FlowRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp),
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 0.dp,
        ) {
            // Chips follow allWorkoutTypes order; contains decides selection, so a chip is
            // selected only if an equal object is in the observed list.
            fragment.allWorkoutTypes.forEach { workoutType ->
                FilterChip(
                    selected = selectedWorkoutType?.contains(workoutType) == true,
                    onClick = {
                        fragment.userPreferenceViewModel.toggleWorkoutType(workoutType)
                    },
                    shape = RoundedCornerShape(40.dp),
                    colors = ChipDefaults.filterChipColors(
                        backgroundColor = quaternaryBase,
                        contentColor = baseSecondaryGrey,
                        selectedBackgroundColor = Color.White,
                        selectedContentColor = secondaryGrey
                    ),
                ) {
                    // The label comes from each type's own string resource, in the theme's h3
                    // style.
                    Text(
                        text = stringResource(workoutType.preferenceTitleResId),
                        style = MaterialTheme.typography.h3,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(vertical = 8.dp)
                    )
                }
            }
        }
    }
}
