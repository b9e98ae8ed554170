/*
 * Represents a budget group holding a mutable list of budget items.
 */
package com.melnoren.android.models.clean

class BudgetGroup @JvmOverloads constructor(val id: String,
                       val label: String,
                       val type: String,
                       val budgetItems: MutableList<BudgetItem>,
                       val subtype: String? = null) : ICleanModel {

    /**
     * Sums each item's amountBudgeted; an empty group gives 0.
     */
    fun totalBudgeted(): Long = budgetItems.asSequence().map { it.amountBudgeted }.sum()
}
