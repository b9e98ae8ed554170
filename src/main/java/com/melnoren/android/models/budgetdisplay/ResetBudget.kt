package com.melnoren.android.models.budgetdisplay

/**
 * Adapter item for the Reset Budget button.
 */
object ResetBudget : BudgetDisplayAdapterModel()
