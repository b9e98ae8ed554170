/*
 * Builds a confirmation AlertDialog for deleting a budget item, warning how many of its
 * allocations will become untracked. The dialog only reports the user's choice through onOK, so
 * the caller does any deleting.
 */
package com.melnoren.android.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.BudgetItem
import javax.inject.Inject

class BudgetItemDeleteDialogFactory(app: MelnoRenApp) {
    @Inject
    internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator

    @Inject
    internal lateinit var allocationStore: AllocationStore

    init {
        // Injection runs in the constructor, so allocationStore is ready before any create call.
        app.managerComponent.inject(this)
    }

    fun create(context: Context, budgetItem: BudgetItem, onOK: () -> Unit = {}): AlertDialog {
        val transactions = allocationStore.getAllocationsForBudgetItem(budgetItem.id)

        val title = context.getString(R.string.are_you_sure_you_want_to_delete_x, budgetItem.label)

        // Only exactly one allocation uses the singular string. Zero or several use the counted
        // form, e.g. 3 gives x_transactions filled with "3".
        var message = if (transactions.size == 1) {
            context.getString(R.string.one_transaction)
        } else {
            context.getString(R.string.x_transactions, transactions.size.toString())
        }

        message += " " + context.getString(R.string.will_be_untracked)

        val builder = AlertDialog.Builder(context, R.style.PopupMenu)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(context
                .getString(R.string.ok)) { _, _ -> onOK() }
        // With a null listener, Cancel just closes the dialog without calling onOK.
        builder.setNegativeButton(context.getString(R.string.cancel), null)
        val dialog = builder.create()

        return dialog
    }
}
