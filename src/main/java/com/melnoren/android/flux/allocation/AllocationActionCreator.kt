/*
 * Turns allocation requests into flux actions. Each public method runs its work through the base
 * class's async helpers, calls the gateway, then posts the resulting action to the dispatcher.
 * Creating an allocation also brackets the gateway call with transaction events, so views of the
 * owning transaction can show an updating state. Tracking first deletes every stored allocation of
 * a transaction and waits for those deletes, then creates a replacement, so it relies on
 * deleteAllocation and createAllocation finishing in that order.
 */
package com.melnoren.android.flux.allocation

import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.AllocationInformation
import com.melnoren.android.models.clean.AllocationUrns
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.clean.Transaction
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.joinAll

@Singleton
class AllocationActionCreator @Inject constructor(
    private val gateway: AllocationGateway,
    private val transactionStore: TransactionStore,
    private val transactionActionCreator: TransactionActionCreator,
    private val allocationStore: AllocationStore,
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    coroutineContext: CoroutineContext) : AbstractActionCreator(dispatcher, manager, coroutineContext) {

    fun createAllocation(allocation: Allocation): Deferred<ActionResult> = asyncAction("create_allocation") { action ->
        val existingTransactionAction = transactionStore.getTransactionWithUrn(allocation.allocationUrns.transactionUrn)
        // When the store holds no transaction for this urn, orNull gives null and every
        // transaction event below is skipped; only the gateway call and the allocation action run.
        val existingTransaction = existingTransactionAction.orNull()
        if (existingTransaction != null) {
            transactionActionCreator.postUpdatingTransaction()
            // The requested allocation is posted before the gateway call, so listeners see it at
            // once; after success it is posted again in the form the gateway returned.
            transactionActionCreator.postAllocationsWithTransaction(existingTransaction, listOf(allocation))
        }

        val createdAllocation = try {
            gateway.createAllocation(allocation)
        } catch (e: Throwable) {
            if (existingTransaction != null) {
                // Closes the updating state opened above, so a failed create does not leave the
                // transaction marked as updating.
                transactionActionCreator.postUpdateTransactionComplete(existingTransaction)
            }
            throw e
        }
        // The action carries the allocation returned by the gateway, not the argument.
        action.data["allocation"] = createdAllocation
        postRxAction(action)

        // This runs only if the gateway call returned; if it throws, the update-complete event is
        // posted before the error is rethrown.
        if (existingTransaction != null) {
            transactionActionCreator.postAllocationsWithTransaction(existingTransaction, listOf(createdAllocation))
            transactionActionCreator.postUpdateTransactionComplete(existingTransaction)
        }
    }

    fun deleteAllocation(allocation: Allocation): Deferred<ActionResult> = asyncAction("delete_allocation") { action ->
        gateway.deleteAllocation(allocation)
        action.data["allocation"] = allocation
        postRxAction(action)
    }

    fun multitrack(transactions: List<Transaction>, budgetItem: BudgetItem?): Deferred<ActionResult> {
        return asyncAggregateAction("track_multiple_transactions") {
            postRxAction(RxAction.type("track_multiple_transactions_start").build())
            // For an empty list only the start action is posted.
            for (transaction in transactions) {
                +track(transaction, budgetItem)
            }
        }
    }

    fun track(transaction: Transaction, budgetItem: BudgetItem?): Deferred<ActionResult> {
        return asyncAction("track_single_transaction") { action ->
            postRxAction(
                RxAction.type("track_single_transaction_start")
                    .bundle("transaction", transaction).build()
            )

            // The deletes run concurrently, and joinAll waits for all of them, so the new
            // allocation is created only after the old ones are gone.
            allocationStore.getAllocationsForTransaction(transaction.urn)
                .map { deleteAllocation(it) }
                .joinAll()

            budgetItem?.let {
                // The amount, date, merchant and note come from the transaction; the label, id and
                // parent budget id come from the budget item.
                val allocation = Allocation(AllocationInformation(transaction.amount, it.label, transaction.date, transaction.merchant, transaction.note, true), AllocationUrns("", transaction.urn, it.id, it.parentBudgetId))
                // Without a merchant the transaction itself is relabelled along with its new allocation
                if (!transaction.merchant.isNullOrEmpty()) {
                    // The await keeps this track action open until the creation finishes.
                    createAllocation(allocation).await()
                } else {
                    transactionActionCreator.updateTransaction(transaction.copy(merchant = budgetItem.label), listOf(allocation)).await()
                }
            }

            // When budgetItem is null, the transaction only loses its allocations before this
            // completion action is posted.
            action.data["transaction"] = transaction
            postRxAction(action)
        }
    }
}
