// Stand-in for MPAndroidChart's base of bar and line charts: keeps the axes and the left axis
// renderer, maps values onto the frame, and lets that renderer draw the limit lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Draws no bars, lines, grid or axis labels; of the axes it renders only the left axis's limit
 * lines, where MPAndroidChart draws much more.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer rightAxisTransformer = new Transformer(mViewPortHandler);
    private YAxisRenderer rendererLeftYAxis;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        rendererLeftYAxis = renderer;
    }

    /** Room left of the first and right of the last x value, in x units. */
    protected float xPadding() {
        return 0f;
    }

    @Override
    protected void drawContent(Canvas canvas, Paint paint) {
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding(), 0f);
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            axis.calculate(mData.getYMin(), mData.getYMax(), axis.getSpaceTop());
            getTransformer(axis.getAxisDependency()).setValueRange(xAxis.getAxisMinimum(),
                    xAxis.getAxisMaximum() - xAxis.getAxisMinimum(), axis.getAxisMinimum(),
                    axis.getAxisMaximum() - axis.getAxisMinimum());
        }
        if (rendererLeftYAxis != null && axisLeft.isEnabled()) {
            rendererLeftYAxis.renderLimitLines(canvas);
        }
    }

    @Override
    protected float[] markerPosition(Entry entry) {
        float[] point = {entry.getX(), entry.getY()};
        // Marker positions always go through the left axis transformer, even for entries on the
        // right axis.
        leftAxisTransformer.pointValuesToPixel(point);
        return point;
    }
}
