/*
 * Drop target for dragged transactions that pops its view up at full size while a drag is active
 * and shrinks it away afterwards. While a drag hovers over it, the view grows to 1.2 scale and
 * gives haptic feedback on entry.
 */
package com.melnoren.android.ui

import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.widget.LinearLayout
import com.melnoren.android.models.clean.Transaction

class DropToUndoCoin(view: LinearLayout) : DynamicDropTarget<LinearLayout, Transaction>(view) {
    override fun show() {
        view.appearAndScaleTo(1f)
    }

    override fun hide() {
        view.scaleTo(0f)
    }

    override fun onDragEvent(dragEvent: DragEvent): Boolean {
        // Change scale up/down depending on whether we're dragging over it.
        when(dragEvent.action) {
            DragEvent.ACTION_DRAG_ENTERED -> {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                view.scaleTo(1.2f)
            }
            DragEvent.ACTION_DRAG_EXITED -> view.scaleTo(1f)
        }

        // Returning true for every event, including the drag start, keeps this view receiving the
        // rest of the drag.
        return true
    }
}
