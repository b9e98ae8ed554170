/*
 * Chart totals plus the bars to draw.
 */
package com.melnoren.android.models.budgetdisplay

data class BudgetChartData(val budgetTotal: Float,
                           val maxValueForChart: Float,
                           val barData: List<BarItemData>)
