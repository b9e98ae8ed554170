package com.melnoren.android.commons;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Readable names for framework constants in debug logs.
 */
public class LoggingUtils {

    /**
     * The name of a RecyclerView scroll state, or the number itself for an unknown state.
     */
    public static String getScrollStateName(int scrollState) {
        switch (scrollState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                return "IDLE";
            case RecyclerView.SCROLL_STATE_DRAGGING:
                return "DRAGGING";
            case RecyclerView.SCROLL_STATE_SETTLING:
                return "SETTLING";
            default:
                return String.valueOf(scrollState);
        }
    }
}
