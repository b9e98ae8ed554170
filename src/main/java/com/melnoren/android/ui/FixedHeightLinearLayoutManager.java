/*
 * Linear RecyclerView layout manager that always reports vertical scrolling as unavailable.
 */
package com.melnoren.android.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FixedHeightLinearLayoutManager extends LinearLayoutManager {

    public FixedHeightLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
