/*
 * One labelled numeric value for an insight chart, with data-class value equality.
 */
package com.melnoren.android.models.clean

data class InsightChartEntry(val label: String, val value: Double)
