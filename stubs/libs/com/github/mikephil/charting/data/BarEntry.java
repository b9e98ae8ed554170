// Stand-in for MPAndroidChart's bar entry: one bar, or a stacked bar whose y is the sum of its segments.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
        yVals = null;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        yVals = vals;
    }

    /** The segments of a stacked bar; null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }
}
