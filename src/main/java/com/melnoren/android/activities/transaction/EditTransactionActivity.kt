/*
 * Screen for editing one stored transaction, identified by the urn in the launching intent.
 * onCreate injects, runs the base setup and then looks up the transaction. If the lookup succeeds,
 * it loads the date and the allocations, fills the form and shows the delete button. Otherwise it
 * goes back to the main activity. Done builds a replacement Transaction that keeps the stored urn
 * and accountId and submits it with the allocations as an update. Delete goes through a
 * confirmation dialog first. The expense/income toggle follows the sign of the stored amount.
 */
package com.melnoren.android.activities.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melnoren.android.R
import com.melnoren.android.adapters.SplitTransactionAdapter
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.getStringExtra
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import javax.inject.Inject

class EditTransactionActivity : AbstractAddEditTransactionActivity(), RxViewDispatch by DefaultRxViewDispatch() {

    companion object {
        const val TRANSACTION_URN: String = "TRANSACTION_URN"

        /**
         * The urn travels as a string extra under TRANSACTION_URN, and onCreate reads it back with
         * the same key.
         */
        fun newIntent(context: Context, transaction: Transaction): Intent {
            return Intent(context, EditTransactionActivity::class.java)
                    .putExtra(TRANSACTION_URN, transaction.urn)
        }
    }

    private val doneClickListener: View.OnClickListener = View.OnClickListener {
        if (isFormValid()) {
            val urn = transaction.urn
            val transactionDate = getTransactionDate()
            val amount = getAmount()
            val merchant = merchantName
            val checkNumber = checkNumber.text.toString()
            val note = notes.text.toString()
            val accountId = transaction.accountId
            // This local shadows the field. Copying urn and accountId from the stored transaction
            // makes the update target the same record, while the other values come from the form.
            val transaction = Transaction(urn, transactionDate, amount, merchant, checkNumber, note, accountId)
            // The urn read here belongs to the new local, which carries the same urn as the stored
            // transaction.
            val allocations = getAllocations(transaction.urn)

            transactionActionCreator.updateTransaction(transaction, allocations)
            logAllocationEvent(allocations)

            finish()
        }
    }

    /**
     * Assigned in onCreate only when the store holds a transaction for the intent's urn.
     */
    private lateinit var transaction: Transaction

    /**
     * Allocations of the stored transaction. They select which budget items are associated and are
     * also handed to the adapter to prefill the split.
     */
    private lateinit var allocations: List<Allocation>

    @Inject
    internal lateinit var dialogFactory: DialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so dialogFactory and the stores are ready before base
        // setup and the lookup below.
        managerComponent.inject(this)

        super.onCreate(savedInstanceState)

        val urn = getStringExtra(TRANSACTION_URN)
        val optional = transactionStore.getTransactionWithUrn(urn)

        if (optional.isPresent) {
            transaction = optional.get()
            // The date is set before refreshOpenCalendarButton, so the button reflects the stored
            // date.
            transactionDate = transaction.date
            allocations = allocationStore.getAllocationsForTransaction(transaction.urn)

            refreshOpenCalendarButton()
            initializeAmount()
            initializeSplit()
            initializeMerchant()
            initializeNotes()
            initializeCheckNumber()
            setupDeleteButton()
        } else {
            bootToMainActivity()
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.edit_transaction)
    }

    override fun getDoneClickListener(): View.OnClickListener {
        return doneClickListener
    }

    override fun refreshExpenseIncomeSelection() {
        // A strictly positive amount counts as income, so 12.50 selects income while 0 or -3.00
        // selects expense.
        if (transaction.amount > 0) {
            setIncomeSelected()
            setExpenseUnselected()
        } else {
            setExpenseSelected()
            setIncomeUnselected()
        }
    }

    override fun updateAdapter(adapter: SplitTransactionAdapter) {
        adapter.updateWithBudgetItemsAndAllocations(associatedBudgetItems, allocations)
    }

    private fun initializeAmount() {
        amount.setTextAlreadyFormatted(CurrencyUtils.formatCurrency(transaction.amount))
    }

    private fun initializeMerchant() {
        merchant.setText(transaction.merchant)
    }

    private fun initializeSplit() {
        val activeBudget: Budget? = activeBudgetStore.activeBudget.orNull()

        if (activeBudget != null) {
            // These are the budget item urns referenced by the allocations, one per allocation.
            val budgetItemUrns = allocations
                .map { allocation -> allocation.allocationUrns.budgetItemUrn }

            // All groups of the active budget are flattened, and only items whose id appears among
            // the allocation urns are kept. For example, if the allocations reference items A and
            // B but the active budget contains only A, only A is added. The result follows budget
            // order, not allocation order.
            val budgetItems: List<BudgetItem> = activeBudget.budgetGroups
                .flatMap { group -> group.budgetItems }
                .filter { item -> budgetItemUrns.contains(item.id) }

            for (budgetItem in budgetItems) {
                associatedBudgetItems.add(budgetItem)
            }
        } else {
            // Without an active budget, no split can be built, so the user is sent back to the
            // main activity.
            bootToMainActivity()
        }
    }

    private fun initializeNotes() {
        notes.setText(transaction.note)
    }

    private fun initializeCheckNumber() {
        checkNumber.setText(transaction.checkNumber)
    }

    private fun setupDeleteButton() {
        deleteButton.visibility = View.VISIBLE
        deleteButton.setOnClickListener {
            // The delete and finish run only inside the dialog's confirm callback, so dismissing
            // the dialog leaves the transaction untouched.
            dialogFactory.deleteTransactionsDialog(this) {
                transactionActionCreator.deleteTransaction(transaction)
                finish()
            }.show()
        }
    }

    /**
     * Registers activeBudgetStore for this view's Rx dispatch. The remaining RxViewDispatch
     * members come from the DefaultRxViewDispatch delegate.
     */
    override fun onRxStoresRegister() {
        activeBudgetStore.register()
    }
}
