/*
 * Turns a chart axis value into the short month name of the date at that index in dates. Indices
 * outside the list give an empty string.
 */
package com.melnoren.android.activities.insights

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Converts numbers representing month values to three character month values.
 *
 */
class MonthAxisValueFormatter (private val dates: List<Date>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // toInt truncates toward zero, so 2.7 maps to index 2 and -0.5 maps to 0.
        val index = value.toInt()
        // The month names are rebuilt from dates on every call.
        val months = getMonthNames(dates)
        return if (index in 0..months.lastIndex) months[index] else ""
    }

    private fun getMonthNames(dates: List<Date>) : List<String> = dates.map {
        // SimpleDateFormat uses the device's default locale, so names such as "Jan" depend on it.
        val dateFormat = SimpleDateFormat("MMM")
        dateFormat.format(it)
    }

}
