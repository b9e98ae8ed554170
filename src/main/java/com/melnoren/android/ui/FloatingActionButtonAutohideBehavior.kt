package com.melnoren.android.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Simple instance class to automatically hide a FAB while a RecyclerView scrolls and show it again when scrolling stops
 */
class FloatingActionButtonAutohideBehavior(val button: FloatingActionButton, val duration: Long = 200) :
        RecyclerView.OnScrollListener() {

    var isBehaviorEnabled = true

    private var isFabVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Scrolling with no vertical movement (dy of 0) never hides the button, and the visibility
        // flag stops a hide animation being restarted on every scroll step.
        if (isBehaviorEnabled && dy != 0 && isFabVisible) {
            hideButton()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // This runs on every return to idle, even when the button is already visible.
        if (isBehaviorEnabled && newState == RecyclerView.SCROLL_STATE_IDLE) {
            showButton()
        }
        super.onScrollStateChanged(recyclerView, newState)
    }

    fun hideButton() {
        button.animate()
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setDuration(duration)
            .withEndAction { button.visibility = View.GONE }
            .start()
        // The flag changes at once rather than when the animation ends, so a scroll during the
        // animation will not start a second hide.
        isFabVisible = false
    }

    fun showButton() {
        button.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(duration)
            .withStartAction { button.visibility = View.VISIBLE }
            .start()
        isFabVisible = true
    }
}
