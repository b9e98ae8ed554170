/*
 * Shows spending as a bar chart filtered by two spinners, a group and an item within that group,
 * with a horizontal legend and an average line. The chosen labels are held as plain text, restored
 * from the saved bundle in onActivityCreated and written back in onSaveInstanceState. setupView
 * builds the group spinner first, then the item spinner from the resolved group, then the chart,
 * so each step reads the label the step before it settled. Later selections arrive through
 * onItemSelected, which rebuilds the item list when the group changes and redraws the chart,
 * animating only when a label actually changed.
 */
package com.melnoren.android.fragments.insights

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.adapters.InsightsLegendAdapter
import com.melnoren.android.utils.toCurrency
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

class InsightsSpendingBreakdownFragment : AbstractInsightsFragment() {

    override val screenName = "insights.spending_breakdown"
    override val fragmentLayoutId = R.layout.fragment_insights_spending_breakdown
    /**
     * Looked up on every access through view!!, so reading it before the view exists or after it
     * is destroyed throws.
     */
    override val timeframeSpinner: Spinner
        get() = view!!.findViewById(R.id.timeframe_spinner)

    /**
     * These defaults double as the "no filter" markers that setupBarChartWithData compares against
     * by string equality.
     */
    private var selectedGroupText = "All Groups"
    private var selectedItemText = "All Items"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Falls back to the current label when the key is absent, so a bundle without these
            // keys keeps the defaults.
            selectedGroupText = it.getString(EXTRA_SB_SELECTED_GROUP, selectedGroupText)
            selectedItemText = it.getString(EXTRA_SB_SELECTED_ITEM, selectedItemText)
        }
        // The labels are restored before calling the parent, so they are already set by the time
        // the parent's onActivityCreated runs.
        super.onActivityCreated(savedInstanceState)
    }

    override fun setupView() {
        setupGroupSpinner()
        setupItemSpinner()
        setupBarChart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_SB_SELECTED_GROUP, selectedGroupText)
        outState.putString(EXTRA_SB_SELECTED_ITEM, selectedItemText)
    }

    private fun setupGroupSpinner() {
        val groupArray = insightsViewModel.filterGroupLabels()
        val groupAdapter = ArrayAdapter(requireContext(), R.layout.spinner_insights_group_item, groupArray)
        view!!.findViewById<Spinner>(R.id.group_spinner).adapter = groupAdapter
        view!!.findViewById<Spinner>(R.id.group_spinner).setSelection(insightsViewModel.getGroupLabelPos(selectedGroupText))
        view!!.findViewById<Spinner>(R.id.group_spinner).onItemSelectedListener = this
        // Reads the label back from the spinner, so the stored text always matches a real entry,
        // whatever position getGroupLabelPos returned for the saved label.
        selectedGroupText = view!!.findViewById<Spinner>(R.id.group_spinner).selectedItem as String
    }

    private fun setupItemSpinner() {
        // Depends on selectedGroupText already being resolved by setupGroupSpinner or
        // onItemSelected.
        val itemArray = insightsViewModel.getItemLabelsByGroupLabel(selectedGroupText)
        val itemAdapter = ArrayAdapter(requireContext(), R.layout.spinner_insights_group_item, itemArray)
        view!!.findViewById<Spinner>(R.id.item_spinner).adapter = itemAdapter
        view!!.findViewById<Spinner>(R.id.item_spinner).setSelection(insightsViewModel.getItemLabelPos(selectedGroupText, selectedItemText))
        // Item filtering is possible only when the group spinner is past position 0.
        view!!.findViewById<Spinner>(R.id.item_spinner).isEnabled = view!!.findViewById<Spinner>(R.id.group_spinner).selectedItemPosition != 0
        view!!.findViewById<Spinner>(R.id.item_spinner).onItemSelectedListener = this
        selectedItemText = view!!.findViewById<Spinner>(R.id.item_spinner).selectedItem as String
    }

    /**
     * Spinners can report selections while the fragment is not resumed, for example after an
     * adapter or selection is set during setup. Those events are undone by resetting the spinner
     * to the stored label rather than overwriting the stored text.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, l: Long) {
        var doAnimation = false
        when (parent.id) {
            R.id.group_spinner -> {
                if (isResumed) {
                    // An unchanged label still redraws the chart below, only without animation.
                    if (selectedGroupText != this.view!!.findViewById<Spinner>(R.id.group_spinner).selectedItem) {
                        doAnimation = true
                        selectedGroupText = this.view!!.findViewById<Spinner>(R.id.group_spinner).selectedItem as String
                        // Resetting the item first makes setupItemSpinner look up "All Items" in
                        // the new group's list instead of an item from the previous group.
                        selectedItemText = "All Items"
                        setupItemSpinner()
                        logFilterInteraction()
                    }
                    this.view!!.findViewById<Spinner>(R.id.item_spinner).isEnabled = pos != 0
                    setupBarChart(doAnimation)
                } else {
                    this.view!!.findViewById<Spinner>(R.id.group_spinner).setSelection(insightsViewModel.getGroupLabelPos(selectedGroupText))
                }
            }
            R.id.item_spinner -> {
                if (isResumed) {
                    if (selectedItemText != this.view!!.findViewById<Spinner>(R.id.item_spinner).selectedItem) {
                        doAnimation = true
                        selectedItemText = this.view!!.findViewById<Spinner>(R.id.item_spinner).selectedItem as String
                        logFilterInteraction()
                    }
                    setupBarChart(doAnimation)
                } else {
                    this.view!!.findViewById<Spinner>(R.id.item_spinner).setSelection(insightsViewModel.getItemLabelPos(selectedGroupText, selectedItemText))
                }
            }
            else -> {
                // Any other spinner, such as the timeframe one, is handled by the parent class.
                super.onItemSelected(parent, view, pos, l)
            }
        }
    }

    private fun setupBarChart(animate: Boolean = false) {
        // Without expense data, the chart shows the empty-state setup and the filters are ignored.
        if (insightsViewModel.hasExpenseData()) {
            setupBarChartWithData(animate)
        } else {
            setupBarChartNoData()
        }
    }

    private fun setupBarChartNoData() {
        insightsChartUtils.setupChartNoData(view!!.findViewById<BarChart>(R.id.spending_breakdown_chart))
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).invalidate()
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).visibility = View.VISIBLE
    }

    private fun setupBarChartWithData(animate: Boolean = false) {
        val average: Double
        val data: List<BarEntry>
        // Picks one of three data shapes. With group "Food" and item "All Items", the second
        // branch runs and draws a stacked bar per entry for that group. With both set, the first
        // branch draws a single series for the item. With neither set, all groups are stacked.
        if (selectedGroupText != "All Groups" && selectedItemText != "All Items") {
            val itemChartEntries =
                insightsViewModel.getSelectedItemData(selectedGroupText, selectedItemText)
            average = insightsViewModel.getAverageChartEntries(itemChartEntries)
            data = insightsChartUtils.createDataArray(itemChartEntries)
        } else if (selectedGroupText != "All Groups") {
            val groupChartEntries = insightsViewModel.getSelectedGroupData(selectedGroupText)
            average = insightsViewModel.getAverageListOfChartEntries(groupChartEntries)
            data = insightsChartUtils.createStackedDataArray(groupChartEntries)
        } else {
            val groupData = insightsViewModel.getGroupData()
            average = insightsViewModel.getAverageListOfChartEntries(groupData)
            data = insightsChartUtils.createStackedDataArray(groupData)
        }

        val dataSet = insightsChartUtils.defaultBarDataSet(data)
        val barData = insightsChartUtils.defaultBarData(dataSet)

        // Built from the same entries as the bars, so the legend order follows the stack order.
        setupLegend(data)

        insightsChartUtils.setupChartXAxis(view!!.findViewById<BarChart>(R.id.spending_breakdown_chart))
        insightsChartUtils.setupChartYAxis(view!!.findViewById<BarChart>(R.id.spending_breakdown_chart))
        insightsChartUtils.setupChartMarker(view!!.findViewById<BarChart>(R.id.spending_breakdown_chart))

        // Runs after the Y axis setup, so the line is added to the configured left axis.
        setupLimitLine(average)

        // Extra space below the plot, given in the chart library's offset units.
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).extraBottomOffset = 16f

        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).setFitBars(true)
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).data = barData
        // A 700 ms vertical grow-in, applied only when a filter changed.
        if (animate) view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).animateY(700, Easing.EaseInOutCubic)
        // hides description label in bottom right corner
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).description = null
        // clears any highlighted values so no marker is shown initially
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).highlightValues(arrayOf())
        // The chart is redrawn only after data, axes, limit line and highlight state are all set.
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).invalidate()
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).visibility = View.VISIBLE
    }

    private fun setupLimitLine(average: Double) {
        val avgLine = insightsChartUtils.createLimitLine(average.toFloat(), getString(R.string.insights_avg, average.toCurrency(includeCents = false)))

        // Clearing first keeps repeated redraws from stacking several average lines on the axis.
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).axisLeft.removeAllLimitLines()
        view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).axisLeft.addLimitLine(avgLine)
        insightsChartUtils.setupChartYAxisRenderer(view!!.findViewById<BarChart>(R.id.spending_breakdown_chart))
    }

    private fun setupLegend(barDataList: List<BarEntry>) {
        val legend = view!!.findViewById<BarChart>(R.id.spending_breakdown_chart).legend
        legend.isEnabled = false

        // Legend labels come from the first bar's data payload, cast to a list of strings. With no
        // bars, the legend is empty.
        val itemList = if (barDataList.isNotEmpty()) barDataList[0].data as List<String> else emptyList()
        view!!.findViewById<RecyclerView>(R.id.legend).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // When the fragment has no context, the adapter is set to null and the legend shows
        // nothing.
        view!!.findViewById<RecyclerView>(R.id.legend).adapter =
            context?.let { InsightsLegendAdapter(it, insightsViewModel.getLegendItemList(itemList)) }
    }

    companion object {
        fun newInstance(): InsightsSpendingBreakdownFragment {
            return InsightsSpendingBreakdownFragment()
        }
        /**
         * Bundle keys for the two selected labels, shared by the save and restore paths.
         */
        private const val EXTRA_SB_SELECTED_GROUP = "EXTRA_SB_SELECTED_GROUP"
        private const val EXTRA_SB_SELECTED_ITEM = "EXTRA_SB_SELECTED_ITEM"
    }
}
