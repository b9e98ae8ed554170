/*
 * Opens the add-budget-item screen when a budget group footer is tapped, handing it the footer's
 * type and id plus the active budget, then slides the new screen in from the bottom.
 */
package com.melnoren.android.adapters

import android.app.Activity
import android.view.View
import com.melnoren.android.R
import com.melnoren.android.activities.AddBudgetItemActivity
import com.melnoren.android.models.budgetdisplay.BudgetGroupFooter

internal class BudgetGroupFooterClickListener(
    val holder: BudgetDisplayAdapter.BudgetGroupFooterViewHolder,
    val footer: BudgetGroupFooter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's context must be an Activity, since it is cast below for the transition.
        val context = holder.adapter.context

        context.startActivity(
            AddBudgetItemActivity.newIntent(
                context,
                footer.type,
                footer.id,
                holder.adapter.activeBudgetStore.activeBudget.get()
            )
        )

        (context as Activity).overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }
}
