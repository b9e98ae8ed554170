/*
 * One bar's height, color resource and label.
 */
package com.melnoren.android.models.budgetdisplay

data class BarItemData(val value: Float,
                       val color: Int,
                       val label: String)
