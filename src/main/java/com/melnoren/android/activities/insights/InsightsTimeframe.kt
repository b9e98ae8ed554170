/*
 * Lists the insight timeframes with a display label and month count. PAST_12_MONTHS and
 * PREVIOUS_YEAR both use 12, so months alone cannot identify a timeframe.
 */
package com.melnoren.android.activities.insights

enum class InsightsTimeframe(val label: String, val months: Int) {
    YEAR_TO_DATE("Year to date", 0),
    PAST_3_MONTHS("Past 3 months", 3),
    PAST_6_MONTHS("Past 6 months", 6),
    PAST_9_MONTHS("Past 9 months", 9),
    PAST_12_MONTHS("Past 12 months", 12),
    PREVIOUS_YEAR("Previous year", 12)
}
