/*
 * Adapter row for one budget item, with its formatted amount, percentage and display mode.
 */
package com.melnoren.android.models.budgetdisplay

import com.melnoren.android.models.clean.BudgetItem

/**
 * Element to display a budgetGroup.BudgetItem
 */
class BudgetGroupBudgetItemRow(val title: String,
                              val itemAmount: String,
                              val percentage: Float,
                              val budgetItem: BudgetItem,
                              val displayMode: String,
                              val groupName: String,
                              val asFavorite: Boolean) :
        BudgetDisplayAdapterModel() {
    /**
     * Unlike the other properties, these flags are mutable and start false, so their state can
     * change after the row is built.
     */
    var hasAnimatedProgressBars = false
    var needsToAnimateProgressBars = false
}
