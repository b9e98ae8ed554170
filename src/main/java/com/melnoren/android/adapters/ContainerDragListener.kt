/*
 * Handles drag events on a budget item row: it caches the drag-start event on the adapter,
 * forwards drag positions, gives haptic feedback on entry and, on drop, allocates the dragged
 * transaction to this row's budget item. ContainerAttachStateListener later replays the cached
 * start event to rows that attach during the drag.
 */
package com.melnoren.android.adapters

import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.View
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.models.clean.BudgetItem
import com.google.common.base.Optional

internal class ContainerDragListener(
    val holder: BudgetDisplayAdapter.BudgetGroupBudgetItemRowViewHolder,
    val asFavorite: Boolean,
    val budgetItem: BudgetItem
) : View.OnDragListener {
    override fun onDrag(v: View?, event: DragEvent): Boolean {
        // Shifts the event's y by the container's top to get a position in the parent's space; y
        // 20 on a container at 300 gives 320.
        val loc = event.let { it.y + holder.container.y }
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                holder.adapter.cachedStartDragEvent = Optional.of(event)
                // Returning true on start keeps this view receiving the rest of the drag's events.
                return true
            }

            DragEvent.ACTION_DRAG_LOCATION -> holder.adapter.onDrag(loc)
            DragEvent.ACTION_DRAG_ENTERED -> holder.container.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            DragEvent.ACTION_DROP -> {
                // when a transaction is dropped,
                // grab the transaction URN from the event
                holder.getTransactionId(event)?.let { urn ->
                    holder.adapter
                            .transactionStore
                            .getTransactionWithUrn(urn)
                            .orNull()
                            ?.let { transaction ->
                                holder.adapter
                                        .loggingActionCreator
                                        .logEvent(LoggingEvent.UI.TRANSACTION_ALLOCATED,
                                                mutableMapOf("method" to "coin_drop",
                                                        "onto_favorite" to asFavorite.toString()))
                                // Allocation runs only when the URN resolves to a stored
                                // transaction; otherwise the drop does nothing.
                                holder.adapter.allocationActionCreator.track(transaction, budgetItem)
                            }

                }
            }
        }
        return true
    }
}
