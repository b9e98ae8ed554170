/*
 * Builds per-merchant suggestions from allocation actions sent by the dispatcher. For each
 * merchant it records the budget item label seen with the latest date, and it resolves that label
 * against the active budget. Both the lookup and the active budget are shared state, and the
 * methods that touch them are synchronized. Suggestions stay null until a change_active_budget
 * action supplies a budget.
 */
package com.melnoren.android.flux.suggestions

import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.utils.butNotLaterThan
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class TrackingSuggestionStore @Inject constructor(
  dispatcher: Dispatcher,
  private val now: () -> DateTime = { DateTime.now() }
) : RxStore(dispatcher) {

  companion object {
    const val ID = "TrackingSuggestionStore"
    /**
     * The epoch is the default last-seen date for a merchant with no entry, so any later date wins
     * the first save.
     */
    private val DAWN_OF_TIME = DateTime(0)
  }

  private val lookup = TrackingSuggestionMap()
  private var activeBudget: Budget? = null

  @Synchronized
  fun getSuggestionFor(merchant: String): BudgetItem? = lookup[merchant]?.second?.let {
    activeBudget?.budgetItemByName(it)
  }

  override fun onRxAction(action: RxAction) {
    when (action.type) {
      "create_allocation" -> {
        if (action.data.containsKey("allocation")) {
          onAllocationCreated(action.data["allocation"] as Allocation)
        }
      }
      "sign_out" -> clear()
      "refresh" -> {
        if (action.data.containsKey("allocation_list")) {
          onAllocationsRefreshed(action.data["allocation_list"] as List<Allocation>)
        }
      }
      "change_active_budget" -> {
        if (action.data.containsKey("active_budget")) {
          onActiveBudgetChanged(action.data["active_budget"] as Optional<Budget>)
        }
      }
      else -> return
    }
    // Only the four handled types get here, even when their data key is missing; any other type
    // returns early and posts no change.
    postChange(RxStoreChange(ID, action))
  }

  // The current time is used instead of the allocation's own date, so a new allocation overrides
  // the older history.
  private fun onAllocationCreated(allocation: Allocation) = saveAssociation(allocation, now())

  private fun onAllocationsRefreshed(allocations: List<Allocation>) = allocations
      .forEach { allocation ->
        val date = DateTime(allocation.getAllocationInformation().date).butNotLaterThan(now())
        saveAssociation(allocation, date)
      }

  @Synchronized
  private fun onActiveBudgetChanged(budget: Optional<Budget>) = budget.orNull()
      ?.let {
        activeBudget = it
        // Existing entries are not cleared, so labels from an earlier budget remain until a later
        // date replaces them.
        onAllocationsRefreshed(it.allocations)
      }

  private fun saveAssociation(allocation: Allocation, date: DateTime) = saveAssociation(
      allocation.getAllocationInformation().merchant,
      allocation.getAllocationInformation().label,
      date
  )

  // Keeps only the most recent budget item seen for each merchant.
  @Synchronized
  private fun saveAssociation(merchantName: String, budgetItemName: String, date: DateTime) {
    val lastRecordedOccurrence = lookup[merchantName]?.first ?: DAWN_OF_TIME
    // Strictly after means ties keep the first label: with "Food" stored at t=10, "Fun" at t=10 is
    // ignored, but "Fun" at t=11 replaces it.
    if (date.isAfter(lastRecordedOccurrence)) {
      lookup[merchantName] = date to budgetItemName
    }
  }

  @Synchronized
  private fun clear() {
    activeBudget = null
    lookup.clear()
  }
}
