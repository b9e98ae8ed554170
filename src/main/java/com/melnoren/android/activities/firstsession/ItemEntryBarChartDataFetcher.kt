/*
 * Computes bar chart data for a budget while items in one group are being edited, so the chart
 * reflects pending edits. buildChartData hands the base class builder a lambda that totals one
 * group: applyEdits sums each existing item's amount through amountForItem, then adds the created
 * stubs through useIfMatches, but only for the group whose id equals groupId.
 */
package com.melnoren.android.activities.firstsession

import com.melnoren.android.models.budgetdisplay.AbstractBarChartDataFetcher
import com.melnoren.android.models.budgetdisplay.BudgetChartData
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.models.clean.BudgetItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemEntryBarChartDataFetcher @Inject constructor() : AbstractBarChartDataFetcher() {

    fun buildChartData(budget: Budget, groupId: String, allocations: List<Allocation>, edits: BudgetItemEdits): BudgetChartData = buildChartData(budget, allocations = allocations) { group ->
        applyEdits(groupId, edits, group).toFloat()
    }

    private fun applyEdits(groupId: String, edits: BudgetItemEdits, group: BudgetGroup): Long {
        return group.budgetItems.asSequence()
            .map { amountForItem(it, edits.updated(), edits.deleted()) }
            .sum() + useIfMatches(group, groupId, { edits.created() })
    }

    private fun amountForItem(original: BudgetItem, updated: List<BudgetItemStub>, deleted: List<BudgetItemStub>): Long {
        val stub = updated.firstOrNull { it.id == original.id }
        val deletedMatch = deleted.any { it.id == original.id }
        // An update wins over a deletion: an item both updated to 50 and deleted counts 50, one
        // only deleted counts 0, an untouched one keeps amountBudgeted.
        return stub?.amount ?: if (deletedMatch) 0 else original.amountBudgeted
    }

    private fun useIfMatches(group: BudgetGroup, idToMatch: String, provider: () -> List<BudgetItemStub>) : Long {
        // The provider is called only on a match. With created stubs of 20 and 30, the matching
        // group gains 50 and every other group gains 0.
        return if (group.id == idToMatch) provider().asSequence().map { it.amount }.sum() else 0
    }

}
