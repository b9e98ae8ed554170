/*
 * Removes the view from layout with GONE once its animation has finished.
 */
package com.melnoren.android.ui.animation

import android.view.View
import android.view.animation.Animation

internal class DisappearAtEnd(private val view: View) : DefaultAnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
    }
}
