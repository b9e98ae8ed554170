/*
 * Holds the display strings for a budget's title, summary, remaining and over-budget messages, and
 * favorites section.
 */
package com.melnoren.android.utils

data class BudgetFormattingStrings(
        val title: String,
        val summarySubtitle: String,
        val amountRemainingMessage: String,
        val overBudgetMessage: String,
        val favoritesHeader: String,
        val favoritesCommentary: String,
        val favoritesFooter: String
)
