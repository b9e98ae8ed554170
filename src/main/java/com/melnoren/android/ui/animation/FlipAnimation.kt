package com.melnoren.android.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object FlipAnimation {
    /**
     *
     *  Flips between two views. Operates similar to usual card flips with a two-sided
     *  card, where half the view flips to a 90° angle, and the other half flips
     *  from a 270° to a 360° (or 0°) angle.
     *
     * @param front The first view to be displayed within the card, before flip
     * @param back The last view to be displayed within the card, after flip
     * @param animationDuration The total duration of the animation, in milliseconds.
     * Split evenly between the first flip and second flip.
     */
    fun flip(front: View, back: View, animationDuration: Long = 300L) {
        // Each half gets half the total: 300 gives 150 + 150, and an odd 301 also gives 150 + 150.
        val initYAnimation = ObjectAnimator.ofFloat(front, "rotationY", 0.0f, 90f).apply {
            this.duration = animationDuration / 2
        }

        val finalYAnimation = ObjectAnimator.ofFloat(back, "rotationY", 270f, 360f).apply {
            duration = animationDuration / 2
        }

        initYAnimation.addListener(object : DefaultAnimatorListener {
            // Resets both views at start, so repeated flips always begin from the front.
            override fun onAnimationStart(animation: Animator) {
                front.rotationY = 0f
                front.visibility = View.VISIBLE
                back.visibility = View.GONE
                back.rotationY = 270f
            }

            // The views swap at the edge-on angle: front at 90° and back at 270°. The back then
            // turns to 360°, which looks the same as 0°.
            override fun onAnimationEnd(animation: Animator) {
                front.visibility = View.GONE
                front.rotationY = 0f
                back.rotationY = 270f
                back.visibility = View.VISIBLE
                finalYAnimation.start()
            }
        })

        initYAnimation.start()

    }
}
