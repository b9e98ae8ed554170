package com.melnoren.android.ui.animation

import android.view.animation.Animation

/**
 * [Animation.AnimationListener] with no-op defaults, so implementers override only what they need.
 */
interface DefaultAnimationListener : Animation.AnimationListener {
    /**
     * AppearAtStart and DisappearAtEnd each override one callback and leave these empty.
     */
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
