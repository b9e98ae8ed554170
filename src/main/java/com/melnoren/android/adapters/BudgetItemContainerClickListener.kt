/*
 * Opens the detail screen for the tapped row's budget item, then overrides the transition so it
 * slides up while the current screen stays.
 */
package com.melnoren.android.adapters

import android.app.Activity
import android.view.View
import com.melnoren.android.R
import com.melnoren.android.activities.budgetitemdetails.BudgetItemDetailActivity
import com.melnoren.android.models.clean.BudgetItem

internal class BudgetItemContainerClickListener(
    val holder: BudgetDisplayAdapter.BudgetGroupBudgetItemRowViewHolder,
    val budgetItem: BudgetItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter
                .context
                .startActivity(BudgetItemDetailActivity.getIntent(holder.adapter.context, budgetItem))
        // The cast requires the adapter context to be an Activity, and the transition override
        // must follow startActivity to apply to that launch.
        val activity = holder.adapter.context as Activity
        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }
}
