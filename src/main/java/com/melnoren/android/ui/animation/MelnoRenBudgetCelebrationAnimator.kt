/*
 * Plays a timed celebration across four views. The amount and remaining views fade out and slide
 * apart, then a check pops in, shrinks, pauses and slides left while the message view fades in.
 * Every piece is a view Animation started at once, and its place in the sequence comes from a
 * startOffset built from combined entries of one duration table. A delayed post marks the
 * celebration as shown after the whole table has run.
 */
package com.melnoren.android.ui.animation

import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.melnoren.android.commons.AnimationInfo
import com.melnoren.android.commons.AnimationSpeed

object MelnoRenBudgetCelebrationAnimator {
    /**
     * Keys into the duration table; the offsets below combine them to order the steps.
     */
    private const val START_DELAY = "START_DELAY"
    private const val END_DELAY = "END_DELAY"
    private const val STEP_1 = "STEP_1"
    private const val STEP_2 = "STEP_2"
    private const val STEP_3 = "STEP_3"
    private const val STEP_3_PAUSE = "STEP_3_PAUSE"
    private const val STEP_4 = "STEP_4"

    /**
     * Step lengths in milliseconds, as they reach startOffset and duration: a 1500 delay, then
     * 200, 500, 200, a 400 pause, 500, and a trailing 100.
     */
    private const val START_DELAY_DURATION = 1500
    private const val END_DELAY_DURATION = 100
    private const val STEP_1_DURATION = 200
    private const val STEP_2_DURATION = 500
    private const val STEP_3_DURATION = 200
    private const val STEP_3_PAUSE_DURATION = 400
    private const val STEP_4_DURATION = 500

    private val animationSpeed = AnimationSpeed(1F)
    private val animation = AnimationInfo(
            mapOf(
                    Pair(START_DELAY, START_DELAY_DURATION),
                    Pair(STEP_1, STEP_1_DURATION),
                    Pair(STEP_2, STEP_2_DURATION),
                    Pair(STEP_3, STEP_3_DURATION),
                    Pair(STEP_3_PAUSE, STEP_3_PAUSE_DURATION),
                    Pair(STEP_4, STEP_4_DURATION),
                    Pair(END_DELAY, END_DELAY_DURATION)
            ),
            animationSpeed
    )

    @JvmStatic
    fun animateCelebration(amountView: View, remainingView: View, checkView: View, itsAnMelnoRenBudgetView: View) {
        // The amount and remaining views fade during STEP_1 after START_DELAY, ending at 1700 ms
        // with these values.
        animateAmountAndMessage(animation.duration(STEP_1), animation.duration(START_DELAY), amountView, remainingView)

        // The check begins where the fade-out ends, at START_DELAY plus STEP_1, which is 1700 ms
        // here.
        animateCheckView(
                animation.duration(STEP_2),
                animation.duration(STEP_3),
                animation.duration(STEP_4),
                animation.duration(STEP_3_PAUSE),
                animation.duration(STEP_1, START_DELAY),
                checkView,
                itsAnMelnoRenBudgetView.width.toFloat()
        )

        // The message starts as the check starts sliding out, at 1500+200+500+200+400 = 2800 ms,
        // and fades in over STEP_4 alongside it.
        animateCongratulationsMessage(
                animation.duration(STEP_4),
                animation.duration(START_DELAY, STEP_1, STEP_2, STEP_3, STEP_3_PAUSE),
                itsAnMelnoRenBudgetView
        )

        //Record that the celebration has been shown once every step has finished
        val waitThreshold = animation.duration(STEP_1, STEP_2, STEP_3, STEP_3_PAUSE, STEP_4, START_DELAY, END_DELAY)
        // Every step plus END_DELAY comes to 3400 ms, so the state is set 100 ms after the last
        // animation ends at 3300.
        Handler().postDelayed( { MelnoRenBudgetCelebrationStateWorker().setHasShown(true) }, waitThreshold.toLong())

    }

