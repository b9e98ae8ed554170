package com.melnoren.android.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.DragEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Auto-scrolls the list while a drag hovers in its top or bottom band, so items can be dragged to
 * rows that are off screen.
 */
class BudgetDisplayRecyclerView : RecyclerView {

    companion object {
        private const val UPWARD = -1
        private const val DOWNWARD = 1
        private const val AUTO_SCROLL_STEP = 16
        private const val AUTO_SCROLL_STEP_UPWARD = -AUTO_SCROLL_STEP
        private const val AUTO_SCROLL_STEP_DOWNWARD = AUTO_SCROLL_STEP
        /**
         * Each step moves 16 px, and a step runs every 60 ms.
         */
        private const val AUTO_SCROLL_STEP_TIME_INTERVAL = 60L
        /**
         * Each edge band is this fraction of the view height. For example, a 1200 px tall view
         * gets 200 px bands.
         */
        private const val AUTO_SCROLL_TARGET_AREA = 1f / 6f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnDragListener { view, event -> this@BudgetDisplayRecyclerView.onDragEventReceived(event) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setOnDragListener { view, event -> this@BudgetDisplayRecyclerView.onDragEventReceived(event) }
    }

    /**
     * Returns true if the view is scrolled to its top
     *
     * @return A boolean value that is true if the view is scrolled to top otherwise false
     */
    private val isScrolledToTop: Boolean
        get() = !canScrollVertically(UPWARD)

    /**
     * Returns true if the view is scrolled to its bottom
     *
     * @return A boolean value that is true if the view is scrolled to bottom otherwise false
     */
    private val isScrolledToBottom: Boolean
        get() = !canScrollVertically(DOWNWARD)

    private var isAutoScrolling: Boolean = false
    private var autoScrollDirection: Int = 0
    /**
     * Handler() binds to the Looper of the thread that constructs the view, so the scroll steps
     * run on that thread.
     */
    private val autoScrollHandler = Handler()

    internal fun onDragEventReceived(dragEvent: DragEvent) : Boolean {
        when (dragEvent.action) {
            DragEvent.ACTION_DRAG_LOCATION -> scrollUpOrDown(dragEvent.y)
            DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED, DragEvent.ACTION_DRAG_EXITED -> stopScrolling()
        }

        // Every action returns true, including ACTION_DRAG_STARTED, so this view keeps receiving
        // the rest of the drag's events.
        return true
    }

    /**
     * Tries to scroll up or down depending on the given Y-value.
     * If the given Y-value is not within the scrolling area, the auto scrolling will be stopped.
     *
     * @param dragY The Y-value of the drag. It is used to check
     * whether the given Y-value is in the scroll area from the top or bottom.
     */
    fun scrollUpOrDown(dragY: Float) {
        // With a height of 1200 px, areaHeight is 200 and bottomLimit is 1000. A dragY of 150
        // scrolls up, 1050 scrolls down and 600 stops.
        val areaHeight = Math.round(height * AUTO_SCROLL_TARGET_AREA)
        val bottomLimit = height - areaHeight
        if (dragY < areaHeight) startScrollingUp()
        else if (dragY > bottomLimit) startScrollingDown()
        else stopScrolling()
    }

    /**
     * Scroll the recyclerView down after a particular time interval. After every particular time interval
     * a recursive call is made to `autoScrollDown`.
     */
    private fun autoScrollDown() {
        autoScroll(AUTO_SCROLL_STEP_DOWNWARD, isScrolledToBottom, this::autoScrollDown)
    }

    /**
     * Scroll the recyclerView up after a particular time interval. After every particular time interval
     * a recursive call is made to `autoScrollUp`.
     */
    private fun autoScrollUp() {
        autoScroll(AUTO_SCROLL_STEP_UPWARD, isScrolledToTop, this::autoScrollUp)
    }

    private fun autoScroll(step: Int, isScrolledToEnd: Boolean, handlerFunction: () -> Unit) {
        // Clearing this flag ends the chain of posted steps. stopScrolling
        // removes nothing from the handler, so the next posted call returns here.
        if (!isAutoScrolling) return

        // The end check uses the position at the moment this step was called, not after this
        // step's scrollBy.
        if (isScrolledToEnd) {
            stopScrolling()
            return
        }

        try {
            scrollBy(0, step)
        } finally {
            // The next step is queued in finally, so a throwing scrollBy still leaves a step
            // pending.
            autoScrollHandler.postDelayed({ handlerFunction() }, AUTO_SCROLL_STEP_TIME_INTERVAL)
        }
    }

    /**
     * Set the `isAutoScrolling` flag to true and call `autoScrollDown()` to scroll down
     * the recyclerView.
     */
    private fun startScrollingDown() {
        if (isAutoScrolling && autoScrollDirection == DOWNWARD) return
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollDirection = DOWNWARD
        isAutoScrolling = true
        autoScrollDown()
    }

    /**
     * Set the `isAutoScrolling` flag to true and call `autoScrollUp()` to scroll up
     * the recyclerView.
     */
    private fun startScrollingUp() {
        if (isAutoScrolling && autoScrollDirection == UPWARD) return
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollDirection = UPWARD
        isAutoScrolling = true
        autoScrollUp()
    }

    /**
     * Stop scrolling the recyclerView up/down.
     */
    private fun stopScrolling() {
        isAutoScrolling = false
    }
}
