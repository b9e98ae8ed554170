/*
 * A legend entry that pairs a label with a color int for insight charts.
 */
package com.melnoren.android.models.clean

data class InsightLegendItem(val label: String, val color: Int)
