/*
 * Shows the calories scorecard chart inside BoxxTheme. It takes the calories graph, the previous
 * calories average and the calories total from the fragment's view model.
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

/**
 * Holds only the fragment, and reads classViewModel through it at composition time.
 */
internal class ScorecardFragmentOnCreateViewClosure4x1x1(private val fragment: ScorecardFragment) {
    @Composable
    operator fun invoke() {
        BoxxTheme {
            val valueRoot by fragment.classViewModel.caloriesGraphLiveData.observeAsState()
            val valuePreviousCaloriesAverage by fragment.classViewModel.previousCaloriesAverage.observeAsState()
            val valueCaloriesTotalData by fragment.classViewModel.caloriesTotalData.observeAsState()
            // The graph is copied into a plain local because the delegated read cannot be smart
            // cast for the non-null chart argument.
            val valueGraph = valueRoot

            // No chart is drawn without graph data. With a graph but neither number emitted yet,
            // the chart receives 0 and 0.
            if (valueGraph != null) {
                ScoreCardChartView(
                    Modifier.wrapContentHeight().fillMaxWidth(),
                    ScoreType.CALORIES,
                    valueGraph,
                    valuePreviousCaloriesAverage ?: 0,
                    valueCaloriesTotalData ?: 0
                )
            }
        }
    }
}
