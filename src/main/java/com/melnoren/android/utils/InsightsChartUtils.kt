/*
 * Builds and styles MPAndroidChart bar, line and pie charts from InsightChartEntry lists, using
 * the injected context and the view model's typefaces, color list and budget dates. The converters
 * turn each list into chart entries whose x value is the list index and whose data is a list of
 * labels. defaultBarDataSet reads those labels back to set stack or set labels and colors, and
 * defaultBarData then wraps the set with value-text styling. The setup functions each style one
 * part of a chart the caller passes in: axes, marker, no-data text, the left-axis renderer, and
 * limit lines.
 */
package com.melnoren.android.utils

import android.content.Context
import com.melnoren.android.R
import com.melnoren.android.activities.insights.InsightsValueFormatter
import com.melnoren.android.activities.insights.InsightsViewModel
import com.melnoren.android.activities.insights.MonthAxisValueFormatter
import com.melnoren.android.models.clean.InsightChartEntry
import com.melnoren.android.ui.InsightsMarkerView
import com.melnoren.android.ui.InsightsYAxisRenderer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsightsChartUtils @Inject constructor(
    private val context: Context,
    private val insightsViewModel: InsightsViewModel
) {

    /**
     * Each inner list becomes one stacked bar at x = outer index, with stack values and labels
     * kept in inner order. For example, [[a=5,b=3],[a=2,b=4]] gives bars at x 0 and 1 with stacks
     * [5,3] and [2,4], each tagged [a,b]. defaultBarDataSet takes labels from only one entry, so
     * every inner list should keep the same label order.
     */
    fun createStackedDataArray(data: List<List<InsightChartEntry>>): List<BarEntry> =
        data.mapIndexed { index, x ->
            BarEntry(index.toFloat(), x.map { it.value.toFloat() }.toFloatArray(), x.map { it.label })
        }

    /**
     * Every bar carries a one-element label list, so defaultBarDataSet takes its single-label
     * branch for these entries.
     */
    fun createDataArray(data: List<InsightChartEntry>): List<BarEntry> =
        data.mapIndexed { index, x ->
            BarEntry(index.toFloat(), x.value.toFloat(), listOf(x.label))
        }

    /**
     * Uses the same index-as-x mapping as the bar converters so that line points line up with the
     * shared month x-axis.
     */
    fun createEntryDataArray(data: List<InsightChartEntry>): List<Entry> =
        data.mapIndexed { index, x ->
            Entry(index.toFloat(), x.value.toFloat(), listOf(x.label))
        }

    fun defaultBarDataSet(entries: List<BarEntry>): BarDataSet {
        val barDataSet = BarDataSet(entries, "")
        barDataSet.setDrawValues(false)

        // Requires at least one entry whose data is a list of strings. Stacked entries give one
        // label per stack segment, and single entries give one label.
        val labels = entries.firstOrNull { it.data != null }?.data as List<String>

        // Requests exactly one color per label, so the color list must have at least labels.size
        // items.
        val colors = insightsViewModel.getInsightsColors(labels.size)

        // Several labels name the stack segments in the legend, while a single label names the
        // whole set. An empty label list reaches first() and throws.
        if (labels.size > 1) {
            barDataSet.stackLabels = labels.toTypedArray()
        } else {
            barDataSet.label = labels.first()
        }

        // Colors are matched to labels by position. For example, 3 labels use colors[0], colors[1]
        // and colors[2].
        barDataSet.colors = labels.withIndex().map { value -> colors[value.index] }

        return barDataSet
    }

    /**
     * The value text styling applies only where values are drawn, and defaultBarDataSet turns
     * value drawing off for its sets. Highlighting is enabled so that a tap selects a bar, which
     * the marker needs in order to appear.
     */
    fun defaultBarData(set: BarDataSet): BarData {
        val barData = BarData(set)
        barData.setValueTextColor(context.getColorCompat(R.color.ramsey_color_base_white))
        barData.setValueTypeface(insightsViewModel.getNormalTypeface())
        barData.setValueTextSize(dpToPx(6, context.resources).toFloat())
        barData.setValueFormatter(InsightsValueFormatter())
        barData.isHighlightEnabled = true
        return barData
    }

    /**
     * The axis starts at 0, and spaceTop 10 adds 10 percent headroom above the largest value. The
     * right axis is hidden so that only the styled left axis draws.
     */
    fun setupChartYAxis(chart: BarChart) {
        chart.axisLeft.valueFormatter = InsightsValueFormatter()
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.setDrawGridLines(true)
        chart.axisLeft.typeface = insightsViewModel.getNormalTypeface()
        chart.axisLeft.textSize = dpToPx(4, context.resources).toFloat()
        chart.axisLeft.textColor = context.getColorCompat(R.color.ramsey_color_base_blue_80)
        chart.axisLeft.spaceTop = 10f
        chart.axisRight.isEnabled = false
    }

    fun setupChartYAxis(chart: LineChart) {
        chart.axisLeft.valueFormatter = InsightsValueFormatter()
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.setDrawGridLines(true)
        chart.axisLeft.typeface = insightsViewModel.getNormalTypeface()
        chart.axisLeft.textSize = dpToPx(4, context.resources).toFloat()
        chart.axisLeft.textColor = context.getColorCompat(R.color.ramsey_color_base_blue_80)
        chart.axisLeft.spaceTop = 10f
        chart.axisRight.isEnabled = false
    }

    /**
     * Granularity 1 keeps labels on whole x values, which match the entry indexes. The label count
     * and the formatter both take the same budget date list, so there is one label slot per date.
     */
    fun setupChartXAxis(chart: BarChart) {
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.typeface = insightsViewModel.getNormalTypeface()
        chart.xAxis.textSize = dpToPx(3, context.resources).toFloat()
        chart.xAxis.textColor = context.getColorCompat(R.color.ramsey_color_base_blue_80)
        chart.xAxis.granularity = 1f
        chart.xAxis.labelCount = insightsViewModel.getBudgetDates().size
        chart.xAxis.valueFormatter = MonthAxisValueFormatter(insightsViewModel.getBudgetDates())
        chart.xAxis.setDrawGridLines(false)
    }

    /**
     * Uses the same settings as the BarChart overload, so that line and bar charts share their
     * month labels.
     */
    fun setupChartXAxis(chart: LineChart) {
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.typeface = insightsViewModel.getNormalTypeface()
        chart.xAxis.textSize = dpToPx(3, context.resources).toFloat()
        chart.xAxis.textColor = context.getColorCompat(R.color.ramsey_color_base_blue_80)
        chart.xAxis.granularity = 1f
        chart.xAxis.labelCount = insightsViewModel.getBudgetDates().size
        chart.xAxis.valueFormatter = MonthAxisValueFormatter(insightsViewModel.getBudgetDates())
        chart.xAxis.setDrawGridLines(false)
    }

    /**
     * The marker is given the chart so it can place itself within the chart's bounds.
     */
    fun setupChartMarker(chart: PieChart) {
        val markerView = InsightsMarkerView(context, InsightsValueFormatter())
        markerView.chartView = chart
        chart.marker = markerView
    }

    fun setupChartMarker(chart: BarChart) {
        val markerView = InsightsMarkerView(context, InsightsValueFormatter())
        markerView.chartView = chart
        chart.marker = markerView
    }

    fun setupChartMarker(chart: LineChart) {
        val markerView = InsightsMarkerView(context, InsightsValueFormatter())
        markerView.chartView = chart
        chart.marker = markerView
    }

    /**
     * The chart shows this text, typeface and color while it has no data set.
     */
    fun setupChartNoData(chart: PieChart) {
        chart.setNoDataText(context.getString(R.string.insights_no_data))
        chart.setNoDataTextTypeface(insightsViewModel.getNormalTypeface())
        chart.setNoDataTextColor(context.getColorCompat(R.color.ramsey_color_base_blue_80))
    }

    fun setupChartNoData(chart: BarChart) {
        chart.setNoDataText(context.getString(R.string.insights_no_data))
        chart.setNoDataTextTypeface(insightsViewModel.getNormalTypeface())
        chart.setNoDataTextColor(context.getColorCompat(R.color.ramsey_color_base_blue_80))
    }

    fun setupChartNoData(chart: LineChart) {
        chart.setNoDataText(context.getString(R.string.insights_no_data))
        chart.setNoDataTextTypeface(insightsViewModel.getNormalTypeface())
        chart.setNoDataTextColor(context.getColorCompat(R.color.ramsey_color_base_blue_80))
    }

    /**
     * Swaps in a custom left-axis renderer built from this chart's own viewport handler, left axis
     * and left transformer. Because it renders chart.axisLeft, the styling from setupChartYAxis
     * still applies.
     */
    fun setupChartYAxisRenderer(chart: BarChart) {
        chart.setRendererLeftYAxis(
            InsightsYAxisRenderer(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT))
        )
    }

    fun setupChartYAxisRenderer(chart: LineChart) {
        chart.setRendererLeftYAxis(
            InsightsYAxisRenderer(
                chart.viewPortHandler,
                chart.axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT))
        )
    }

    /**
     * The color argument is a color resource id, not a color value, and getColorCompat resolves
     * it. The default places the label at the top left of the line.
     */
    fun createLimitLine(
        limit: Float,
        label: String,
        color: Int = R.color.ramsey_color_base_yellow_40,
        position: LimitLabelPosition = LimitLabelPosition.LEFT_TOP): LimitLine {
        return LimitLine(limit, label).apply {
            lineWidth = 3f
            yOffset = 8f
            // Draws dashes 10 long with gaps 10 long, starting at phase 0. A yOffset of 8 moves
            // the label away from the line.
            enableDashedLine(10f, 10f, 0f)
            labelPosition = position
            lineColor = context.getColorCompat(color)
            textColor = context.getColorCompat(R.color.ramsey_color_base_blue_80)
            typeface = insightsViewModel.getSemiBoldTypeface()
            textSize = dpToPx(4, context.resources).toFloat()
        }
    }

}
