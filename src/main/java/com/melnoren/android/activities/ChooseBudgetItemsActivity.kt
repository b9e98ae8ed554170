/*
 * The multi-select chooser: it supplies only a toolbar title and the adapter to build, and the
 * shared base class does the rest. Callers open it through newIntent and read the chosen ids back
 * from the result.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent

import com.melnoren.android.R
import com.melnoren.android.adapters.AbstractChooseBudgetItemsAdapter
import com.melnoren.android.adapters.ChooseBudgetItemsAdapter
import com.melnoren.android.flux.allocation.AllocationStore

/**
 * The multi-select chooser (row_choose_items rows): the favorites, and the budget items a
 * transaction is split across.
 */
class ChooseBudgetItemsActivity : AbstractChooseBudgetItemsActivity() {
    override val toolbarTitle: String
        get() = getString(R.string.choose_item)

    /**
     * A constructor reference: the base class calls it with a context, a callback and the
     * allocation store to get its adapter.
     */
    override val adapterFactory: (Context, () -> Unit, AllocationStore) -> AbstractChooseBudgetItemsAdapter =
            ::ChooseBudgetItemsAdapter

    companion object {
        /**
         * JvmOverloads lets Java callers pass only the leading arguments, as the transaction form
         * does with four.
         */
        @JvmOverloads
        @JvmStatic
        fun newIntent(
                context: Context,
                selectedIds: List<String>,
                merchant: String? = null,
                amount: Long? = null,
                showIncome: Boolean? = null,
                showFavorites: Boolean? = null
        ): Intent {
            return newIntent(context, ChooseBudgetItemsActivity::class, selectedIds, merchant, amount, showIncome, showFavorites)
        }
    }
}
