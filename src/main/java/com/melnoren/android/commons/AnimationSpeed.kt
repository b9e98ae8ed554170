package com.melnoren.android.commons

/**
 * Scales animation times: a factor of 1 keeps them, 0.5 halves them, 0 makes every animation
 * instant.
 */
class AnimationSpeed(private val factor: Float) {

    /**
     * The base duration in milliseconds, scaled by this speed and rounded.
     */
    fun apply(durationMillis: Int): Int = Math.round(durationMillis * factor)
}
