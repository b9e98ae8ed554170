/*
 * Adapter for picking several budget items: the shared choose-items base does the list work, and
 * this class gives its row layout and a selection rule that adds or removes the toggled item's id
 * in selectedItemUrns.
 */
package com.melnoren.android.adapters

import android.content.Context
import com.melnoren.android.R
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.BudgetItem

class ChooseBudgetItemsAdapter(
    context: Context,
    onListChanged: () -> Unit,
    allocationStore: AllocationStore
) : AbstractChooseBudgetItemsAdapter(context, onListChanged, allocationStore) {

    override val rowLayoutResId: Int = R.layout.row_choose_items

    override fun applyItemSelection(budgetItem: BudgetItem, selected: Boolean) {
        // A new collection is built and assigned on each toggle rather than changing the old one
        // in place.
        selectedItemUrns = if (selected) {
            selectedItemUrns + budgetItem.id
        } else {
            selectedItemUrns - budgetItem.id
        }
    }

    companion object : AbstractChooseBudgetItemsAdapterCompanion()
}
