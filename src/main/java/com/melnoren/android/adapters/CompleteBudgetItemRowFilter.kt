/*
 * Predicate that accepts only budget item rows, rejecting null and every other row type.
 */
package com.melnoren.android.adapters

import com.melnoren.android.models.budgetdisplay.BudgetGroupBudgetItemRow

object CompleteBudgetItemRowFilter : (Any?) -> Boolean {
  override fun invoke(row: Any?): Boolean = row is BudgetGroupBudgetItemRow
}
