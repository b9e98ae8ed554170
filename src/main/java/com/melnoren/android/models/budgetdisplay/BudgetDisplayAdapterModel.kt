package com.melnoren.android.models.budgetdisplay

/**
 * Base class for all adapter elements
 */
sealed class BudgetDisplayAdapterModel
