/*
 * Renders the income-versus-spent insights screen: three total amounts, plus either a two-line
 * chart with average limit lines and a custom legend, or the shared no-data chart state.
 * setupView, called by the base class on activity creation and on every resume, fills the totals
 * and then branches on hasIncomeData. With data, two styled LineDataSets are combined into one
 * LineData, axes and marker are configured through insightsChartUtils, average lines are added,
 * the x-range is padded, and the chart is redrawn and shown. Each helper looks its views up
 * through requireView, so they only run while the fragment's view exists.
 */
package com.melnoren.android.fragments.insights

import android.view.View
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnoren.android.R
import com.melnoren.android.activities.insights.InsightsValueFormatter
import com.melnoren.android.adapters.InsightsLegendAdapter
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.toCurrency
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight

class InsightsIncomeVsSpentFragment: AbstractInsightsFragment() {
    override val screenName = "insights.income_vs_spent"
    override val fragmentLayoutId = R.layout.fragment_insights_income_vs_spent
    /**
     * A getter rather than a stored value, so each access looks the spinner up in the current
     * view.
     */
    override val timeframeSpinner: Spinner
        get() = requireView().findViewById(R.id.timeframe_spinner)

    companion object {
        fun newInstance(): InsightsIncomeVsSpentFragment {
            return InsightsIncomeVsSpentFragment()
        }
    }

    override fun setupView() {
        requireView().findViewById<TextView>(R.id.chart_title).text = getString(R.string.insights_income_vs_spent)
        setupTotals()
        if (insightsViewModel.hasIncomeData()) {
            setupLineChartWithData()
        } else {
            setupLineChartNoData()
        }
    }

    private fun setupTotals() {
        requireView().findViewById<TextView>(R.id.total_income_amount).text = insightsViewModel.getTotalIncomeAmountText()
        requireView().findViewById<TextView>(R.id.total_spent_amount).text = insightsViewModel.getTotalSpentAmountText()
        requireView().findViewById<TextView>(R.id.total_remaining_amount).text = insightsViewModel.getTotalRemainingAmountText()
    }

    private fun setupLineChartNoData() {
        val chart = requireView().findViewById<LineChart>(R.id.income_vs_spent_chart)
        insightsChartUtils.setupChartNoData(chart)
        chart.invalidate()
        chart.visibility = View.VISIBLE
    }

    private fun setupLineChartWithData() {
        val totalIncomeData = insightsViewModel.getTotalIncomeData()
        val totalSpentData = insightsViewModel.getTotalSpentData()

        // Each series is reduced to one average value, drawn later as a horizontal limit line.
        val avgIncomePerPeriod = insightsViewModel.getAverageChartEntries(totalIncomeData)
        val avgSpentPerPeriod = insightsViewModel.getAverageChartEntries(totalSpentData)

        // Colors are taken by position: index 0 for income and index 1 for spent, so
        // getInsightsColors must return at least two.
        val incomeDataSet = getLineDataSet(insightsChartUtils.createEntryDataArray(totalIncomeData), "Income", insightsViewModel.getInsightsColors()[0].toInt())
        val spentDataSet = getLineDataSet(insightsChartUtils.createEntryDataArray(totalSpentData), "Spent", insightsViewModel.getInsightsColors()[1].toInt())

        val data = getLineData(incomeDataSet, spentDataSet)

        // The same labels as the two data sets, in the same order, feed the custom legend.
        setupLegend(listOf("Income","Spent"))

        val chart = requireView().findViewById<LineChart>(R.id.income_vs_spent_chart)
        insightsChartUtils.setupChartXAxis(chart)
        insightsChartUtils.setupChartYAxis(chart)
        insightsChartUtils.setupChartMarker(chart)
        // Runs before data is assigned; it only touches the left axis, which both data sets depend
        // on.
        setupLimitLines(avgIncomePerPeriod, avgSpentPerPeriod)

        chart.extraBottomOffset = 16f
        chart.data = data
        chart.description = null
        // Pads the x-range by just under one unit on each side so the end points are not drawn on
        // the chart edges; with xMin 0 and xMax 5 the axis spans -0.99 to 5.99.
        chart.xAxis.axisMinimum = data.xMin - 0.99f
        chart.xAxis.axisMaximum = data.xMax + 0.99f
        // An empty highlight array clears any highlight left from an earlier render.
        chart.highlightValues(arrayOf<Highlight>())
        chart.invalidate()
        chart.visibility = View.VISIBLE
    }

