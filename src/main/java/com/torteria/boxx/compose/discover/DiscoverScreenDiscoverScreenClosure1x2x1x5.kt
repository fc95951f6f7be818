/*
 * Emits one ProgramCard for each program pair in the State-held list, passing the same onSelect
 * callback the other Discover sections take. A null list draws nothing.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.torteria.boxx.compose.components.ProgramCard
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program

internal class DiscoverScreenDiscoverScreenClosure1x2x1x5(
    private val allProgramsDelegate: State<List<Pair<FSProgram?, Program>>?>,
    private val onSelect: (DiscoverItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        val programsValue: List<Pair<FSProgram?, Program>>? = allProgramsDelegate.value
        if (programsValue != null) {
            for (pair in programsValue) {
                // Each pair is passed whole, and its FSProgram half may be null. A bare Modifier
                // adds no layout changes.
                ProgramCard(modifier = Modifier, programPair = pair, onSelect = onSelect)
            }
        }
    }
}