    private fun animateAmountAndMessage(duration: Int, offset: Int, amountView: View, remainingView: View) {
        val fadeOutAlphaAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAlphaAnimation.startOffset = offset.toLong()
        fadeOutAlphaAnimation.duration = duration.toLong()
        // The remaining view slides left by its own width while the amount view slides right by
        // its own, so the two part in opposite directions.
        val remainingAmountSlideOut = TranslateAnimation(0.0f, -(remainingView.width.toFloat()), 0.0f, 0.0f)
        remainingAmountSlideOut.startOffset = offset.toLong()
        remainingAmountSlideOut.duration = duration.toLong()
        remainingAmountSlideOut.interpolator = AccelerateInterpolator()

        val amountSlideOut = TranslateAnimation(0.0f, amountView.width.toFloat(), 0.0f, 0.0f)
        amountSlideOut.startOffset = offset.toLong()
        amountSlideOut.duration = duration.toLong()
        amountSlideOut.interpolator = AccelerateInterpolator()

        val remainingAnimation = defaultAnimationSet()
        remainingAmountSlideOut.duration = duration.toLong()

        remainingAnimation.addAnimation(fadeOutAlphaAnimation)
        remainingAnimation.addAnimation(remainingAmountSlideOut)

        val amountAnimation = defaultAnimationSet()

        amountAnimation.addAnimation(fadeOutAlphaAnimation)
        amountAnimation.addAnimation(amountSlideOut)

        remainingView.startAnimation(remainingAnimation)
        amountView.startAnimation(amountAnimation)
    }

    private fun animateCheckView(
            appearDuration: Int,
            shrinkDuration: Int,
            slideOutDuration: Int,
            pauseDuration: Int,
            offset: Int,
            checkView: View,
            width: Float

    ) {
        // The alpha and scale-up share an offset and a duration, so the check fades in while
        // growing from nothing about its centre.
        val checkAlpha = AlphaAnimation(0.0f, 1.0f)
        checkAlpha.startOffset = offset.toLong()
        checkAlpha.duration = appearDuration.toLong()

        val bumpUpAmount = ScaleAnimation(0f, 1f, 0f, 1f,
                (checkView.width / 2).toFloat(),
                (checkView.height / 2).toFloat()
        )
        bumpUpAmount.startOffset = offset.toLong()
        bumpUpAmount.duration = appearDuration.toLong()

        val bumpDownAmount = ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                (checkView.width / 2).toFloat(),
                (checkView.height / 2).toFloat()
        )
        // Each later step is offset by the sum of the steps before it; with an offset of 1700, the
        // shrink starts at 2200 and the slide-out at 2800.
        bumpDownAmount.startOffset = (offset + appearDuration).toLong()
        bumpDownAmount.duration = shrinkDuration.toLong()

        // Moves left by half of the passed width plus the check's own width; with a width of 0,
        // the check moves only by its own width.
        val checkSlideOut = TranslateAnimation(0.0f,
                ((-width) / 2) - checkView.width,
                0.0f,
                0.0f
        )
        checkSlideOut.startOffset = (offset + appearDuration + shrinkDuration + pauseDuration).toLong()
        checkSlideOut.duration = slideOutDuration.toLong()

        val checkAnimation = defaultAnimationSet()
        checkAnimation.addAnimation(checkAlpha)
        checkAnimation.addAnimation(bumpUpAmount)
        checkAnimation.addAnimation(bumpDownAmount)
        checkAnimation.addAnimation(checkSlideOut)

        checkView.startAnimation(checkAnimation)
    }

    private fun animateCongratulationsMessage(duration: Int, offset: Int, messageView: View) {
        val appearAlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        appearAlphaAnimation.startOffset = offset.toLong()
        appearAlphaAnimation.duration = duration.toLong()

        val messageAnimation = defaultAnimationSet()
        messageAnimation.duration = duration.toLong()

        messageAnimation.addAnimation(appearAlphaAnimation)

        messageView.startAnimation(messageAnimation)
    }
    /**
     * Children keep their own interpolators because none is shared, and fillAfter holds each view
     * at its end state, faded out or shown, after the set ends.
     */
    private fun defaultAnimationSet(): AnimationSet {
        return AnimationSet(false).apply {
            fillAfter = true
        }
    }
}
