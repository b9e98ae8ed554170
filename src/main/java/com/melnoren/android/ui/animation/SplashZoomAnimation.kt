package com.melnoren.android.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object SplashZoomAnimation {
	private const val scaleBackDuration = 500L
	private const val scaleForwardDuration = 750L
	private const val delayBetweenBackAndForward = 400L

	/**
	 * Animates the x and y scale of the passed view, scaling back a bit and then forward a lot.
	 * The defaultScale is used to base the animation values upon the passed view's default
	 * scale factor. The onComplete block is called upon the completion of the animation.
	 */
	fun animate(view: View, defaultScale: Float, onComplete: () -> Unit) {
		// With defaultScale 1, the view shrinks to 0.85 and then grows to 200.
		val scaleBackTo = 0.85f * defaultScale
		val scaleForwardTo = 200f * defaultScale

		val scaleForwardAndBackAnimatorSet = AnimatorSet().apply {
			this.play(createUniformScaleAnimator(view, scaleBackTo, scaleBackDuration))
			// after(long) starts the forward scale 400 ms after the set starts.
			this.play(createUniformScaleAnimator(view, scaleForwardTo, scaleForwardDuration)).after(delayBetweenBackAndForward)
			this.addListener(object : DefaultAnimatorListener {
				// AnimatorSet also calls onAnimationEnd after a cancel, so onComplete runs in that
				// case too.
				override fun onAnimationEnd(animation: Animator) {
					onComplete()
				}
			})
		}

		scaleForwardAndBackAnimatorSet.start()
	}

	private fun createUniformScaleAnimator(
			view: View,
			scaleTo: Float,
			duration: Long
	): AnimatorSet {
		val scaleAnimatorSet = AnimatorSet()
		val scaleGroup = listOf("scaleX", "scaleY")
				.map { propName ->
					ObjectAnimator.ofFloat(view, propName, scaleTo)
							.apply { this.duration = duration }
				}
		// X and Y run together, so the scaling stays uniform.
		scaleAnimatorSet.playTogether(*scaleGroup.toTypedArray())
		return scaleAnimatorSet
	}
}
