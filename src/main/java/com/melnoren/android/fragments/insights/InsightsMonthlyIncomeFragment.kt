/*
 * Draws the monthly income screen as a stacked bar chart, or as an empty chart when the view model
 * reports no income data. `setupView` picks the path. The data path feeds the view model's income
 * group data through the chart helpers to build entries, a data set and bar data. It then sets up
 * the legend, axes, marker and an average limit line before attaching the data and showing the
 * chart.
 */
package com.melnoren.android.fragments.insights

import android.view.View
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager

import com.melnoren.android.R
import com.melnoren.android.adapters.InsightsLegendAdapter
import com.melnoren.android.utils.toCurrency
import com.github.mikephil.charting.data.BarEntry
import kotlinx.android.synthetic.main.fragment_insights_monthly_income.*

class InsightsMonthlyIncomeFragment : AbstractInsightsFragment() {
    override val screenName = "insights.monthly_income"
    override val fragmentLayoutId = R.layout.fragment_insights_monthly_income

    companion object {
        fun newInstance() = InsightsMonthlyIncomeFragment()
    }

    // The base class reads the timeframe choice through this spinner, which is looked up from the
    // layout on each access.
    override val timeframeSpinner: Spinner get() = timeframe_spinner

    override fun setupView() {
        group_label.text = getString(R.string.all_incomes)
        if (insightsViewModel.hasIncomeData()) {
            setupBarChartWithData()
        } else {
            setupBarChartNoData()
        }
    }

    private fun setupBarChartNoData() {
        insightsChartUtils.setupChartNoData(monthly_income_chart)
        monthly_income_chart.invalidate()
        monthly_income_chart.visibility = View.VISIBLE
    }

    private fun setupBarChartWithData() {
        val incomeMap = insightsViewModel.getIncomeGroupData()
        // The average is taken from the same map as the bars, so the limit line matches the
        // plotted data.
        val averageValue = insightsViewModel.getAverageListOfChartEntries(incomeMap)
        val entryList = insightsChartUtils.createStackedDataArray(incomeMap)
        val dataSet = insightsChartUtils.defaultBarDataSet(entryList)
        val data = insightsChartUtils.defaultBarData(dataSet)

        setupLegend(entryList)

        insightsChartUtils.setupChartXAxis(monthly_income_chart)
        insightsChartUtils.setupChartYAxis(monthly_income_chart)
        insightsChartUtils.setupChartMarker(monthly_income_chart)

        setupLimitLine(averageValue)

        monthly_income_chart.extraBottomOffset = 16f
        monthly_income_chart.setFitBars(true)
        monthly_income_chart.data = data
        monthly_income_chart.description = null
        // An empty array clears any highlighted bar left over from the previous data.
        monthly_income_chart.highlightValues(emptyArray())
        monthly_income_chart.invalidate()
        monthly_income_chart.visibility = View.VISIBLE
    }

    private fun setupLimitLine(averageValue: Double) {
        val label = getString(R.string.insights_avg, averageValue.toCurrency(includeCents = false))
        val limitLine = insightsChartUtils.createLimitLine(averageValue.toFloat(), label)
        // Old limit lines are removed first so that calling `setupView` again does not stack up
        // several average lines.
        monthly_income_chart.axisLeft.removeAllLimitLines()
        monthly_income_chart.axisLeft.addLimitLine(limitLine)
        insightsChartUtils.setupChartYAxisRenderer(monthly_income_chart)
    }

    private fun setupLegend(entries: List<BarEntry>) {
        monthly_income_chart.legend.isEnabled = false
        val labels = if (entries.isNotEmpty()) {
            // Labels come only from the first entry's data object, and an empty entry list gives
            // an empty legend.
            entries[0].data as List<String>
        } else {
            emptyList()
        }

        legend.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // While the fragment is detached, `context` is null and no adapter is set.
        legend.adapter = context?.let {
            val items = insightsViewModel.getLegendItemList(labels)
            InsightsLegendAdapter(it, items)
        }
    }
}
