/*
 * Keeps an in-memory list of allocations and rewrites it in response to dispatched actions, then
 * posts a change tagged with ID so observers can re-read it. onRxAction sends each known action
 * type to a handler after checking that the payload keys it needs are present. The handlers never
 * edit the list in place: they build a new list by filtering and concatenating, then assign it to
 * allocationList. Allocations are matched by their own urn, by their budget item urn or by their
 * transaction urn. The public getters and filters read whatever list the latest action left
 * behind.
 */
package com.melnoren.android.flux.allocation

import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.utils.AllocationUtils
import com.melnoren.android.utils.OpenTransactionUtils
import com.melnoren.android.utils.containsKeys
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Store to serve allocation data
 */
@Singleton
class AllocationStore @Inject
constructor(dispatcher: Dispatcher) : RxStore(dispatcher) {

    // Every change assigns a new list here, so a list returned earlier by allocations keeps its
    // old contents.
    private var allocationList: List<Allocation> = emptyList()

    val allocations: List<Allocation>
        get() = allocationList

    init {
        initialize()
    }

    override fun onRxAction(action: RxAction) {
        val dataMap = action.data

        when(action.type) {
            "sign_out" -> clearStore()
            // Tracking actions change nothing here, but the change is still posted
            "track_single_transaction_start",
            "track_single_transaction",
            "track_multiple_transactions_start",
            "track_multiple_transactions" -> { }
            "refresh" -> {
                if (dataMap.containsKey("allocation_list")) {
                    onAllocationListRefreshed(dataMap["allocation_list"] as List<Allocation>)
                }
            }
            "delete_allocation" -> {
                if (dataMap.containsKey("allocation")) {
                    onAllocationDeleted(dataMap["allocation"] as Allocation)
                }
            }
            "delete_allocations" -> {
                if (dataMap.containsKey("allocation_list")) {
                    onAllocationsDeleted(dataMap["allocation_list"] as List<Allocation>)
                }
            }
            "create_allocation" -> {
                if (dataMap.containsKey("allocation")) {
                    onAllocationCreated(dataMap["allocation"] as Allocation)
                }
            }
            "new_allocations_for_budget_item" -> {
                if (dataMap.containsKeys("allocations", "budget_item_urn")) {
                    onNewAllocationsForBudgetItem(dataMap["allocations"] as List<Allocation>,
                            dataMap["budget_item_urn"] as String)
                }
            }
            "unallocate_for_budget_item" -> {
                if (dataMap.containsKey("budget_item_urn")) {
                    onUnallocateForBudgetItem(dataMap["budget_item_urn"] as String)
                }
            }
            "new_allocations" -> {
                // There is no key check here: a missing or null entry reaches the handler as null,
                // and that part of the update is skipped.
                onNewAllocations(dataMap["allocation_list"] as List<Allocation>?,
                        dataMap["transaction"] as Transaction?)
            }
            "change_active_budget" -> {
                if (dataMap.containsKey("active_budget")) {
                    onActiveBudgetChanged(dataMap["active_budget"] as Optional<Budget>)
                }
            }
            else -> return
        }

        // Handled types reach this line even when their key check failed, so a change is posted
        // even if nothing changed. Unknown types return earlier and post nothing.
        postChange(RxStoreChange(ID, action))
    }

    private fun onActiveBudgetChanged(budget: Optional<Budget>) {
        // An absent budget leaves the list as it is. A present one merges its allocations by urn
        // and keeps the allocations already held.
        budget.orNull()?.let {
            addAllocationsRemoveDuplicates(it.allocations)
        }
    }

    private fun onNewAllocationsForBudgetItem(newAllocations: List<Allocation>, budgetItemUrn: String) {
        // Passing false removes only this budget item's own allocations, so other splits of the
        // same transactions stay. The new allocations are then appended without any duplicate
        // check.
        removeAllocationsForBudgetItem(budgetItemUrn, false)
        allocationList = allocationList + newAllocations
    }

    private fun onUnallocateForBudgetItem(budgetItemUrn: String) {
        removeAllocationsForBudgetItem(budgetItemUrn, true)
    }

    private fun onAllocationCreated(allocation: Allocation) {
        // Allocations whose urn is null or empty are dropped before the merge.
        clearAllocationsWithoutUrns()
        addAllocationsRemoveDuplicates(listOf(allocation))
    }

    @Synchronized private fun onAllocationListRefreshed(newAllocations: List<Allocation>) {
        // A refresh replaces the list rather than merging into it: the list is emptied first, so
        // the merge below only appends.
        clearStore()
        addAllocationsRemoveDuplicates(newAllocations)
    }

    private fun onNewAllocations(newAllocations: List<Allocation>?, transaction: Transaction?) {
        // The previous allocations of the transaction and any allocations without a urn are
        // removed first, so appending the new list does not leave stale splits behind.
        transaction?.urn?.let {
            removeAllocationsForTransaction(it)
        }
        clearAllocationsWithoutUrns()
        newAllocations?.let {
            allocationList = allocationList + it
        }
    }

    private fun onAllocationDeleted(allocationToDelete: Allocation) {
        removeAllocations(listOf(allocationToDelete))
    }

    private fun onAllocationsDeleted(allocationsToDelete: List<Allocation>) {
        removeAllocations(allocationsToDelete)
    }

    @Synchronized fun clearStore() {
        allocationList = emptyList()
    }

    @Synchronized private fun initialize() {
        allocationList = emptyList()
    }

    @Synchronized private fun removeAllocationsForBudgetItem(urn: String, clearSplits: Boolean) {
        val allocationsForBudgetItem = allocationList.filter { it.allocationUrns.budgetItemUrn == urn }
        // Removal uses Allocation equality, not urn, so only entries equal to one of the matched
        // allocations are dropped.
        allocationList = allocationList.filter { !allocationsForBudgetItem.contains(it) }

        // With clearSplits, every allocation that shares a transaction with a removed one is
        // removed too. For example, if item X held a split of transaction T and item Y held
        // another split of T, unallocating X also removes Y's split.
        if (clearSplits) {
            allocationsForBudgetItem.map { it.allocationUrns.transactionUrn }
                    .forEach { removeAllocationsForTransaction(it) }
        }
    }

    private fun removeAllocationsForTransaction(urn: String) {
        removeAllocationsWhere { it.allocationUrns.transactionUrn == urn }
    }

    private fun removeAllocations(allocationsToDelete: List<Allocation>) {
        removeAllocationsWhere { allocationsToDelete.contains(it) }
    }

    private fun clearAllocationsWithoutUrns() {
        removeAllocationsWhere { it.allocationUrns.urn.isNullOrEmpty() }
    }

    @Synchronized private fun removeAllocationsWhere(predicate: (Allocation) -> Boolean) {
        allocationList = allocationList.filter { !predicate(it) }
    }

    @Synchronized private fun addAllocationsRemoveDuplicates(newAllocations: List<Allocation>) {
        val list = getUrns(allocationList)
        // Example: the held list is [A(u1), B(u2)] and the new list is [A2(u1), C(u3)]. Then
        // duplicates is [A2] and noDuplicates is [C], and the result is [B, A2, C]. Replaced
        // entries move to the end, and duplicates within the new list itself are all kept.
        val (duplicates, noDuplicates) = newAllocations.partition { list.contains(it.allocationUrns.urn) }
        val duplicateUrns = getUrns(duplicates)

        allocationList = allocationList.filter { !duplicateUrns.contains(it.allocationUrns.urn) } +
                duplicates + noDuplicates
    }

    // Null urns stay in the result, so any two allocations without a urn count as matches in
    // addAllocationsRemoveDuplicates.
    private fun getUrns(remainingAllocations: List<Allocation>): List<String?> {
        return remainingAllocations.map { it.allocationUrns.urn }
    }

    fun getAllocationsForBudgetItem(budgetItemUrn: String): MutableList<Allocation> {
        return AllocationUtils.getAllocationsForBudgetItem(budgetItemUrn, allocationList)
    }

    fun getAllocationsForTransaction(transactionUrn: String): List<Allocation> {
        return getAllocationsForTransactions(listOf(transactionUrn))
    }

    fun getAllocationsForTransactions(transactionUrns: List<String>): List<Allocation> {
        // Allocations whose transaction urn is not among transactionUrns are left out, so an empty
        // list of urns gives an empty result.
        return allocationList.filter { transactionUrns.contains(it.allocationUrns.transactionUrn) }
    }

    fun filterToOpenTransactions(transactions: List<Transaction>): List<Transaction> {
        // The open-transaction check runs against the current allocation list, so its result
        // depends on the actions handled so far.
        return OpenTransactionUtils.filterToOpen(transactions, allocationList)
    }

    companion object {
        const val ID = "AllocationStore"

        private val PROPAGATE_TO_VIEWS = Unit
    }
}
