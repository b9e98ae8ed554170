// Stand-in for MPAndroidChart's axis: keeps its formatter, range, grid, label and limit-line settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customAxisMinimum;
    private boolean customAxisMaximum;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private int labelCount = 6;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
        customAxisMinimum = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
        customAxisMaximum = true;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * Sets the range shown from the data's range where the app set no bound; spaceTop is the
     * percentage of that range added above.
     */
    public void calculate(float dataMin, float dataMax, float spaceTop) {
        // Unlike MPAndroidChart's y axis, nothing is added below the lowest value and a zero range
        // is not widened: data 0 to 50 with spaceTop 10 gives 0 to 55.
        if (!customAxisMinimum) {
            axisMinimum = dataMin;
        }
        if (!customAxisMaximum) {
            axisMaximum = dataMax + Math.abs(dataMax - axisMinimum) * spaceTop / 100f;
        }
    }
}
