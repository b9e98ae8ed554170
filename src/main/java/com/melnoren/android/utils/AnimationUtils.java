/*
 * Builds Animation.AnimationListener objects that run one Runnable at a single point of an
 * animation and leave the other callbacks empty.
 */
package com.melnoren.android.utils;

import android.view.animation.Animation;

/**
 * Animation listeners that run one action at the start or at the end of an animation.
 */
public class AnimationUtils {

    /**
     * The action runs on each onAnimationStart call; nothing happens at the end or on repeats.
     */
    public static Animation.AnimationListener onAnimationStartListener(Runnable action) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                action.run();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

    /**
     * The action runs on each onAnimationEnd call; the start and repeat callbacks do nothing.
     */
    public static Animation.AnimationListener onAnimationEndListener(Runnable action) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                action.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }
}
