/*
 * Logs the choose-favorites tap and opens the budget item chooser for a result, preselecting the
 * ids of the active budget's favorites, then slides the chooser up.
 */
package com.melnoren.android.adapters

import android.app.Activity
import android.view.View
import com.melnoren.android.R
import com.melnoren.android.activities.ChooseBudgetItemsActivity
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.commons.RequestCodes

internal class FavoritesFooterClickListener(
    val holder: BudgetDisplayAdapter.FavoritesFooterViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.loggingActionCreator.logEvent(LoggingEvent.UI.CHOOSE_FAVORITES_TAPPED)
        val activity = holder.adapter.context as Activity
        // The request code lets the hosting activity match the returned selection; with no active
        // budget or no favorites an empty id list is passed.
        activity.startActivityForResult(
            ChooseBudgetItemsActivity.newIntent(
                activity,
                holder.adapter
                    .activeBudgetStore
                    .activeBudget.orNull()?.favorites?.map { it.id } ?: emptyList(),
                null,
                null,
                false,
                false
            ), RequestCodes.CHOOSE_FAVORITES
        )
        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }
}
