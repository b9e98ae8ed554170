package com.melnoren.android.listeners;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user swipe a view sideways to dismiss it. The view follows the finger and fades; let go
 * past half its width, or flung sideways, it slides off and the callbacks are told, otherwise it
 * springs back. Touches that start on a clickable child, such as a button, stay with that child.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    private static final long ANIMATION_TIME_MS = 200;

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;

    private float downX;
    private boolean swiping;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        slop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Moves are measured in raw screen coordinates, since the view itself moves under the
        // finger.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!callbacks.canDismiss(token)) return false;
                downX = event.getRawX();
                swiping = false;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                // Taking the down event is what brings the moves that follow to this listener.
                return true;

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) return false;
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                if (!swiping && Math.abs(deltaX) > slop) {
                    swiping = true;
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    view.setTranslationX(deltaX);
                    float fraction = Math.min(1f, Math.abs(deltaX) / Math.max(1, view.getWidth()));
                    view.setAlpha(1f - fraction);
                    return true;
                }
                return false;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) return false;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float deltaX = event.getRawX() - downX;
                float velocityX = velocityTracker.getXVelocity();
                boolean flungSameWay = Math.abs(velocityX) >= minFlingVelocity && Math.signum(velocityX) == Math.signum(deltaX);
                boolean dismiss = swiping && (Math.abs(deltaX) > view.getWidth() / 2f || flungSameWay);
                boolean consumed = swiping;
                if (dismiss) {
                    view.animate()
                            .translationX(deltaX > 0 ? view.getWidth() : -view.getWidth())
                            .alpha(0f)
                            .setDuration(ANIMATION_TIME_MS)
                            .withEndAction(() -> {
                                callbacks.onDismiss(view, token);
                                // Back in place, hidden or not as the callback left it, for the
                                // next time the view is shown.
                                view.setTranslationX(0f);
                                view.setAlpha(1f);
                            });
                } else if (swiping) {
                    springBack();
                }
                reset();
                return consumed;
            }

            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) return false;
                if (swiping) springBack();
                reset();
                return false;

            default:
                return false;
        }
    }

    private void springBack() {
        view.animate().translationX(0f).alpha(1f).setDuration(ANIMATION_TIME_MS).withEndAction(null);
    }

    private void reset() {
        velocityTracker.recycle();
        velocityTracker = null;
        swiping = false;
    }
}
