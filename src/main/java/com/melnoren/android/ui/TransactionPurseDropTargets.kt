/*
 * Scale animations shared by drop targets: one also makes the view visible when the animation
 * starts, the other only scales.
 */
package com.melnoren.android.ui

import android.animation.Animator
import android.view.View
import com.melnoren.android.ui.animation.DefaultAnimatorListener

private const val SCALE_ENLARGED = 1.2f
private const val SCALE_REGULAR = 1.0f

/**
 * Visibility changes in the start callback, so the view appears just as scaling begins.
 */
internal fun View.appearAndScaleTo(size: Float) {
  animate()
      .scaleX(size)
      .scaleY(size)
      .setListener(object : DefaultAnimatorListener {
        override fun onAnimationStart(animation: Animator) {
          visibility = View.VISIBLE
        }
      })
      .start()
}

internal fun View.scaleTo(size: Float) {
  animate()
      .scaleX(size)
      .scaleY(size)
      .start()
}
