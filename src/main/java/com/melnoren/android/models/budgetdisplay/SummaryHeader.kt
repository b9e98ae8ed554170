/*
 * Adapter item for a summary header showing an amount and description.
 */
package com.melnoren.android.models.budgetdisplay

class SummaryHeader(val amount: String, val description: String) : BudgetDisplayAdapterModel()
