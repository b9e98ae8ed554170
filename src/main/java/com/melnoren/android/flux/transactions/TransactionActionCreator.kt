/*
 * Builds the flux actions for transactions, each public operation running inside asyncAction under
 * its own action name. The operations post rx actions around a TransactionGateway call: some post
 * before the call, from caller input or AllocationStore lookups, and again after it with the
 * gateway's results. Every private post helper and the public post methods shown build a named
 * action with newRxAction and return without posting when hasRxAction reports it. The data keys
 * "transaction", "transactions" and "allocation_list" carry the payloads.
 */
package com.melnoren.android.flux.transactions

import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.transactions.TransactionActions.GetTransactions
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.utils.copy
import com.google.common.base.Optional
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

@Singleton
class TransactionActionCreator @Inject constructor(
    private val gateway: TransactionGateway,
    private val allocationStore: AllocationStore,
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext) {

    /**
     * With no budget present, the calendar keeps the current time, so the fetched range is centred
     * on the current month.
     */
    fun getTransactions(budget: Optional<Budget>, getTransactions: GetTransactions): Deferred<ActionResult> {
        val calendar = Calendar.getInstance()
        val currentBudget = budget.orNull()
        calendar.time = currentBudget?.date ?: calendar.time
        // toTransactionDates turns the base date into the range from the first day of the previous
        // month to the last day of the next month.
        val (start, end) = toTransactionDates(calendar)
        return this.getTransactions(start, end, getTransactions)
    }

    private fun getTransactions(start: Date, end: Date, purpose: GetTransactions): Deferred<ActionResult> {
        return asyncAction("get_transactions") { action ->
            val (transactions, allocations) = gateway.getTransactions(start, end, purpose)
            // The allocations go out as a "refresh" action before the transactions action, so
            // their listeners see them first.
            postAllAllocations(allocations)
            action.data["transactions"] = transactions
            postRxAction(action)
        }
    }

    fun createTransaction(transaction: Transaction, allocations: List<Allocation>): Deferred<ActionResult> {
        return asyncAction("create_transaction") { action ->
            postAllocations(allocations)
            val (newTransaction, linkedAllocations) = gateway.createTransaction(transaction, allocations)
            action.data["transaction"] = newTransaction
            postRxAction(action)
            postAllocations(linkedAllocations)
        }
    }

    fun updateTransaction(transaction: Transaction, allocations: List<Allocation>): Deferred<ActionResult> {
        return asyncAction("update_transaction") { action ->
            postAllocationsWithTransaction(transaction, allocations)
            postUpdatingTransaction()
            val (newTransaction, newAllocations) = gateway.updateTransaction(transaction, allocations)
            action.data["transaction"] = newTransaction
            postRxAction(action)
            postAllocationsWithTransaction(newTransaction, newAllocations)
        }
    }

    fun deleteTransaction(transaction: Transaction): Deferred<ActionResult> {
        // The lambda ignores its action and posts no result action of its own, only deletions.
        return asyncAction("delete_transaction") {
            postDeleteTransaction(transaction)

            // Deletes the allocations the store links to this transaction before the gateway call,
            // then deletes those the gateway returns.
            postDeleteAllocations(allocationStore.getAllocationsForTransaction(transaction.urn))

            val allAllocations = gateway.deleteTransaction(transaction.urn)
            postDeleteAllocations(allAllocations)
        }
    }

    fun deleteTransactions(transactions: List<Transaction>): Deferred<ActionResult> {
        return asyncAction("delete_transactions") {
            // The id list is built once and shared by the store lookup and the gateway call.
            val transactionIds = transactions.map { it.urn }
            transactions.forEach {
                postDeleteTransaction(it)
            }
            postDeleteAllocations(allocationStore.getAllocationsForTransactions(transactionIds))
            val allAllocations = gateway.deleteTransactions(transactionIds)
            postDeleteAllocations(allAllocations)
        }
    }

    fun restoreTransaction(transactionId: String): Deferred<ActionResult> {
        return asyncAction("restore_transaction") { action ->
            val (transactions, allocations) = gateway.restoreTransaction(transactionId)
            postAllocations(allocations)
            action.data["transactions"] = transactions
            postRxAction(action)
        }
    }

    fun harvestTransactions(): Deferred<ActionResult> {
        return asyncAction("harvest_transactions") {
            // Only the gateway call runs, and no rx action is posted from this method.
            gateway.harvestTransactions()
        }
    }

    fun postAllocationsWithTransaction(transaction: Transaction, allocations: List<Allocation>) {
        // Uses the same "new_allocations" name as postAllocations but also attaches the
        // transaction.
        val rxAction = newRxAction("new_allocations")
        if (hasRxAction(rxAction)) return
        rxAction.data["allocation_list"] = allocations
        rxAction.data["transaction"] = transaction
        postRxAction(rxAction)
    }

    fun postUpdatingTransaction() {
        val rxAction = newRxAction("updating_transaction")
        if (hasRxAction(rxAction)) return
        postRxAction(rxAction)
    }

    fun postUpdateTransactionComplete(transaction: Transaction) {
        val rxAction = newRxAction("update_transaction")
        if (hasRxAction(rxAction)) return
        rxAction.data["transaction"] = transaction
        postRxAction(rxAction)
    }

    private fun postDeleteTransaction(transaction: Transaction) {
        val rxAction = newRxAction("delete_transaction")
        if (hasRxAction(rxAction)) return
        rxAction.data["transaction"] = transaction
        postRxAction(rxAction)
    }

    private fun postDeleteAllocations(allocations: List<Allocation>) {
        val rxAction = newRxAction("delete_allocations")
        if (hasRxAction(rxAction)) return
        rxAction.data["allocation_list"] = allocations
        postRxAction(rxAction)
    }

    private fun postAllAllocations(allocations: List<Allocation>) {
        val rxAction = newRxAction("refresh")
        if (hasRxAction(rxAction)) return
        rxAction.data["allocation_list"] = allocations
        postRxAction(rxAction)
    }

    private fun postAllocations(allocations: List<Allocation>) {
        val rxAction = newRxAction("new_allocations")
        if (hasRxAction(rxAction)) return
        rxAction.data["allocation_list"] = allocations
        postRxAction(rxAction)
    }

    // Range from the first day of the previous month to the last day of the next month.
    private fun toTransactionDates(base: Calendar): Pair<java.util.Date, java.util.Date> {
        // The copy leaves base unchanged. For a base of 31 January, stepping back a month gives 31
        // December, and day 1 then gives 1 December, with the time of day kept from base.
        val start = base.copy().apply {
            add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, 1)
        }.time
        // For a base of 31 January, adding a month gives the last day of February, because
        // Calendar clamps the day. getActualMaximum then keeps it at 28 or 29.
        val end = base.copy().apply {
            add(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }.time
        return start to end
    }
}
