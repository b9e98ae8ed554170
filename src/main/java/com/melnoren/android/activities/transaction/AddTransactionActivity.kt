/*
 * Screen for entering a new transaction. The Done listener first checks the form. If it is valid,
 * it builds a Transaction from the date, amount, merchant, check number and notes fields. It
 * passes that and the allocations from getAllocations to
 * transactionActionCreator.createTransaction, logs the allocations and closes. The expense/income
 * toggle follows only the first associated budget item's type.
 */
package com.melnoren.android.activities.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.adapters.SplitTransactionAdapter
import com.melnoren.android.models.clean.Transaction

class AddTransactionActivity : AbstractAddEditTransactionActivity()  {

    private val doneClickListener: View.OnClickListener = View.OnClickListener {
        // If the form is invalid, nothing is created and the activity stays open so the user can
        // correct the fields.
        if (isFormValid()) {
            val transactionDate = getTransactionDate()
            val amount = getAmount()
            val merchant = merchantName
            val checkNumber = checkNumber.text.toString()
            val note = notes.text.toString()

            val transaction = Transaction("", transactionDate, amount, merchant, checkNumber, note)

            val allocations = getAllocations("")

            transactionActionCreator.createTransaction(transaction, allocations)
            logAllocationEvent(allocations)

            finish()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, AddTransactionActivity::class.java)
        }
    }

    /**
     * Injection runs before super.onCreate, so the injected members are already set while the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp)
                .managerComponent.inject(this as AbstractAddEditTransactionActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.add_transaction)
    }

    override fun getDoneClickListener(): View.OnClickListener {
        return doneClickListener
    }

    override fun refreshExpenseIncomeSelection() {
        // Expense is the default: an empty list or a first item of any type other than "income"
        // selects expense. Items after the first are not checked.
        if (associatedBudgetItems.isEmpty() || associatedBudgetItems[0].type != "income") {
            setExpenseSelected()
            setIncomeUnselected()
        } else {
            setExpenseUnselected()
            setIncomeSelected()
        }
    }

    override fun updateAdapter(adapter: SplitTransactionAdapter) {
        adapter.updateWithBudgetItems(associatedBudgetItems)
    }
}
