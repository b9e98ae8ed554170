package com.melnoren.android.commons

/**
 * Named animation steps with their base durations in milliseconds, read back scaled by speed.
 */
class AnimationInfo(private val durations: Map<String, Int>, private val speed: AnimationSpeed) {

    /**
     * A single unnamed step, read back with duration() and no keys.
     */
    constructor(duration: Int, speed: AnimationSpeed) : this(mapOf(DEFAULT_STEP to duration), speed)

    /**
     * The scaled sum of the named steps, e.g. the offset at which the step after them starts. An
     * unknown key counts as 0.
     */
    fun duration(vararg keys: String): Int {
        val steps = if (keys.isEmpty()) arrayOf(DEFAULT_STEP) else keys
        return speed.apply(steps.sumOf { durations[it] ?: 0 })
    }

    companion object {
        private const val DEFAULT_STEP = "DEFAULT"
    }
}
