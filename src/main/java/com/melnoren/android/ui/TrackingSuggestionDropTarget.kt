/*
 * A drag-and-drop target for transactions that is offered only when the tracking-suggestion store
 * has a budget item for the dragged transaction's merchant and the tracking-suggestions feature is
 * enabled. shouldShow saves that suggestion in shared state, and a later drop reads it, so
 * shouldShow must run for a transaction before its drop. On drop, the transaction ID is read from
 * the drag's clip data and looked up in the transaction store. An allocation event is then logged,
 * and the transaction is tracked against the saved suggestion.
 */
package com.melnoren.android.ui

import android.view.DragEvent
import android.view.View
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.allocation.AllocationActionCreator
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.clean.Transaction

abstract class TrackingSuggestionDropTarget<V : View>(
        view: V,
        private val trackingSuggestionStore: TrackingSuggestionStore,
        private val allocationActionCreator: AllocationActionCreator,
        private val transactionStore: TransactionStore,
        private val featureStore: FeatureStore,
        private val loggingActionCreator: LoggingActionCreator)
    : DynamicDropTarget<V, Transaction>(view) {

    /**
     * Suggestion from the most recent shouldShow call, or null if that merchant had none.
     */
    protected var suggestion : BudgetItem? = null

    override fun shouldShow(element: Transaction): Boolean {
        // Saved even when the feature is off, so a drop can still find it.
        suggestion = trackingSuggestionStore.getSuggestionFor(element.merchant)
        return suggestion != null && featureStore.has(Feature.TRACKING_SUGGESTIONS)
    }

    /**
     * Returns true for every drag action, but only ACTION_DROP triggers tracking.
     */
    override fun onDragEvent(dragEvent: DragEvent): Boolean {
        if (dragEvent.action == DragEvent.ACTION_DROP) {
            onDrop(getTransactionId(dragEvent))
        }

        return true
    }

    private fun onDrop(transactionId: String?) {
        // Copied to a local, so a null suggestion ends the drop before any lookup.
        val suggestion = suggestion ?: return

        if (transactionId != null) {
            // If the lookup gives no transaction, nothing is logged or tracked; inside apply, this
            // is the found transaction.
            transactionStore.getTransactionWithUrn(transactionId)?.orNull()?.apply {
                logTrackEvent()
                allocationActionCreator.track(this, suggestion)
            }
        }
    }

    private fun logTrackEvent() {
        loggingActionCreator.logEvent(LoggingEvent.UI.TRANSACTION_ALLOCATED, mutableMapOf(Pair("method", "tracking_suggestion")))
    }

    private fun getTransactionId(dragEvent: DragEvent): String? {
        // The ID is the text of the first clip item; clip data with zero items gives null.
        return dragEvent.clipData.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
    }
}
