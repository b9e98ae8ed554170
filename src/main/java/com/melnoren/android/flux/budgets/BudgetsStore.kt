/*
 * Holds the user's budgets in memory, keyed by each budget's date in epoch milliseconds, together
 * with the debt snowball sync state and a ready flag. The dispatcher delivers actions to
 * onRxAction, which routes each known type to a synchronized handler that replaces, adds to or
 * removes from the map. It then posts one store change tagged with ID, so listeners can re-read
 * the store through its getters. Unknown or typeless actions return early and post nothing, and a
 * sign-out action empties the map and clears the ready flag.
 */
package com.melnoren.android.flux.budgets

import com.melnoren.android.messaging.MessagingClient
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.DebtSnowballSyncState
import com.melnoren.android.utils.containsKeys
import com.melnoren.android.utils.getNearestPreviousBudget
import com.melnoren.android.utils.toOptional
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BudgetsStore @Inject constructor(
    private val messagingClient: MessagingClient,
    dispatcher: Dispatcher
) : RxStore(dispatcher) {

    companion object {
        const val ID = "BudgetsStore"
    }

    /**
     * Keyed by Budget.date.time, so two budgets with the same date millisecond cannot both be
     * held; the later write wins.
     */
    private var budgetsMap: MutableMap<Long, Budget> = HashMap()
    private var isStoreReady: Boolean = false
    private var debtSnowballSyncState: DebtSnowballSyncState? = DebtSnowballSyncState.INELIGIBLE

    init {
        initialize()
    }

    override fun onRxAction(action: RxAction) {
        // A null type returns before any change is posted, while a recognised type posts a change
        // even when its payload keys are missing and no handler ran.
        when (action.type ?: return) {
            "update_budgets" -> {
                val data = action.data
                // Both keys must be present before the map and the sync state are replaced
                // together.
                if (data.containsKeys("budgets", "debt_snowball_sync_state")) {
                    @Suppress("UNCHECKED_CAST")
                    val budgets = data["budgets"] as MutableMap<Long, Budget>
                    val syncState = data["debt_snowball_sync_state"] as DebtSnowballSyncState?
                    onBudgetsUpdated(budgets, syncState)
                }
            }

            "delete_budget" -> {
                val data = action.data
                if (data.containsKey("budget_id")) {
                    val budgetId = data["budget_id"] as String?
                    onBudgetDeleted(budgetId)
                }
            }

            "change_active_budget" -> {
                val data = action.data
                if (data.containsKey("active_budget")) {
                    @Suppress("UNCHECKED_CAST")
                    val activeBudgetOpt = data["active_budget"] as Optional<Budget>
                    onActiveBudgetChanged(activeBudgetOpt)
                }
            }

            "submit_debt_snowball_sync_choice" -> {
                val data = action.data
                if (data.containsKey("debt_snowball_sync_state")) {
                    val syncState = data["debt_snowball_sync_state"] as DebtSnowballSyncState?
                    onDebtSnowballSyncState(syncState)
                }
            }

            "sign_out" -> clearStore()
            else -> return
        }

        postChange(RxStoreChange(ID, action))
    }


    fun clearStore() {
        initialize()
    }

    @Synchronized
    private fun onActiveBudgetChanged(budgetOpt: Optional<Budget>) {
        val budget = budgetOpt.orNull()
        if (budget != null) {
            // Adds the budget or overwrites the one with the same date; for example, a budget
            // dated at 1000 ms replaces any entry under key 1000.
            budgetsMap[budget.date.time] = budget
        }

        // The count event is sent only while the map holds at least one budget, so an absent
        // budget on an empty store tracks nothing.
        if (getBudgets().isNotEmpty()) {
            messagingClient.trackNumericalEvent("budget_count_changed", budgetsMap.size)
        }
    }

    @Synchronized
    private fun onBudgetDeleted(budgetId: String?) {
        // Matches on id rather than on the date key by scanning all values; an unknown or null id
        // leaves the map unchanged.
        val budget = budgetsMap.values.find { it.id == budgetId }
        if (budget != null) {
            budgetsMap.remove(budget.date.time)
        }
    }

    @Synchronized
    private fun onBudgetsUpdated(budgets: MutableMap<Long, Budget>, syncState: DebtSnowballSyncState?) {
        // Keeps the passed map itself as the store's map instead of copying it, and marks the
        // store ready.
        this.budgetsMap = budgets
        this.debtSnowballSyncState = syncState
        isStoreReady = true
    }

    @Synchronized
    private fun onDebtSnowballSyncState(syncState: DebtSnowballSyncState?) {
        this.debtSnowballSyncState = syncState
        isStoreReady = false
    }

    fun getNearestPreviousBudget(targetDate: Date): Optional<Budget> {
        val budget = budgetsMap.getNearestPreviousBudget(targetDate)
        return budget.toOptional()
    }

    fun getNearestPreviousBudgetBefore(budgetUrn: String): Budget? {
        val budget = budgetsMap.values.find { budgetUrn == it.id }
        // Returns null when no budget has the given id or when the lookup for that budget's date
        // yields nothing.
        return budget?.let { getNearestPreviousBudget(it.date).orNull() }
    }

    fun isReady(): Boolean {
        return isStoreReady
    }

    private fun initialize() {
        budgetsMap.clear()
        isStoreReady = false
    }

    fun getDebtSnowballSyncState(): DebtSnowballSyncState? {
        return debtSnowballSyncState
    }

    fun getBudgets(): List<Budget> {
        return budgetsMap.values.toList()
    }
}
