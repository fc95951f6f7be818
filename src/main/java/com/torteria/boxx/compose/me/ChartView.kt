/*
 * Draws a score card for one score type: a header row with the type's icon, a caption, the manual
 * title and the current score, above a column chart of graph data. ScoreCardChartView lays out the
 * header and passes the values and average to ChartView. ChartView finds a rounded Y maximum from
 * the largest of the values and the average, and colours each column by comparing it with the
 * average. It also marks the average with a threshold line. Each value becomes its own one-entry
 * series at x equal to its list index, so column components line up with series by position, and
 * the bottom axis maps x back into the list to read a time label.
 */
package com.torteria.boxx.compose.me

import android.graphics.Typeface
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torteria.boxx.R
import com.torteria.boxx.compose.theme.whiteAlpha80
import com.torteria.boxx.enums.ScoreType
import com.torteria.boxx.models.GraphData
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollSpec
import com.patrykandpatrick.vico.compose.component.shape.roundedCornerShape
import com.patrykandpatrick.vico.compose.component.shapeComponent
import com.patrykandpatrick.vico.compose.component.shape.shader.fromBrush
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.column.ColumnChart
import com.patrykandpatrick.vico.core.chart.decoration.ThresholdLine
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.scale.AutoScaleUp
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.component.text.textComponent
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions
import com.patrykandpatrick.vico.core.entry.composed.plus
import com.patrykandpatrick.vico.core.entry.entriesOf
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.core.scroll.AutoScrollCondition
import com.patrykandpatrick.vico.core.scroll.InitialScroll
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Built once at file level and passed to every ChartView chart, so all charts share the same 16 dp
 * start and end padding.
 */
private val horizontalLayout = HorizontalLayout.FullWidth(16f, 16f)

/**
 * Shows the header row and then the chart, indented 16 dp on both sides; score is printed with its
 * own toString, so no rounding or formatting is applied to it here.
 */
