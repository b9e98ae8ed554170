/*
 * Tests for a budget item row that the debt snowball sync feature is on, the item is a snowball
 * debt and isAmountBudgetedUnderRecommendPayment holds; the view argument is ignored.
 */
package com.melnoren.android.adapters

import android.view.View
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.models.clean.BudgetItem

internal class SnowballFlagPredicate(
        private val holder: BudgetDisplayAdapter.BudgetGroupBudgetItemRowViewHolder,
        private val budgetItem: BudgetItem
) : (View) -> Boolean {
  override fun invoke(view: View): Boolean {
    return holder.adapter.featureStore.has(Feature.DEBT_SNOWBALL_SYNC) &&
        budgetItem.isSnowballDebt && budgetItem.isAmountBudgetedUnderRecommendPayment()
  }
}
