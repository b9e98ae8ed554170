/*
 * Draws horizontal limit lines for an MPAndroidChart Y axis, with a rounded, colored background
 * behind each line's label. The single override replaces the library's limit-line pass. For each
 * enabled LimitLine it converts the limit value to a pixel y and strokes a line across the content
 * area. When a label is set, it places padded text at one of four corners relative to the line and
 * paints a rounded rectangle in the line color under it. The inherited buffer, path, clip
 * rectangle and paint are shared across lines, so each iteration resets or reconfigures them
 * before use.
 */
package com.melnoren.android.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class InsightsYAxisRenderer extends YAxisRenderer {
    public InsightsYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        // Returns without drawing when the axis has no limit lines at all.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        // pts is the inherited two-element value buffer; only pts[1] is read after the transform,
        // so the x slot has no effect on the result.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        // Clears any path segments left over from earlier drawing before the loop starts adding to
        // it.
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);

            if (!l.isEnabled()) {
                continue;
            }

            // Each line saves the canvas here and restores to this count at the end of its
            // iteration, so its clip does not carry over to the next line or to later chart
            // drawing.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            // A negative vertical inset grows the content rect by the line width above and below,
            // so a limit at the very top or bottom of the range is not cut in half by the clip.
            mLimitLineClippingRect.inset(0, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);

            // draw limit line
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            // Converts the buffer in place from chart values to pixels; afterwards pts[1] is the
            // screen y of this limit.
            mTrans.pointValuesToPixel(pts);

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, mLimitLinePaint);
            // Reset after drawing so the next line's path does not redraw this segment.
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                // Five spaces on each side widen the measured label width, so the rounded
                // background extends past the visible text.
                label = "     " + label + "     ";

                // Switches the shared paint from line settings to text settings; the style set
                // here also applies to the background rectangle drawn below.
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());

                final float labelHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                final float labelWidth = Utils.calcTextWidth(mLimitLinePaint, label);

                final float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // This offset keeps the baseline clear of the line: for the top positions the
                // baseline lands lineWidth plus the line's y offset above the line; for the bottom
                // positions it lands that far plus labelHeight below it.
                final float yOffset = l.getLineWidth() + labelHeight + l.getYOffset();

                final float left;
                final float right;
                final float textX;
                final float lineBottom;
                LimitLine.LimitLabelPosition position = l.getLabelPosition();

                // Right positions anchor the text's right edge at contentRight minus xOffset, and
                // left positions anchor its left edge, so textX matches the alignment set on the
                // paint.
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    right = mViewPortHandler.contentRight() - xOffset;
                    left = right - labelWidth;
                    textX = right;
                    lineBottom = pts[1] - yOffset + labelHeight;
                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    right = mViewPortHandler.contentRight() - xOffset;
                    left = right - labelWidth;
                    textX = right;
                    lineBottom = pts[1] + yOffset;
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    left = mViewPortHandler.contentLeft() + xOffset;
                    right = left + labelWidth;
                    textX = left;
                    lineBottom = pts[1] - yOffset + labelHeight;
                } else {
                    // The remaining position measures its left edge from offsetLeft rather than
                    // contentLeft.
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    left = mViewPortHandler.offsetLeft() + xOffset;
                    right = left + labelWidth;
                    textX = left;
                    lineBottom = pts[1] + yOffset;
                }

                float labelMargin = 5.0f;
                // The background spans 5 px above the text height and 15 px below the baseline, in
                // raw pixels. Example: a limit at y=200, line width 2, label height 10, y offset 0
                // and RIGHT_TOP give a baseline at 198 and a rectangle from 183 to 213.
                float top = lineBottom - labelHeight - labelMargin;
                float bottom = lineBottom + (labelMargin * 3);

                // The background takes the line color; the text color is set again just before the
                // text is drawn on top.
                mLimitLinePaint.setColor(l.getLineColor());
                RectF rect = new RectF(left, top, right, bottom);
                // rounded background behind the label
                c.drawRoundRect(rect,100, 100, mLimitLinePaint);
                mLimitLinePaint.setColor(l.getTextColor());
                c.drawText(label, textX, lineBottom, mLimitLinePaint);
            }
            c.restoreToCount(clipRestoreCount);
        }
    }
}
