/*
 * Builds chart data from the store's active budget and allocations, or returns null when no budget
 * is active.
 */
package com.melnoren.android.models.budgetdisplay

import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.BudgetDisplayMode
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BarChartDataFetcher @Inject constructor() : AbstractBarChartDataFetcher() {

    fun checkForPlannedValuesIn(activeBudgetStore: ActiveBudgetStore,
                                allocationStore: AllocationStore,
                                displayMode: BudgetDisplayMode = BudgetDisplayMode.PLANNED): BudgetChartData? {

        val budget = activeBudgetStore.activeBudget.orNull()

        budget?.let {
            // No group-value function is passed, so bars use each group's budgeted total.
            return buildChartData(budget, displayMode, allocationStore.allocations)
        }

        return null
    }

}