@Composable
fun ScoreCardChartView(
    modifier: Modifier,
    scoreType: ScoreType,
    values: List<GraphData>,
    average: Number,
    score: Number
) {

    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left gap of 50 dp and the right gap of 30 dp are fixed, so the header is not
            // centred over the chart.
            Spacer(modifier = Modifier.width(50.dp))
            Image(
                painter = painterResource(id = scoreType.iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(scoreType.scoreTypeColor)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = scoreType.let {
                        // Only SPEED and POWER read as an average; every other score type is
                        // captioned as a total, and the caption is uppercased after the string is
                        // resolved.
                        if (it == ScoreType.SPEED || it == ScoreType.POWER) {
                            stringResource(id = R.string.average)
                        } else {
                            stringResource(id = R.string.total)
                        }
                    }.uppercase(),
                    modifier = Modifier
                        .wrapContentSize()
                        .alpha(0.7f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W900,
                    letterSpacing = 0.24.sp,
                    style = MaterialTheme.typography.body2
                )
                Text(
                    text = stringResource(id = scoreType.manualTitleRes),
                    modifier = Modifier.wrapContentSize(),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W400,
                    style = MaterialTheme.typography.body2
                )
            }
            // Takes all space left in the row, pushing the score block to the right edge.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = score.toString(),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.W900,
                    style = MaterialTheme.typography.h1
                )
                // Score types without a unit show the bare number with no suffix.
                scoreType.unit?.let {
                    Text(
                        text = stringResource(id = it),
                        modifier = Modifier.padding(start = 1.dp, bottom = 6.dp),
                        fontWeight = FontWeight.W900,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
            Spacer(modifier = Modifier.width(30.dp))
        }

        Spacer(modifier = Modifier.height(15.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            // Weight 1 lets the chart fill the row between the two 16 dp spacers.
            ChartView(Modifier.wrapContentHeight().weight(1f), scoreType, values, average)
            Spacer(modifier = Modifier.width(16.dp))
        }

    }
}

/**
 * Builds the chart, axes and scroll settings from scratch on each recomposition, except the
 * start-axis formatter and whatever the rememberStartAxis and rememberBottomAxis helpers keep.
 */
@Composable
fun ChartView(
    modifier: Modifier,
    scoreType: ScoreType,
    values: List<GraphData>,
    average: Number
) {
    val averageValue = average.toFloat()
    // The average is added to the list before taking the maximum, so the threshold line always
    // fits under the axis top, and the list is never empty at this step.
    val maxValue = values.map { it.value.toFloat() }.plus(averageValue).max()
    // Values under 5 round up to whole units, and anything else rounds up to tens, for example 37
    // becomes ceil(3.7) = 4 tens, giving 40, while 3.2 becomes ceil(3.2) = 4 units, giving 4.
    val minimumScale = if (maxValue < 5F) {
        1
    } else {
        10
    }
    val roundedScale = ceil(maxValue / minimumScale).toInt()
    // A zero from ceil is raised to one step only when the maximum is positive, and an all-zero
    // maximum leaves finalScale at 0.
    val finalScale = if (roundedScale == 0 && maxValue > 0) {
        roundedScale + 1
    } else {
        roundedScale
    } * minimumScale

    // One component per value in list order; column i of the composed model is drawn with
    // component i, which is how each bar gets its own colour.
    val columns = values.map { data ->
        val columnColour = if (data.value.toFloat() < average.toFloat()) {
            Color.White
        } else {
            scoreType.scoreTypeColor
        }.toArgb()

        // A value strictly below the average is drawn flat white with no shader, and a value equal
        // to or above it uses the score type colour overlaid by its vertical gradient.
        LineComponent(
            color = columnColour,
            thicknessDp = 23f,
            shape = Shapes.roundedCornerShape(2.dp, 2.dp, 0.dp, 0.dp),
            dynamicShader = if (data.value.toFloat() < average.toFloat()) {
                null
            } else {
                DynamicShaders.fromBrush(Brush.verticalGradient(scoreType.gradientColourList))
            }
        )
    }

    // Stack mode places the single-entry series on a shared x axis, so each index shows one
    // column, and the Y range is pinned to start at 0.
    val columnChart = columnChart(
        columns = columns,
        mergeMode = ColumnChart.MergeMode.Stack,
        decorations = listOf(
            ThresholdLine(
                thresholdValue = average.toFloat(),
                thresholdLabel = "",
                lineComponent = shapeComponent(
                    color = whiteAlpha80,
                    strokeWidth = 0.5.dp,
                    strokeColor = whiteAlpha80
                ),
                minimumLineThicknessDp = 0f,
            )
        ),
        axisValuesOverrider = AxisValuesOverrider.fixed(
            minY = 0f,
            maxY = if (values.all { it.value == 0 } && average == 0) {
                // When every value and the average are zero, finalScale would be 0, so a fixed top
                // of 100 keeps the Y range non-empty.
                100f
            } else {
                finalScale.toFloat()
            }
        )
    )
    // Builds one entry model per value at x = index and sums them into a composed model, so series
    // order matches both the columns list and the values list.
    val chartEntryModelProducer =
        values.mapIndexed { index, item -> entryModelOf(entriesOf(index to item.value)) }
            .reduce { acc, other -> acc + other }

    // Picks a label count that divides the top evenly, for example 40 gives five labels at 0, 10,
    // 20, 30 and 40, 30 gives four labels at 0, 10, 20 and 30, and 50 gives three labels at 0, 25
    // and 50.
    val verticalAxisItemPlacer = AxisItemPlacer.Vertical.default(
        if (finalScale % 4 == 0) {
            5
        } else if (finalScale % 3 == 0) {
            4
        } else {
            3
        }
    )
    val axisLabelColor = Color.White
    // The start axis has a white line and labels, with no ticks or guidelines, and a small end
    // margin on each label.
    val startAxis = rememberStartAxis(
        label =
        textComponent {
            color = axisLabelColor.toArgb()
            typeface = Typeface.DEFAULT
            textSizeSp = 9.5f
            margins = MutableDimensions(0f, 0f, 5f, 0f)
        },
        axis = LineComponent(
            axisLabelColor.toArgb()
        ),
        tick = null,
        guideline = null,
        valueFormatter = remember { ChartViewChartViewClosure6x1 },
        itemPlacer = verticalAxisItemPlacer,
    )
    // Scrolling and auto-scroll are disabled, the chart starts at its left edge, and full
    // auto-scale stretches the columns to fill the width.
    Chart(
        chart = columnChart,
        model = chartEntryModelProducer,
        modifier = modifier,
        startAxis = startAxis,
        bottomAxis = rememberBottomAxis(
            label = textComponent {
                color = Color.White.toArgb()
                typeface = Typeface.DEFAULT
                textSizeSp = 9.5f
            },
            axis = LineComponent(Color.White.toArgb()),
            tick = null,
            guideline = null,
            valueFormatter = object : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
                // The x value is truncated to an index into values, and the label shown is that
                // item's time string, uppercased.
                override fun formatValue(value: Float, chartValues: ChartValues): CharSequence {
                    return values[value.toInt()].time.uppercase()
                }
            },
            itemPlacer = if (values.size > 12) {
                // With more than 12 columns, labels are spaced every 7 columns with an offset of
                // -1, so long series do not crowd the axis.
                AxisItemPlacer.Horizontal.default(
                    spacing = 7,
                    offset = -1
                )
            } else {
                AxisItemPlacer.Horizontal.default()
            }
        ),
        chartScrollSpec = ChartScrollSpec(
            autoScrollCondition = AutoScrollCondition.Never,
            autoScrollAnimationSpec = tween(0),
            isScrollEnabled = false,
            initialScroll = InitialScroll.Start
        ),
        autoScaleUp = AutoScaleUp.Full,
        horizontalLayout = horizontalLayout
    )
}

/**
 * Builds a threshold line styled like the one in ChartView, with a thin white stroke at 80 percent
 * alpha and an empty label.
 */
@Composable
private fun rememberThresholdLine(average: Number): ThresholdLine {
    val averageShape = shapeComponent(
        color = whiteAlpha80,
        strokeWidth = 0.5.dp,
        strokeColor = whiteAlpha80
    )
    // Keyed only on the shape component, so a change in average alone does not rebuild the
    // remembered line.
    return remember(averageShape) {
        ThresholdLine(
            thresholdValue = average.toFloat(),
            thresholdLabel = "",
            lineComponent = averageShape,
            minimumLineThicknessDp = 0f,
        )
    }
}
