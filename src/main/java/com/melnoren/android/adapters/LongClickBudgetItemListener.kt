/*
 * On a long press of a budget item row, broadcasts an intent asking the bottom sheet to modify the
 * item, flagging whether it was pressed as a favorite.
 */
package com.melnoren.android.adapters

import android.view.View
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.ui.BudgetBottomSheet
import com.google.common.base.Optional

internal class LongClickBudgetItemListener(
    val holder: BudgetDisplayAdapter.BudgetGroupBudgetItemRowViewHolder,
    val budgetItem: BudgetItem,
    val asFavorite: Boolean
) : View.OnLongClickListener {
    /**
     * An item with an empty id is first resolved through checkForCompleteBudgetItem; if that is
     * absent, false is returned and the press is not consumed.
     */
    override fun onLongClick(v: View?): Boolean = (if (budgetItem.id.isEmpty()) {
        holder.adapter.checkForCompleteBudgetItem(budgetItem)
    } else Optional.of(budgetItem))
            .orNull()
            ?.let { populatedBudgetItem ->
                val context = holder.adapter.context
                context.sendBroadcast(BudgetBottomSheet.newIntentToModifyBudgetItem(populatedBudgetItem, asFavorite))
                true
            } ?: false
}
