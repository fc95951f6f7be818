package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.torteria.boxx.compose.components.ProgramCard
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program

internal class DiscoverScreenDiscoverScreenClosure1x2x1x5(
    private val allProgramsDelegate: State<List<Pair<FSProgram, Program>>?>,
    private val onSelect: (DiscoverItem) -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -140882767,
                    i,
                    -1,
                    "com.torteria.boxx.compose.discover.DiscoverScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiscoverScreen.kt:176)"
                )
            }
            val programsValue: List<Pair<FSProgram, Program>>? = allProgramsDelegate.value
            if (programsValue != null) {
                for (pair in programsValue) {
                    ProgramCard(
                        Modifier.Companion,
                        pair,
                        null,
                        onSelect,
                        composer,
                        ((this.dirty shr 6) and 7168) or 70,
                        4
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
