/*
 * Draws a pie chart of spending totals, filtered by a group spinner, and places a horizontal list
 * legend beside it. The chosen group's label lives in selectedGroupText, which is saved across
 * state changes and restored before the base class's onActivityCreated runs. Spinner selections
 * update that label and redraw the chart. The label "All Groups" uses the overall group totals,
 * and any other label asks insightsViewModel for that group's totals. With no expense data, an
 * empty-state chart is shown instead.
 */
package com.melnoren.android.fragments.insights

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnoren.android.R
import com.melnoren.android.adapters.InsightsLegendAdapter
import com.melnoren.android.models.clean.InsightChartEntry
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.toCurrency
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlinx.android.synthetic.main.fragment_insights_spending_totals.*

class InsightsSpendingTotalsFragment : AbstractInsightsFragment() {
    companion object {
        private const val EXTRA_ST_SELECTED_GROUP = "EXTRA_ST_SELECTED_GROUP"

        fun newInstance() = InsightsSpendingTotalsFragment()
    }

    override val screenName = "insights.spending_totals"
    override val timeframeSpinner: Spinner
        get() = timeframe_spinner
    override val fragmentLayoutId = R.layout.fragment_insights_spending_totals

    // Label of the current group filter, compared by text against the spinner's items. The literal
    // "All Groups" means no filter in setupPieChartWithData.
    private var selectedGroupText = "All Groups"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Keeps the current label when the key is missing or holds null.
            selectedGroupText = it.getString(EXTRA_ST_SELECTED_GROUP) ?: selectedGroupText
        }
        // Restoring first means anything the base class does during this call already sees the
        // saved group.
        super.onActivityCreated(savedInstanceState)
    }

    override fun setupView() {
        setupGroupSpinner()
        setupPieChart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_ST_SELECTED_GROUP, selectedGroupText)
    }

    private fun setupGroupSpinner() {
        val groupArrayAdapter = ArrayAdapter<String>(
                requireContext(),
                R.layout.spinner_insights_group_item,
                insightsViewModel.filterGroupLabels()
        )
        group_spinner.adapter = groupArrayAdapter
        // getGroupLabelPos turns the stored label into an adapter position. The item the spinner
        // actually selects is then read back below, so the label always matches a real entry.
        group_spinner.setSelection(insightsViewModel.getGroupLabelPos(selectedGroupText))
        group_spinner.onItemSelectedListener = this
        selectedGroupText = group_spinner.selectedItem as String
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, l: Long) {
        when (parent.id) {
            R.id.group_spinner -> {
                // When the fragment is not resumed, the spinner is pushed back to the stored label
                // instead of changing the filter.
                if (this.isResumed) {
                    var didAnimate = false
                    // Only a real change is logged and animated. Picking the same group again
                    // redraws the chart without animation.
                    if (selectedGroupText != group_spinner.selectedItem) {
                        selectedGroupText = group_spinner.selectedItem as String
                        logFilterInteraction()
                        didAnimate = true
                    }
                    setupPieChart(didAnimate)
                } else {
                    group_spinner.setSelection(insightsViewModel.getGroupLabelPos(selectedGroupText))
                }
            }
            else -> super.onItemSelected(parent, view, pos, l)
        }
    }

    private fun setupPieChart(animate: Boolean = false) {
        // This picks between the data chart and the empty-state chart.
        if (insightsViewModel.hasExpenseData()) {
            setupPieChartWithData(animate)
        } else {
            setupPieChartNoData()
        }
    }

    private fun setupPieChartNoData() {
        insightsChartUtils.setupChartNoData(spending_totals_chart)
        spending_totals_chart.invalidate()
        spending_totals_chart.visibility = View.VISIBLE
    }

    private fun setupPieChartWithData(animate: Boolean = false) {
        // For example, the label "Food" loads getGroupTotalsByLabel("Food"), while "All Groups"
        // loads getGroupTotals().
        val data = when (selectedGroupText) {
            "All Groups" -> insightsViewModel.getGroupTotals()
            else -> insightsViewModel.getGroupTotalsByLabel(selectedGroupText)
        }
        val chartSet = setupChartSet(createPieChartDataArray(data))
        val chartData = setupChartData(chartSet)
        // The legend is built from the same entries as the slices, so the labels match.
        setupLegend(data)

        insightsChartUtils.setupChartMarker(spending_totals_chart)
        spending_totals_chart.data = chartData
        if (animate) {
            spending_totals_chart.animateXY(700, 700, Easing.EaseInOutCirc)
        }

        spending_totals_chart.description = null
        // The center text shows the sum of all slice values, formatted through toCurrency(false).
        spending_totals_chart.centerText = insightsViewModel.getCenterText(chartData.yValueSum.toCurrency(false))
        spending_totals_chart.setCenterTextTypeface(insightsViewModel.getNormalTypeface())
        // Converts 9 dp to pixels for the current screen density.
        spending_totals_chart.setCenterTextSize(9.dpToPx(resources).toFloat())
        context?.let {
            spending_totals_chart.setCenterTextColor(it.getColorCompat(R.color.ramsey_color_base_blue_80))
        }
        spending_totals_chart.setTransparentCircleAlpha(0)
        spending_totals_chart.setDrawEntryLabels(false)
        // An empty array clears any slice highlighted before the data changed.
        spending_totals_chart.highlightValues(arrayOf())

        spending_totals_chart.invalidate()
        spending_totals_chart.visibility = View.VISIBLE
    }

    private fun setupChartSet(pieChartData: List<PieEntry>): PieDataSet {
        return PieDataSet(pieChartData, "").apply {
            // Requests exactly one color per slice.
            this.colors = insightsViewModel.getInsightsColors(pieChartData.size)
        }
    }

    private fun setupChartData(dataSet: PieDataSet): PieData {
        return PieData(dataSet).apply {
            // Slice values are not drawn on the chart itself.
            this.setDrawValues(false)
        }
    }

    private fun createPieChartDataArray(data: List<InsightChartEntry>): List<PieEntry> {
        return data.map {
            PieEntry(
                    it.value.toFloat(),
                    it.label
            )
        }
    }

    private fun setupLegend(entries: List<InsightChartEntry>) {
        // The chart's built-in legend is hidden and replaced by the RecyclerView legend below.
        spending_totals_chart.legend.isEnabled = false

        legend.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Without a context, the adapter becomes null and the legend stays empty.
        legend.adapter = context?.let {
            val labels = entries.map { it.label }
            val list = insightsViewModel.getLegendItemList(labels)
            InsightsLegendAdapter(it, list)
        }
    }
}