    /**
     * Builds a styled line data set for the given entries
     */
    private fun getLineDataSet(entries: List<Entry>, label: String, color: Int) : LineDataSet {
        // One color is applied to line, circles and fill so each series reads as a single hue.
        val dataSet = LineDataSet(entries, label)
        dataSet.valueFormatter = InsightsValueFormatter()
        dataSet.color = color
        dataSet.circleColor = color
        dataSet.fillColor = color
        // Resolved through the fragment's context, so this runs only while the fragment is
        // attached.
        dataSet.highLightColor = context?.let { getColorCompat(it, R.color.ramsey_color_base_clear) }!!
        dataSet.lineWidth = 2f
        dataSet.circleRadius = 3f
        dataSet.axisDependency = YAxis.AxisDependency.LEFT

        // Circles are drawn solid and per-point value labels are hidden.
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawValues(false)

        return dataSet
    }

    private fun getLineData(incomeDataSet: LineDataSet, spentDataSet: LineDataSet) : LineData {
        val data = LineData(incomeDataSet, spentDataSet)
        context?.let { data.setValueTextColor(getColorCompat(it, R.color.ramsey_color_base_blue_80)) }
        data.setValueTypeface(insightsViewModel.getNormalTypeface())
        // Six dp converted to pixels for the current screen density.
        data.setValueTextSize(dpToPx(6, resources))
        return data
    }

    private fun setupLimitLines(avgIncomePerPeriod: Double, avgSpentPerPeriod: Double) {
        // Lines sit at the raw averages, while labels show them as currency without cents; the two
        // labels use opposite corners of their lines.
        val avgIncomeLine = insightsChartUtils.createLimitLine(avgIncomePerPeriod.toFloat(), getString(R.string.insights_avg_income, avgIncomePerPeriod.toCurrency(includeCents = false)), R.color.ramsey_color_base_green_40, LimitLine.LimitLabelPosition.LEFT_TOP)
        val avgSpentLine = insightsChartUtils.createLimitLine(avgSpentPerPeriod.toFloat(), getString(R.string.insights_avg_spent, avgSpentPerPeriod.toCurrency(includeCents = false)), R.color.ramsey_color_base_aqua_40, LimitLine.LimitLabelPosition.RIGHT_BOTTOM)

        val chart = requireView().findViewById<LineChart>(R.id.income_vs_spent_chart)
        // Clearing first keeps repeated setupView calls on resume from stacking duplicate average
        // lines.
        chart.axisLeft.removeAllLimitLines()
        chart.axisLeft.addLimitLine(avgIncomeLine)
        chart.axisLeft.addLimitLine(avgSpentLine)
        // Applied after the limit lines are on the axis.
        insightsChartUtils.setupChartYAxisRenderer(chart)
    }


    private fun setupLegend(legendItemList: List<String>) {
        val chart = requireView().findViewById<LineChart>(R.id.income_vs_spent_chart)
        // The chart's built-in legend is replaced by a horizontal RecyclerView.
        chart.legend.isEnabled = false

        val legend = requireView().findViewById<RecyclerView>(R.id.legend)
        legend.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With no context the adapter is null and the legend list stays empty.
        val adapter = context?.let { InsightsLegendAdapter(it, insightsViewModel.getLegendItemList(legendItemList)) }
        legend.adapter = adapter
    }
}
