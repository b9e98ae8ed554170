/*
 * Launches the debt snowball transition screen from the adapter context when a budget group footer
 * is tapped, passing no other data.
 */
package com.melnoren.android.adapters

import android.view.View
import com.melnoren.android.activities.DebtSnowballTransitionActivity
import com.melnoren.android.models.budgetdisplay.BudgetGroupFooter

internal class DebtSnowballClickListener(
    val holder: BudgetDisplayAdapter.BudgetGroupFooterViewHolder,
    val footer: BudgetGroupFooter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = holder.adapter.context

        context.startActivity(
            DebtSnowballTransitionActivity.newIntent(context)
        )
    }
}
