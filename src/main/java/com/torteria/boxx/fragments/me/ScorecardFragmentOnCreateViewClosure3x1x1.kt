/*
 * Shows a scorecard chart inside BoxxTheme from the effort graph, the previous effort average and
 * the effort total LiveData, tagged with ScoreType.POWER.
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

internal class ScorecardFragmentOnCreateViewClosure3x1x1(private val fragment: ScorecardFragment) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            // The values are read through delegates, so each new emission from these LiveData
            // makes the composable read them again and recompose.
            val valueRoot by fragment.classViewModel.effortGraphLiveData.observeAsState()
            val valuePreviousEffortAverage by fragment.classViewModel.previousEffortAverage.observeAsState()
            val valueEffortTotalData by fragment.classViewModel.effortTotalData.observeAsState()
            val valueGraph = valueRoot
            // Rendering waits for a non-null effort graph. The average and total are independent,
            // and each defaults to 0 while unset.
            if (valueGraph != null) {
                ScoreCardChartView(
                    Modifier.wrapContentHeight().fillMaxWidth(),
                    ScoreType.POWER,
                    valueGraph,
                    valuePreviousEffortAverage ?: 0,
                    valueEffortTotalData ?: 0
                )
            }
        }
    }
}
