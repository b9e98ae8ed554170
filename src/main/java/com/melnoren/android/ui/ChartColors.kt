/*
 * Maps a budget group to a chart color resource, using a fixed color for known labels and handing
 * out the five extra colors in turn for other labels.
 */
package com.melnoren.android.ui

import com.melnoren.android.R
import com.melnoren.android.models.clean.BudgetGroup

class ChartColors {

    private val staticExtras = listOf(
            R.color.chart_other_category_1,
            R.color.chart_other_category_2,
            R.color.chart_other_category_3,
            R.color.chart_other_category_4,
            R.color.chart_other_category_5
    )

    /**
     * Pool of unused extra colors, consumed from the front and refilled from staticExtras once it
     * is empty.
     */
    private val extraColors = mutableListOf<Int>()

    fun getColorForGroup(group: BudgetGroup): Int {
        // The refill runs on every call, known labels included. For example, five unknown groups
        // take all five extras, and a sixth refills the pool and gets chart_other_category_1
        // again.
        if (extraColors.isEmpty()) {
            extraColors.addAll(0, staticExtras)
        }

        return when (group.label) {
            "Income" -> R.color.chart_income
            "Housing" -> R.color.chart_housing
            "Savings" -> R.color.chart_savings
            "Debt" -> R.color.chart_debt
            "Food" -> R.color.chart_food
            "Giving" -> R.color.chart_giving
            "Health" -> R.color.chart_health
            "Personal" -> R.color.chart_personal
            "Insurance" -> R.color.chart_insurance_and_tax
            "Lifestyle" -> R.color.chart_lifestyle
            "Transportation" -> R.color.chart_transportation
            else -> extraColors.removeAt(0)
        }
    }
}
