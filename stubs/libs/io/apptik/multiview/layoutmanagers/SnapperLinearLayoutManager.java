// Stand-in for apptik's snapping linear layout manager: a linear layout manager that can smoothly
// scroll an item to the middle of the list.
package io.apptik.multiview.layoutmanagers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class SnapperLinearLayoutManager extends LinearLayoutManager {
    private final Context context;

    public SnapperLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    /** Smoothly scrolls so that the item at this position stands in the middle, as far as the list can scroll. */
    public void smoothAdjustTo(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
