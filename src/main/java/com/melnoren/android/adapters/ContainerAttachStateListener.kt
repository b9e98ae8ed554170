/*
 * When a budget item row attaches to the window, replays the adapter's cached drag-start event to
 * the container's parent, so rows attached mid-drag also take part.
 */
package com.melnoren.android.adapters

import android.view.View
import android.view.ViewGroup

class ContainerAttachStateListener(
    val holder: BudgetDisplayAdapter.BudgetGroupBudgetItemRowViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        if (holder.adapter.cachedStartDragEvent!!.isPresent &&
            holder.container.parent != null
        ) {
            (holder.container.parent as ViewGroup)
                    .dispatchDragEvent(holder.adapter.cachedStartDragEvent!!.get())
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // do nothing
    }
}
