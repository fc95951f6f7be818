package com.torteria.boxx.compose.discover

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torteria.boxx.compose.components.WorkoutCard
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.models.Series

internal class DiscoverScreenDiscoverScreenClosure1x2x1x4(
    private val seriesDelegate: State<List<Series>?>,
    private val onSelect: (DiscoverItem) -> Unit,
    private val dirty: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1044192402,
                    i,
                    -1,
                    "com.torteria.boxx.compose.discover.DiscoverScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiscoverScreen.kt:154)"
                )
            }
            val seriesValue: List<Series>? = seriesDelegate.value
            if (seriesValue != null) {
                for (series in seriesValue) {
                    WorkoutCard(
                        series,
                        null,
                        null,
                        null,
                        onSelect,
                        composer,
                        ((this.dirty shr 3) and 57344) or 8,
                        14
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
