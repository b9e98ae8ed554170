/*
 * Holds a labeled group total with its budget entries and items, all required.
 */
package com.melnoren.android.models.clean

data class InsightsGroup (
    val label: String,
    val total: Long,
    val budget: List<InsightsBudget>,
    val item: List<InsightsItem>
) : ICleanModel
