/*
 * Shows a budget-item picker by giving AbstractChooseBudgetItemsActivity a title and an adapter
 * constructor. It builds its launch intent through that base class's newIntent.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent

import com.melnoren.android.R
import com.melnoren.android.adapters.AbstractChooseBudgetItemsAdapter
import com.melnoren.android.adapters.ChooseBudgetItemAdapter
import com.melnoren.android.flux.allocation.AllocationStore

class ChooseBudgetItemActivity : AbstractChooseBudgetItemsActivity() {
    override val toolbarTitle: String
        get() = getString(R.string.choose_item)

    /**
     * This is a constructor reference. The base class calls it with a context, a callback and the
     * allocation store to build the list adapter.
     */
    override val adapterFactory: (Context, () -> Unit, AllocationStore) -> AbstractChooseBudgetItemsAdapter =
            ::ChooseBudgetItemAdapter

    companion object {
        @JvmOverloads
        @JvmStatic
        fun newIntent(
                context: Context,
                selectedId: String? = null,
                merchant: String? = null,
                amount: Long? = null,
                showIncome: Boolean? = null,
                showFavorites: Boolean? = null
        ): Intent {
            // A selected id becomes a one-element list, and null becomes an empty list, because
            // the base builder takes a list of ids.
            return newIntent(context, ChooseBudgetItemActivity::class, selectedId?.let { listOf(it)} ?: emptyList(), merchant, amount, showIncome, showFavorites)
        }
    }
}
