// Stand-in for MPAndroidChart's chart data: the data sets, their value text style, and their ranges.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only the getters on each data set are updated by these value text setters, which store colour,
 * typeface, size and formatter here; MPAndroidChart's ChartData passes each value on to every data
 * set.
 */
public class ChartData<T extends DataSet<?>> {
    final List<T> dataSets;
    int valueTextColor;
    Typeface valueTypeface;
    float valueTextSize;
    ValueFormatter valueFormatter;
    private boolean highlightEnabled = true;

    @SafeVarargs
    ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public float getXMin() {
        return extreme(true, false);
    }

    public float getXMax() {
        return extreme(true, true);
    }

    public float getYMin() {
        return extreme(false, false);
    }

    public float getYMax() {
        return extreme(false, true);
    }

    /** The entry of the highlighted data set at the highlighted x, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= dataSets.size()) {
            return null;
        }
        // Only an entry whose x equals the highlighted x exactly is found, while the library looks
        // the x up with closest rounding, so a near x still gives an entry there.
        for (Entry entry : dataSets.get(highlight.getDataSetIndex()).entries) {
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }

    private float extreme(boolean ofX, boolean max) {
        boolean found = false;
        float extreme = 0f;
        for (T set : dataSets) {
            for (Entry entry : set.entries) {
                float value = ofX ? entry.getX() : entry.getY();
                if (!found || (max ? value > extreme : value < extreme)) {
                    extreme = value;
                    found = true;
                }
            }
        }
        return extreme;
    }
}
