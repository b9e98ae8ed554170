/*
 * Animator.AnimatorListener with no-op defaults, so implementers such as the flip and splash
 * animations override only the callbacks they need.
 */
package com.melnoren.android.ui.animation

import android.animation.Animator

interface DefaultAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
