package com.melnoren.android.activities.insights

import com.melnoren.android.utils.toCurrency
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Converts numbers in insights into currency values.
 *
 */
class InsightsValueFormatter : ValueFormatter() {

    /**
     * Returns monetary value
     */
    override fun getFormattedValue(value: Float): String {
        return value.toCurrency(false)
    }
}
