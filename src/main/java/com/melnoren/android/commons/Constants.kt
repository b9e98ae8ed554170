package com.melnoren.android.commons

import android.graphics.Typeface

object Constants {

    /**
     * Budget group labels in the order their bars appear in the first-session charts.
     */
    val BAR_CHART_SORT_ORDER = listOf("Income", "Giving", "Savings", "Housing", "Transportation", "Food",
        "Personal", "Lifestyle", "Health", "Insurance", "Debt")

    object FirebaseAnalyticsUserProperties {
        val SMART_DOLLAR = "smart_dollar" to "true"
    }

    object Font {
        val ED_FONT_BOLD: Typeface = Typeface.DEFAULT_BOLD
    }
}
