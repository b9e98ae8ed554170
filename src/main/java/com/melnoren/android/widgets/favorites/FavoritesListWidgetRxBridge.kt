/*
 * Listens for store changes and sends the active budget's favorites, together with the current
 * allocations, to the favorites widget as a broadcast Intent. Only changes from the two listed
 * stores trigger a broadcast. Nothing is sent while no active budget is present.
 */
package com.melnoren.android.widgets.favorites

import android.content.Context
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritesListWidgetRxBridge @Inject constructor(
        private val context: Context,
        private val activeBudgetStore: ActiveBudgetStore,
        private val allocationStore: AllocationStore
) : RxViewDispatch by DefaultRxViewDispatch() {

    /**
     * Store ids that trigger a broadcast. A change from any other store is ignored, even while a
     * budget is active.
     */
    private val relevantStoreIds = setOf(
            "ActiveBudgetStore",
            "AllocationStore"
    )

    override fun onRxStoreChanged(change: RxStoreChange) {
        if (shouldBroadcast(change)) {
            broadcastState(activeBudgetStore.activeBudget.get())
        }
    }

    private fun shouldBroadcast(change: RxStoreChange): Boolean {
        // Presence is checked here, so the get() in onRxStoreChanged only runs when an active
        // budget exists.
        return activeBudgetStore.activeBudget.isPresent && change.storeId in relevantStoreIds
    }

    private fun broadcastState(activeBudget: Budget) {
        context.sendBroadcast(FavoritesListWidgetProvider.newIntent(
                context,
                activeBudget.favorites,
                allocationStore.allocations
        ))
    }
}
