/*
 * Turns each vertical start-axis value of a Vico chart into its label text, ignoring the
 * chartValues argument.
 */
package com.torteria.boxx.compose.me

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import kotlin.math.roundToInt

// Labels only whole, finite values; everything else gets an empty label.
internal object ChartViewChartViewClosure6x1 : AxisValueFormatter<AxisPosition.Vertical.Start> {

    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence {
        // NaN is tested before roundToInt, which throws on NaN. The round-trip check blanks
        // fractions, so 2.5 becomes 3 and 3f != 2.5.
        return if (value.isInfinite()
            || value.isNaN()
            || value.roundToInt().toFloat() != value
        ) {
            ""
        } else {
            // 4.0 gives "4".
            value.roundToInt().toString()
        }
    }

}
