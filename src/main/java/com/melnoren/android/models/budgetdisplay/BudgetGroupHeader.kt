package com.melnoren.android.models.budgetdisplay

/**
 * Element to display a budgetGroup.BudgetGroup group
 */
class BudgetGroupHeader(val title: String, val displayModeName: String) :
        BudgetDisplayAdapterModel()
