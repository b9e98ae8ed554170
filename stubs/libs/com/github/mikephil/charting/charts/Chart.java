// Stand-in for MPAndroidChart's chart view: keeps the data, marker, description, legend and
// settings the app gives it and draws plainly: a frame around the content, or the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private MarkerView marker;
    private Highlight[] highlighted = new Highlight[0];
    private String noDataText;
    private Typeface noDataTypeface;
    private int noDataTextColor = Color.BLACK;
    private float extraBottomOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    /** New data drops the highlights of the old. */
    public void setData(T data) {
        mData = data;
        highlighted = new Highlight[0];
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        noDataTypeface = typeface;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** In dp. */
    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Selects these values; the marker shows over the first of them. An empty array clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null ? new Highlight[0] : highs;
        invalidate();
    }

    /** Drawing is plain, so there is nothing to animate: the chart is drawn at its end state. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (noDataText != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTypeface(noDataTypeface);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        mViewPortHandler.setContentRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - Utils.convertDpToPixel(extraBottomOffset));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(mViewPortHandler.getContentRect(), paint);
        drawContent(canvas, paint);
        Entry entry = highlighted.length == 0 ? null : mData.getEntryForHighlight(highlighted[0]);
        if (marker != null && entry != null) {
            marker.refreshContent(entry, highlighted[0]);
            float[] position = markerPosition(entry);
            MPPointF offset = marker.getOffset();
            int saved = canvas.save();
            canvas.translate(position[0] + offset.x, position[1] + offset.y);
            marker.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }

    /** Draws what the kind of chart adds inside the frame. */
    protected void drawContent(Canvas canvas, Paint paint) {
    }

    /** Where the marker of an entry points, in pixels: the middle of the content by default. */
    protected float[] markerPosition(Entry entry) {
        RectF content = mViewPortHandler.getContentRect();
        return new float[] {content.centerX(), content.centerY()};
    }
}
