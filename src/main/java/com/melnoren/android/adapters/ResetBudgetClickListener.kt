/*
 * On tap, shows a confirmation dialog; once confirmed, the active budget is logged with its month,
 * year and URN and then reset, together with the most recent previous budget if one was given.
 */
package com.melnoren.android.adapters

import android.view.View
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.utils.toOptional

internal class ResetBudgetClickListener(
    val holder: BudgetDisplayAdapter.ResetBudgetViewHolder,
    val message: String,
    val title: String,
    val positiveText: String,
    val mostRecentPreviousBudget: Budget?
) : View.OnClickListener {
  override fun onClick(v: View?) = holder.adapter.dialogFactory
      .confirmationDialog(holder.adapter.context,
          message,
          title,
          positiveText
      ) {
        // The active budget is read at confirmation time, not when the listener is built, and with
        // no active budget nothing is logged or reset.
        holder.adapter
            .activeBudgetStore
            .activeBudget
            .orNull()
            ?.let { budget ->
              holder.adapter.loggingActionCreator
                  .logEvent(LoggingEvent.UI.RESET_BUDGET,
                      "budget_month" to holder.adapter.dateFormatter.getFullMonthName(budget.date),
                      "budget_year" to holder.adapter.dateFormatter.getYear(budget.date).toInt(),
                      "budget_urn" to budget.id)

              // A null previous budget is passed as an absent Optional.
              holder.adapter.budgetActionCreator
                  .resetBudget(budget, mostRecentPreviousBudget.toOptional())
            }
      }.show()
}
