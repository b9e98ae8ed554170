/*
 * Holds a labeled total with its own budget entries, shared by income and groups.
 */
package com.melnoren.android.models.clean

data class InsightsItem (
    val label: String,
    val total: Long,
    val budget: List<InsightsBudget>
) : ICleanModel
