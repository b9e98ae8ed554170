/*
 * Manages a drawer at the right edge that slides onto the screen to show a tracking suggestion. It
 * then reacts to drags over it as a drop target. Every position is calculated on demand from the
 * current screen width and view width. Closed is just past the right edge, open is one view width
 * to the left of that, and extended is a further 8dp to the left. Drag enter and exit only stretch
 * or retract the drawer when it is resting exactly at open or extended.
 */
package com.melnoren.android.ui

import android.content.res.Resources
import android.view.DragEvent
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melnoren.android.R
import com.melnoren.android.flux.allocation.AllocationActionCreator
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.utils.dpToPx

class SuggestionDrawer(
    view: ConstraintLayout,
    trackingSuggestionStore: TrackingSuggestionStore,
    allocationActionCreator: AllocationActionCreator,
    transactionStore: TransactionStore,
    featureStore: FeatureStore,
    loggingActionCreator: LoggingActionCreator,
    private val resources: Resources,
    private val screenWidth: () -> Int
) : TrackingSuggestionDropTarget<ConstraintLayout>(
        view, trackingSuggestionStore, allocationActionCreator, transactionStore, featureStore, loggingActionCreator
) {
    private val drawerOffset: Int
        get() = dpToPx(16, resources).toInt()

    /**
     * Example: with a screen width of 1080px and density 2, the offset is 32px, so this position
     * is 1112. With a view width of 400, the open position is 712 and the extended position is
     * 696.
     */
    private val closedPosition: Float
        get() = (screenWidth() + drawerOffset).toFloat()

    private val openPosition: Float
        get() = closedPosition - view.width

    private val stretchSize: Float
        get() = dpToPx(8, resources).toFloat()

    private val extendedPosition: Float
        get() = openPosition - stretchSize

    /**
     * The drawer is offered only when its width plus its height is less than the screen width.
     */
    private val fitsOnScreen: Boolean
        get() = (view.width + view.height) < screenWidth()

    /**
     * Starts off-screen but visible, so later calls only need to animate x and alpha.
     */
    init {
        view.x = closedPosition
        view.visibility = View.VISIBLE
    }

    override fun shouldShow(element: Transaction): Boolean {
        return super.shouldShow(element) && fitsOnScreen
    }

    /**
     * Does nothing when there is no suggestion. Otherwise it fills in the label first and then
     * slides the drawer open.
     */
    override fun show() {
        suggestion?.let {
            view.findViewById<TextView>(R.id.budget_item_label).text = it.label
            slideOpen(view)
        }
    }

    override fun hide() {
        slideClosed(view)
    }

    override fun onDragEvent(dragEvent: DragEvent): Boolean {
        when (dragEvent.action) {
            DragEvent.ACTION_DRAG_ENTERED -> onDragEntered()
            DragEvent.ACTION_DRAG_EXITED -> onDragExited()
        }

        // The drawer's own animation runs first. The drop handling is then left to the superclass,
        // and its result is returned.
        return super.onDragEvent(dragEvent)
    }

    private fun onDragEntered() {
        // Exact float comparison: the drawer stretches only after the open animation has finished,
        // not while it is sliding.
        if(view.x == openPosition) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            extend(view)
        }
    }

    private fun onDragExited() {
        // Retracts only from the fully extended position. An exit during the extend animation
        // leaves the drawer where that animation ends.
        if(view.x == extendedPosition) {
            retract(view)
        }
    }

    private fun extend(target: View) {
        target.animate()
                .setDuration(125)
                .x(extendedPosition)
                .start()
    }

    private fun retract(target: View) {
        target.animate()
                .setDuration(125)
                .x(openPosition)
                .start()
    }

    private fun slideOpen(target: View) {
        target.animate()
                .setDuration(250)
                .x(openPosition)
                .makeOpaque(target)
                .start()
    }

    /**
     * Fades the drawer to fully transparent while it slides off, over a longer 500 ms.
     */
    private fun slideClosed(target: View) {
        target.animate()
                .setDuration(500)
                .x(closedPosition)
                .alpha(0.0f)
                .start()
    }

    /**
     * A fully transparent drawer becomes opaque immediately and then slides in. A partly faded
     * drawer animates back to full alpha together with the slide.
     */
    private fun ViewPropertyAnimator.makeOpaque(target: View) : ViewPropertyAnimator {
        if (target.alpha == 0f) {
            target.alpha = 1.0f
        } else {
            this.alpha(1.0f)
        }

        return this
    }
}
