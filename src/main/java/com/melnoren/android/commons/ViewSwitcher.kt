/*
 * Keeps a fixed set of views and switches which one is VISIBLE. show hides all others at once,
 * while fadeTo makes the target visible and fades the current view out over 300 ms, then hides it.
 * currentView takes the first VISIBLE view in constructor order, so at least one view must stay
 * visible.
 */
package com.melnoren.android.commons

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.melnoren.android.ui.animation.DefaultAnimatorListener

class ViewSwitcher(vararg views: View) {

    private val views: List<View> = views.toList()

    fun show(view: View) {
        assertViewExists(view)
        hideOtherViews(view)
        view.visibility = VISIBLE
    }

    fun fadeTo(next: View) {
        assertViewExists(next)
        val view = currentView()
        if (view == next) return

        // The target becomes visible before the fade, so both views are VISIBLE for 300 ms and
        // currentView returns whichever comes first in the list.
        next.visibility = VISIBLE
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.duration = 300
        animator.addListener(object: DefaultAnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Hide the faded view and restore its alpha for the next time it is shown
                view.visibility = GONE
                view.alpha = 1f
            }
        })
        animator.start()
    }

    fun currentView() : View {
        // Throws NoSuchElementException when no view is VISIBLE.
        return views.first { it.visibility == VISIBLE }
    }

    private fun assertViewExists(view: View) {
        if(!views.contains(view)) {
            throw IllegalArgumentException("This ViewSwitcher does not contain the requested View.")
        }
    }

    private fun hideOtherViews(view: View) {
        views.filter { it != view }.forEach { it.visibility = GONE }
    }
}
