/*
 * Keeps an in-memory list of transactions in step with dispatched actions and answers queries
 * about it. onRxAction sends each recognized action type to a handler that replaces the list,
 * appends to it, upserts one entry by urn or removes one, then posts a change tagged with ID. A
 * counter rises on "updating_transaction" and falls on "update_transaction", and isUpdating reads
 * from it. Budget and open-transaction queries defer to AllocationStore, so their results follow
 * that store's current allocations.
 */
package com.melnoren.android.flux.transactions

import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Transaction
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionStore @Inject constructor(
    private val allocationStore: AllocationStore,
    dispatcher: Dispatcher
) : RxStore(dispatcher) {

    private var transactions: List<Transaction> = emptyList()
    /**
     * Count of "updating_transaction" actions not yet matched by an "update_transaction".
     * isUpdating treats any nonzero value as pending, including a negative one left by an
     * unmatched update.
     */
    private var awaitingConfirmation = 0

    init {
        initialize()
    }

    override fun onRxAction(action: RxAction) {
        when (action.type) {
            "get_transactions" -> {
                if (action.data.containsKey("transactions")) {
                    @Suppress("UNCHECKED_CAST")
                    val receivedTransactions = action.data["transactions"] as List<Transaction>
                    onTransactionsFetched(receivedTransactions)
                }
            }
            "restore_transaction" -> {
                if (action.data.containsKey("transactions")) {
                    @Suppress("UNCHECKED_CAST")
                    val restoredTransactions = action.data["transactions"] as List<Transaction>
                    onTransactionRestored(restoredTransactions)
                }
            }
            "create_transaction" -> {
                if (action.data.containsKey("transaction")) {
                    val newTransaction = action.data["transaction"] as Transaction
                    onTransactionCreated(newTransaction)
                }
            }
            "delete_transaction" -> {
                if (action.data.containsKey("transaction")) {
                    val deletedTransaction = action.data["transaction"] as Transaction
                    onTransactionDeleted(deletedTransaction)
                }
            }
            "update_transaction" -> {
                // Unlike the other cases, there is no key check here. The counter is decremented
                // even when the payload has no transaction.
                val updatedTransaction = action.data["transaction"] as Transaction?
                onTransactionUpdated(updatedTransaction)
            }
            "updating_transaction" -> {
                onTransactionUpdating()
            }
            "sign_out" -> clearStore()
            else -> return
        }
        // Every recognized type reaches this line, even when its payload key was missing and
        // nothing changed. Only the else branch skips posting.
        postChange(RxStoreChange(ID, action))
    }

    @Synchronized
    private fun onTransactionsFetched(newTransactions: List<Transaction>) {
        this.transactions = newTransactions
    }

    @Synchronized
    private fun onTransactionRestored(restored: List<Transaction>) {
        // Appends without comparing urns, unlike updateTransaction. A restored urn that is already
        // present ends up listed twice.
        this.transactions += restored
    }

    private fun onTransactionUpdating() {
        awaitingConfirmation++
    }

    private fun onTransactionUpdated(updatedTransaction: Transaction?) {
        awaitingConfirmation--
        updatedTransaction?.let { updateTransaction(it) }
    }

    private fun onTransactionCreated(newTransaction: Transaction) {
        updateTransaction(newTransaction)
    }

    private fun onTransactionDeleted(deletedTransaction: Transaction) {
        removeTransaction(deletedTransaction)
    }

    @Synchronized
    fun clearStore() {
        transactions = emptyList()
    }

    /**
     * Counts every stored transaction, whatever its allocations.
     */
    fun hasTransactions(): Boolean {
        return transactions.isNotEmpty()
    }

    fun hasTransactions(budgetUrn: String): Boolean {
        return getAllTransactionsForBudget(budgetUrn).isNotEmpty()
    }

    fun getAllTransactionsForBudget(budgetUrn: String): List<Transaction> {
        return transactions.filter {
            // A transaction with no allocations matches every budget. One allocated only to budget
            // B is left out when asking for budget A.
            untrackedOrInBudget(it, budgetUrn)
        }
    }

    val isUpdating: Boolean
        get() = awaitingConfirmation != 0

    /**
     * Which transactions count as open is decided entirely by AllocationStore.
     */
    fun getOpenTransactions(): List<Transaction> {
        return allocationStore.filterToOpenTransactions(transactions)
    }

    fun getOpenTransactionCount(): Int {
        return getOpenTransactions().size
    }

    private fun getAllocations(transaction: Transaction): List<Allocation> {
        return allocationStore.getAllocationsForTransaction(transaction.urn)
    }

    private fun untrackedOrInBudget(transaction: Transaction, budgetUrn: String): Boolean {
        val allocations = getAllocations(transaction)
        return allocations.isEmpty() || allocations.any { it.allocationUrns.budgetUrn == budgetUrn }
    }

    fun getTransactionWithUrn(urn: String): Optional<Transaction> {
        // Returns the first match by urn, or absent when no transaction has that urn.
        return transactions.firstOrNull { it.urn == urn }?.let { Optional.of(it) } ?: Optional.absent()
    }

    fun getTransactionsByUrn(urns: List<String>): List<Transaction> {
        // The result keeps the store's order, not the order of urns.
        return transactions.filter { urns.contains(it.urn) }
    }

    @Synchronized
    private fun updateTransaction(transaction: Transaction) {
        // Check if transaction already exists in the store, replace current if so
        transactions = if (transactions.any { it.urn == transaction.urn }) {
            // Every entry with the same urn is replaced in place, so the list order is kept.
            transactions.map {
                if (it.urn == transaction.urn) transaction else it
            }
        } else {
            // A new urn is appended at the end.
            transactions + transaction
        }
    }

    @Synchronized
    private fun removeTransaction(deletedTransaction: Transaction) {
        // Matches by equality of the whole object, not by urn. An entry with the same urn but
        // different fields stays. List minus removes only the first equal element.
        transactions = transactions - deletedTransaction
    }

    @Synchronized
    private fun initialize() {
        transactions = emptyList()
        awaitingConfirmation = 0
    }

    companion object {
        const val ID = "TransactionStore"
    }
}
