/*
 * Shows, inside the app theme, a centered row of filter chips that wraps onto new lines, one chip
 * per FilterLevel value. The selected level is read from the fragment's view model as Compose
 * state, so the chips redraw whenever that LiveData changes. Each chip gets a click handler built
 * from the fragment and that chip's level. The fragment's userPreferenceViewModel must already be
 * set when this runs, because the !! throws if it is null.
 */
package com.torteria.boxx.fragments.onboarding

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
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.compose.theme.baseSecondaryGrey
import com.torteria.boxx.compose.theme.quaternaryBase
import com.torteria.boxx.compose.theme.secondaryGrey
import com.torteria.boxx.enums.FilterLevel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

/**
 * Keeps the fragment so invoke can reach its view model and hand it to each chip's click handler.
 */
internal class UserGoalsFragmentOnCreateViewClosure1x2x1x1(
    private val fragment: UserGoalsFragment,
) {
    /**
     * FilterChip is part of Material's experimental API, so the opt-in is needed to call it.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        BoxxTheme {
            // If the LiveData has no value yet, this is null and no chip is shown as selected.
            val selectedLevel by fragment.userPreferenceViewModel!!.selectedLevel.observeAsState()

            // One filter chip per level, the currently selected one highlighted
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 20.dp),
                mainAxisAlignment = MainAxisAlignment.Center,
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 0.dp
            ) {
                // Chips appear in the order the enum declares its values.
                for (level in FilterLevel.values()) {
                    // A chip counts as selected when its id matches the selected level's id, not
                    // when it is the same instance.
                    FilterChip(
                        selected = selectedLevel?.id == level.id,
                        onClick = UserGoalsFragmentOnCreateViewClosure1x2x1x1x1x1x1x1(fragment, level),
                        shape = RoundedCornerShape(40.dp),
                        colors = ChipDefaults.filterChipColors(
                            backgroundColor = quaternaryBase,
                            contentColor = baseSecondaryGrey,
                            selectedBackgroundColor = Color.White,
                            selectedContentColor = secondaryGrey
                        )
                    ) {
                        Text(
                            text = level.title,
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
}
