package com.melnoren.android.models.budgetdisplay

/**
 * Element to display an amount to budget or overbudgeted
 */
class AmountLeftToBudgetHeader(val amount: String,
                               val amountLong: Long,
                               val message: String) :
        BudgetDisplayAdapterModel()
