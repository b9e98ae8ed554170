/*
 * Combines budget entries, income and expense into one insights model, and @JvmOverloads lets Java
 * callers omit any argument.
 */
package com.melnoren.android.models.clean

data class Insights @JvmOverloads constructor(
    val budget: List<InsightsBudget> = listOf(),
    val income: InsightsIncome = InsightsIncome(),
    val expense: InsightsExpense = InsightsExpense()
) : ICleanModel
