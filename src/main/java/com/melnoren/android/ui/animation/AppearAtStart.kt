/*
 * Makes the view visible as soon as its animation starts, before frames play.
 */
package com.melnoren.android.ui.animation

import android.view.View
import android.view.animation.Animation

internal class AppearAtStart(private val view: View) : DefaultAnimationListener {
    override fun onAnimationStart(animation: Animation) {
        view.visibility = View.VISIBLE
    }
}
