// Stand-in for MPAndroidChart's pie chart data: its slices and their total.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieDataSet set : dataSets) {
            for (PieEntry entry : set.entries) {
                sum += entry.getY();
            }
        }
        return sum;
    }
}
