/*
 * Holds an expense total with its groups, defaulting to zero and empty.
 */
package com.melnoren.android.models.clean

data class InsightsExpense (
    val total: Long = 0,
    val group: List<InsightsGroup> = listOf()
) : ICleanModel
