/*
 * Extensions that play a view animation loaded from a resource and tie visibility to it: appear
 * shows the view at start, and disappear sets it GONE at the end.
 */
package com.melnoren.android.ui.animation

import android.view.View
import android.view.animation.AnimationUtils

fun View.appear(animResId: Int) {
    val appearAnimation = AnimationUtils.loadAnimation(this.context, animResId)
    appearAnimation.setAnimationListener(AppearAtStart(this))
    this.startAnimation(appearAnimation)
}

fun View.disappear(animResId: Int) {
    val appearAnimation = AnimationUtils.loadAnimation(this.context, animResId)
    appearAnimation.setAnimationListener(DisappearAtEnd(this))
    this.startAnimation(appearAnimation)
}
