// Stand-in for MPAndroidChart's data set: entries with a label, colours and whether values are drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataSet<T extends Entry> {
    final List<T> entries;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    /** The first colour; 0 when there is none. */
    public int getColor() {
        return colors.isEmpty() ? 0 : colors.get(0);
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
