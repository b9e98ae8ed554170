/*
 * Turns a budget into bar chart data: total income, a chart maximum, and bars for either each
 * non-income group or a single spent or remaining total. buildChartData is the entry point and
 * overwrites three fields in order. The spent and remaining helpers read maxValueForChart, so they
 * give meaningful results only after calculateMaxValue has run in the same call.
 */
package com.melnoren.android.models.budgetdisplay

import com.melnoren.android.R
import com.melnoren.android.models.BudgetDisplayMode
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.ui.ChartColors
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.valueTotal
import kotlin.math.absoluteValue

abstract class AbstractBarChartDataFetcher {

    private var budgetChartItemData: List<BarItemData> = listOf()
    private var totalIncome: Float = 0f
    private var maxValueForChart: Float = 0f

    /**
     * groupToBarValue sets each group's bar height and defaults to totalBudgeted. The group bars
     * are built even in SPENT or REMAINING mode because their values feed the chart maximum.
     */
    protected fun buildChartData(budget: Budget,
                                 budgetDisplayMode: BudgetDisplayMode = BudgetDisplayMode.PLANNED,
                                 allocations: List<Allocation>,
                                 groupToBarValue: (BudgetGroup) -> Float = { budgetGroup -> budgetGroup.totalBudgeted().toFloat() }): BudgetChartData {

        val colors = ChartColors()
        totalIncome = calculateTotalIncome(budget)
        budgetChartItemData = buildBarItems(budget, colors, groupToBarValue)
        // Must follow the two lines above, since it reads totalIncome and the fresh bar list;
        // itemsFor then depends on this value.
        maxValueForChart = calculateMaxValue(totalIncome, budgetChartItemData)

        return BudgetChartData(totalIncome, maxValueForChart, itemsFor(budget, allocations, budgetDisplayMode))
    }

    private fun calculateTotalIncome(budget: Budget): Float {
        return BudgetUtils.calculateTotalIncome(budget).toFloat()
    }

    // One bar per non-income group, skipping groups whose value is zero
    private fun buildBarItems(budget: Budget, colors: ChartColors, groupToBarValue: (BudgetGroup) -> Float): List<BarItemData> {
        return budget.budgetGroups.asSequence()
                .filter { it.type != "income" }
                .map { BarItemData(groupToBarValue(it), colors.getColorForGroup(it), it.label) }
                .filter { it.value != 0f }
                .toList()
    }

    private fun calculateMaxValue(totalIncome: Float, data: List<BarItemData>): Float {
        // The upper bound is the larger of the two. For example, income 1000 against a valueTotal
        // of 1200 gives 1200.
        return maxOf(totalIncome, data.valueTotal())
    }

    private fun calculateTotalRemaining(budget: Budget, allocations: List<Allocation>): Float {
        val totalSpent = calculateTotalSpent(budget, allocations)
        // Never negative, because spent is clamped to the maximum: a maximum of 1200 and spending
        // of 1500 give 1200 - 1200 = 0.
        val remaining = maxValueForChart - totalSpent
        return remaining
    }

    private fun calculateTotalSpent(budget: Budget, allocations: List<Allocation>): Float {
        // Spending is treated as a magnitude, so a negative total still counts as money spent.
        val totalSpent = BudgetUtils.calculateTotalSpent(budget, allocations).toFloat().absoluteValue
        return if (totalSpent < maxValueForChart) totalSpent else maxValueForChart
    }

    private fun itemsFor(budget: Budget, allocations: List<Allocation>, displayMode: BudgetDisplayMode): List<BarItemData> {
        // SPENT and REMAINING collapse the chart into one bar labelled with the mode's title;
        // every other mode reuses the group bars.
        return when (displayMode) {
            BudgetDisplayMode.SPENT -> listOf(BarItemData(calculateTotalSpent(budget, allocations), R.color.chart_income, displayMode.title))
            BudgetDisplayMode.REMAINING -> listOf(BarItemData(calculateTotalRemaining(budget, allocations), R.color.chart_housing, displayMode.title))
            else -> budgetChartItemData
        }
    }

}
