/*
 * Shows the speed scorecard chart inside BoxxTheme, built from the speed graph, previous-average
 * and total LiveData. It recomposes as any of them changes.
 */
package com.torteria.boxx.fragments.me

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier

import com.torteria.boxx.compose.me.ScoreCardChartView
import com.torteria.boxx.compose.theme.BoxxTheme
import com.torteria.boxx.enums.ScoreType

internal class ScorecardFragmentOnCreateViewClosure2x1x1(private val fragment: ScorecardFragment) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            val valueRoot by fragment.classViewModel.speedGraphLiveData.observeAsState()
            val valuePreviousSpeedAverage by fragment.classViewModel.previousSpeedAverage.observeAsState()
            val valueSpeedTotalData by fragment.classViewModel.speedTotalData.observeAsState()
            // A delegated value cannot be smart cast, so copying it into a plain local lets the
            // null check below pass the graph on as non-null.
            val valueGraph = valueRoot

            // Nothing is drawn until a speed graph arrives. If a graph exists but no previous
            // average has been emitted, the chart gets 0 for that average.
            if (valueGraph != null) {
                ScoreCardChartView(
                    Modifier.wrapContentHeight().fillMaxWidth(),
                    ScoreType.SPEED,
                    valueGraph,
                    valuePreviousSpeedAverage ?: 0,
                    valueSpeedTotalData ?: 0
                )
            }
        }
    }
}
