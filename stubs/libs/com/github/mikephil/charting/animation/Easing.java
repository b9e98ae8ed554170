// Stand-in for MPAndroidChart's easing functions: the curves the app picks for chart animations.
package com.github.mikephil.charting.animation;

public final class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutCubic = t -> t < 0.5f
            ? 4f * t * t * t
            : 1f - (float) Math.pow(2f - 2f * t, 3) / 2f;

    public static final EasingFunction EaseInOutCirc = t -> t < 0.5f
            ? (1f - (float) Math.sqrt(1f - 4f * t * t)) / 2f
            : ((float) Math.sqrt(1f - (float) Math.pow(2f - 2f * t, 2)) + 1f) / 2f;

    private Easing() {
    }
}
