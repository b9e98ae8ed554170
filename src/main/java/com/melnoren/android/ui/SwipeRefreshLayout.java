/*
 * SwipeRefreshLayout that holds back setRefreshing until the first measure pass, then applies the
 * last state requested before it.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    private boolean hasMeasured = false;
    private boolean refreshingBeforeMeasure = false;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the first measure replays the stored value. For example, setRefreshing(true) then
        // setRefreshing(false) before measuring leaves the spinner off.
        if (!hasMeasured) {
            hasMeasured = true;
            setRefreshing(refreshingBeforeMeasure);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (hasMeasured) {
            super.setRefreshing(refreshing);
        }
        else {
            refreshingBeforeMeasure = refreshing;
        }
    }
}
