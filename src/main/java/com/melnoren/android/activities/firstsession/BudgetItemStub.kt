/*
 * Mutable copy of a budget item's id, label and budgeted amount, plus a focus flag defaulting to
 * false.
 */
package com.melnoren.android.activities.firstsession

import com.melnoren.android.models.clean.BudgetItem

data class BudgetItemStub(var id: String, var label: String, var amount: Long, var focus: Boolean = false) {

    constructor(item: BudgetItem) : this(item.id, item.label, item.amountBudgeted)
}
