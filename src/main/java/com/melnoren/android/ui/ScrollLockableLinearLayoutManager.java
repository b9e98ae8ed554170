/*
 * LinearLayoutManager whose scroll directions can be switched on and off at runtime. RecyclerView
 * asks canScrollHorizontally and canScrollVertically, and this class answers from two flags. The
 * flags start from the orientation and the setters can then change each one independently.
 */
package com.melnoren.android.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLockableLinearLayoutManager extends LinearLayoutManager {
    private boolean canScrollHorizontally;
    private boolean canScrollVertically;

    /**
     * Creates a ScrollLockableLinearLayoutManager that initially scrolls only along the given orientation.
     */
    public ScrollLockableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == HORIZONTAL) {
            canScrollHorizontally = true;
            canScrollVertically = false;
        }
        else {
            canScrollHorizontally = false;
            canScrollVertically = true;
        }
    }

    /**
     * Passing false locks scrolling in that direction; clearing both flags stops scrolling
     * entirely.
     */
    public void setCanScrollHorizontally(boolean canScrollHorizontally) {
        this.canScrollHorizontally = canScrollHorizontally;
    }

    public void setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    @Override
    public boolean canScrollHorizontally () {
        return this.canScrollHorizontally;
    }

    @Override
    public boolean canScrollVertically () {
        return this.canScrollVertically;
    }
}
