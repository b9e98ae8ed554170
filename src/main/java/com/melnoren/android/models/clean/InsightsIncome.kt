/*
 * Holds an income total with its items, defaulting to zero and empty.
 */
package com.melnoren.android.models.clean

data class InsightsIncome (
    val total: Long = 0,
    val item: List<InsightsItem> = listOf()
) : ICleanModel
