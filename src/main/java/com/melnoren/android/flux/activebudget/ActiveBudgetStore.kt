/*
 * Holds the active budget in memory and updates it from dispatched flux actions. onRxAction sends
 * each known action type to a private handler. The handler changes activeBudget, the loading state
 * or one budget group's item list, and then a store change is posted under ID. Unknown or null
 * types return without posting. getBudgetItem and getBudgetItems read from the current budget and
 * give empty results while none is set. Item edits are synchronized on the store and change the
 * group's list in place.
 */
package com.melnoren.android.flux.activebudget

import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveBudgetStore
@Inject
constructor(dispatcher: Dispatcher) : RxStore(dispatcher) {
    var activeBudget = Optional.absent<Budget>()
        private set

    var isLoadingActiveBudget = false
        private set

    var loadingBudgetDate: Date? = null
        private set

    init {
        initialize()
    }

    // Returns absent both when no budget is active and when the active budget has no item for this
    // urn.
    fun getBudgetItem(urn: String): Optional<BudgetItem> = Optional.fromNullable(activeBudget.orNull()?.budgetItem(urn))

    fun getBudgetItems(urns: List<String>): List<BudgetItem> = activeBudget.orNull()?.budgetItems(urns) ?: emptyList()

    // Puts the store back in its starting state. sign_out uses this, and so does construction
    // through init.
    fun clearStore() = initialize()

    override fun onRxAction(action: RxAction) {
        // A null or unrecognized type returns before postChange. The three no-op types fall
        // through to postChange, so observers are notified even though no state changes.
        when (action.type ?: return) {
            "resetting_budget",
            "reset_budget",
            "apply_budget_items" -> { }

            "change_active_budget" -> {
                if (action.data.containsKey("active_budget")) {
                    val activeBudget = action.data["active_budget"] as Optional<Budget>
                    onActiveBudgetChanged(activeBudget)
                }
            }

            "delete_budget" -> {
                if (action.data.containsKey("budget_id")) {
                    val budgetId = action.data["budget_id"] as String
                    onBudgetDeleted(budgetId)
                }
            }

            "loading_active_budget" -> {
                val isLoading = action.data["is_loading"] as Boolean
                val date = action.data["loading_date"] as Date?
                onBudgetLoadingChanged(isLoading, date)
            }

            "sign_out" -> clearStore()

            "update_fund_target_amount",
            "update_fund_starting_balance",
            "update_budget_item_amount",
            "update_budget_item_favorite",
            "convert_budget_item",
            "update_budget_item_note",
            "refresh_budget_item",
            "update_budget_item_due_date",
            "update_budget_item_label",
            "add_budget_item" -> {
                if (action.data.containsKey("budget_item")) {
                    val budgetItem = action.data["budget_item"] as BudgetItem
                    onBudgetItemAddedOrUpdated(budgetItem)
                }
            }

            "delete_budget_item" -> {
                if (action.data.containsKey("budget_item")) {
                    val budgetItem = action.data["budget_item"] as BudgetItem
                    onBudgetItemDeleted(budgetItem)
                }
            }
            else -> return
        }

        postChange(RxStoreChange(ID, action))
    }

    // loadingBudgetDate is replaced only when loading starts with a non-null date. Turning loading
    // off keeps the previous date.
    private fun onBudgetLoadingChanged(isLoading: Boolean, date: Date?) {
        isLoadingActiveBudget = isLoading
        if (isLoadingActiveBudget && date != null) {
            loadingBudgetDate = date
        }
    }

    // Any new value ends the loading state, whether it is present or absent.
    private fun onActiveBudgetChanged(activeBudget: Optional<Budget>) {
        this.activeBudget = activeBudget
        isLoadingActiveBudget = false
    }

    private fun onBudgetDeleted(budgetId: String) {
        // Deleting a budget other than the active one leaves the state as it is, but a change is
        // still posted.
        if (activeBudget.orNull()?.id == budgetId) {
            activeBudget = Optional.absent()
        }
    }

    // Before storing the item, the handler copies its group's subtype onto it. If no budget is
    // active, or the item's group is not in the budget, nothing changes.
    @Synchronized
    private fun onBudgetItemAddedOrUpdated(newBudgetItem: BudgetItem) {
        getBudgetGroup(newBudgetItem.budgetGroupId)?.let { budgetGroup ->
            val newBudgetItemWithSubtype = newBudgetItem.copy(groupSubtype = budgetGroup.subtype)
            checkForPreloadedDuplicatesAndAdd(budgetGroup.budgetItems, newBudgetItemWithSubtype)
        }
    }

    @Synchronized
    private fun onBudgetItemDeleted(deletedItem: BudgetItem) {
        getBudgetGroup(deletedItem.budgetGroupId)?.let { budgetGroup ->
            budgetGroup.budgetItems?.removeAll { it.id == deletedItem.id }
        }
    }

    private fun getBudgetGroup(budgetGroupId: String) = activeBudget.orNull()?.budgetGroups?.firstOrNull { it.id == budgetGroupId }

    @Synchronized
    private fun checkForPreloadedDuplicatesAndAdd(
        budgetItems: MutableList<BudgetItem>,
        newBudgetItem: BudgetItem
    ) {
        // Duplicates are found with BudgetItem.equals. The last match is overwritten in place, and
        // with no match the item is appended. For [a, b, a2] where a2 equals the new item, index 2
        // is replaced.
        val duplicateIndex = budgetItems.indexOfLast { it.equals(newBudgetItem) }
        if (duplicateIndex == -1) {
            budgetItems += newBudgetItem
        } else {
            budgetItems[duplicateIndex] = newBudgetItem
        }
    }

    private fun initialize() {
        activeBudget = Optional.absent()
        isLoadingActiveBudget = false
        // The loading date resets to the current time, not to null.
        loadingBudgetDate = Date()
    }

    companion object {
        const val ID = "ActiveBudgetStore"
    }
}
