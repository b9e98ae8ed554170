/*
 * Holds one dated budget entry whose urn and total may be null.
 */
package com.melnoren.android.models.clean

import java.util.Date

data class InsightsBudget (
    val date: Date,
    val urn: String?,
    val total: Long?
) : ICleanModel
