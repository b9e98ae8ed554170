package com.melnoren.android.ui

import android.view.DragEvent
import android.view.View

/**
 * Base class for managing dynamic drop targets; generic over the View managed by the drop target
 * (so that it doesn't have to cast back and forth), and the type of object that needs to be
 * dropped.
 *
 * Drop targets can optionally be shown only for certain elements being dragged (see shouldShow).
 *
 * Listens for drag events using the onDragEvent function. The return value
 * for this function is passed directly to the call for view.setOnDragListener.
 */
abstract class DynamicDropTarget<V : View, in E>(val view: V) {
    /**
     * True only between a show() and the next drag stop, so hide() runs only for targets that were
     * shown.
     */
    var isShown = false
        private set

    init {
        // The listener returns onDragEvent's result to the framework. A false answer to drag start
        // stops further events for that drag.
        view.setOnDragListener { _: View, dragEvent: DragEvent ->
            return@setOnDragListener onDragEvent(dragEvent)
        }
    }

    /**
     * A second start without a stop calls show() again.
     */
    fun onElementDragStart(element: E) {
        if (shouldShow(element)) {
            isShown = true
            show()
        }
    }

    /**
     * Repeated calls hide only once, because isShown is reset after the first.
     */
    fun onElementDragStop() {
        if (isShown) {
            hide()
        }
        isShown = false
    }

    /**
     * Override to better control how a view is hidden.
     */
    protected open fun hide() {
        view.visibility = View.GONE
    }

    /**
     * Override to better control how a view is shown.
     */
    protected open fun show() {
        view.visibility = View.VISIBLE
    }

    /**
     * Optional callback to check if an element is a valid element for this drop target.
     */
    protected open fun shouldShow(element: E) : Boolean = true

    /**
     * Drag event listener for this view. Return value dictates how a drop event is handled.
     */
    protected abstract fun onDragEvent(dragEvent: DragEvent): Boolean
}
