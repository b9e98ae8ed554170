package com.melnoren.android.commons;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The scroll state that the planned, spent and remaining pages share, so a page that becomes
 * visible shows the same part of the budget as the page left. Pages register a listener under
 * their title; a reset scrolls them all back to the top.
 */
public class BudgetDisplayFragmentSharedState {

    public interface PositionListener {
        void onPositionChanged(String key, int scrollPosition, int positionOffset);
    }

    /**
     * One listener per key: a page that registers again replaces its earlier listener.
     */
    private final Map<String, PositionListener> positionListeners = new LinkedHashMap<>();
    private int scrollPosition;
    private int topOffset;
    private String topCardTitle = "";

    @Inject
    public BudgetDisplayFragmentSharedState() {
    }

    public void addPositionListener(String key, PositionListener listener) {
        positionListeners.put(key, listener);
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public String getTopCardTitle() {
        return topCardTitle;
    }

    public void setTopCardTitle(String topCardTitle) {
        this.topCardTitle = topCardTitle;
    }

    /**
     * Back to the top of the list, and every registered page is told to follow.
     */
    public void reset() {
        scrollPosition = 0;
        topOffset = 0;
        topCardTitle = "";
        for (Map.Entry<String, PositionListener> entry : positionListeners.entrySet()) {
            entry.getValue().onPositionChanged(entry.getKey(), scrollPosition, topOffset);
        }
    }
}
