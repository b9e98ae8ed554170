/*
 * Adapter for picking a single budget item: it reuses the shared choose-items base and only
 * supplies its row layout and a rule that sets selectedItemUrns to a one-element list when an item
 * is selected.
 */
package com.melnoren.android.adapters

import android.content.Context
import com.melnoren.android.R
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.BudgetItem

class ChooseBudgetItemAdapter(
    context: Context,
    onListChanged: () -> Unit,
    allocationStore: AllocationStore
) : AbstractChooseBudgetItemsAdapter(context, onListChanged, allocationStore) {
    override val rowLayoutResId: Int = R.layout.row_choose_item
    override fun applyItemSelection(budgetItem: BudgetItem, selected: Boolean) {
        // Single selection: a selected item replaces the current one, deselection keeps it
        if (selected) {
            // A fresh one-element list replaces whatever ids were held before, instead of adding
            // to them.
            selectedItemUrns = listOf(budgetItem.id)
        }
    }
}
