/*
 * Draws a single horizontal stacked bar whose coloured segments are sized by each item's share of
 * a given maximum. Callers pass the height, maximum and items to fillWithDataThenRefresh, which
 * stores them and calls invalidate, and onDraw later reads that stored state. onDraw paints a
 * full-width rounded track, which is gray unless the last item equals the maximum. It then draws
 * each segment from left to right through the local drawItem helper. That helper rounds the left
 * end of the first segment and the right end of the last, and marks inner boundaries with strips
 * in the background colour.
 */
package com.melnoren.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.melnoren.android.R
import com.melnoren.android.models.budgetdisplay.BarItemData
import com.melnoren.android.models.budgetdisplay.BarItemLabelComparator
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat

class BarChart : View {

    companion object {
        /**
         * Horizontal margin in dp, applied on both sides, so the chart spans the view width minus
         * twice this value.
         */
        const val INSET_X_IN_DP = 25
        /**
         * Top margin in dp; the bar starts this far below the top of the view.
         */
        const val INSET_Y_IN_DP = 1
    }

    private val backgroundColor: Int
    private val emptyChartColor: Int
    /**
     * Half-width in px of the separator strip drawn at each inner segment boundary, so the strip
     * is 4dp wide in total.
     */
    private val whiteBarStrokeInset: Float

    /**
     * Runs after the View super constructor for each of the three constructors, so context is
     * already available to resolve colours and dp sizes.
     */
    init {
        backgroundColor = getColorCompat(
            context,
            R.color.ramsey_color_base_white
        )

        emptyChartColor = getColorCompat(
            context,
            R.color.ramsey_color_base_gray_40
        )
        whiteBarStrokeInset = dpToPx(2, context.resources)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Bar thickness in px, converted from the dp value passed to fillWithDataThenRefresh; it stays
     * 0 until that is called.
     */
    private var barChartHeight: Float = 0f

    private var chartValuesAndColors: List<BarItemData> = emptyList()
    /**
     * Value that maps to the full chart width; each segment's length is its value divided by this,
     * times the chart width.
     */
    private var chartValueMax: Float = 0f
    private var chartPortionRemaining: Float = 0f

    private var twoPointFivePercentOfChart: Float = 0f

    /**
     * Reused on every draw instead of allocating in onDraw: rect holds the current segment or
     * track, whiteRect the separator strip, and block the half used to square off a rounded end.
     */
    private var rect = RectF(0f, 0f, 0f, 0f)
    private var whiteRect = RectF(0f, 0f, 0f, 0f)
    private var block = RectF(0f, 0f, 0f, 0f)

    private val paint = Paint()
    private val paintWhiteSeparator = Paint()
    private val paintBackgroundBar = Paint()
    /**
     * Set by the loop in onDraw just before each drawItem call, and read by drawItem to pick the
     * end shape of the segment.
     */
    private var firstChartItem = false
    private var lastChartItem = false

    fun fillWithDataThenRefresh(
        barChartHeight: Int,
        chartMaxValue: Float,
        chartValueColorList: List<BarItemData>,
        sortLabels: List<String>? = null
    ) {
        // Stored in px because the stroke widths and rects in onDraw work in pixels.
        this.barChartHeight = dpToPx(barChartHeight, context.resources)

        // When sortLabels is given, the items are reordered with BarItemLabelComparator before
        // drawing; otherwise they keep the order they were given in.
        this.chartValuesAndColors = chartValueColorList.let {
            if (sortLabels != null)
                it.sortedWith(BarItemLabelComparator(sortLabels))
            else
                it
        }

        this.chartValueMax = chartMaxValue

        this.chartPortionRemaining = chartValueMax

        this.twoPointFivePercentOfChart = chartValueMax * 0.025f

        // Only schedules a redraw; onDraw runs later on the UI thread and uses the fields set
        // above.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        val tickStartXCoordinate = dpToPx(INSET_X_IN_DP, context.resources)
        val tickStartYCoordinate = dpToPx(INSET_Y_IN_DP, context.resources)

        // Width left after both horizontal insets; e.g. a 350px view with a 25dp inset at density
        // 2 leaves 350 - 100 = 250px.
        val onScreenChartWidth = width - (tickStartXCoordinate * 2)
        val onScreenBarEndYCoordinate = tickStartYCoordinate + barChartHeight
        // Corner radius for every rounded rect: half the bar height plus the top inset.
        val radius = tickStartYCoordinate + (barChartHeight / 2f)
        // Shortest segment that is ever drawn, 3% of the chart width; a 250px chart gives 7.5px.
        val onScreenChartMinimumDisplayLength = onScreenChartWidth.toFloat() * 0.03f

        paint.strokeWidth = this.barChartHeight
        paintWhiteSeparator.strokeWidth = this.barChartHeight
        paintWhiteSeparator.color = backgroundColor
        paintBackgroundBar.strokeWidth = this.barChartHeight

        fun drawItem(
            @ColorRes color: Int,
            start: Float,
            length: Float
        ) {
            paint.color = getColorCompat(context, color)

            // A segment with zero or negative length draws nothing at all, not even a separator.
            if (length > 0) {
                var end = 0f

                // Items shorter than the minimum display length are drawn at that length
                end = if (length < onScreenChartMinimumDisplayLength) {
                    start + onScreenChartMinimumDisplayLength
                } else {
                    start + length
                }

                rect.set(
                    start,
                    tickStartYCoordinate,
                    end,
                    onScreenBarEndYCoordinate
                )

                // Strip centred on the segment's left edge, whiteBarStrokeInset wide on each side.
                // It is painted in the background colour, so it covers the end of the previous
                // segment and the start of this one.
                whiteRect.set(
                    start - whiteBarStrokeInset,
                    tickStartYCoordinate,
                    start + whiteBarStrokeInset,
                    onScreenBarEndYCoordinate
                )

                // firstChartItem is checked before lastChartItem, so a lone segment takes the
                // first-item shape, with a rounded left end and a square right end.
                when {
                    firstChartItem -> {
                        canvas.drawRoundRect(rect, radius, radius, paint)

                        // Square off the right half of the rounded rect
                        block.set(
                            start + (rect.width() / 2f),
                            tickStartYCoordinate,
                            rect.right,
                            onScreenBarEndYCoordinate
                        )

                        canvas.drawRect(block, paint)
                    }

                    lastChartItem -> {
                        // Draw white separator line on left edge of the bar
                        canvas.drawRect(whiteRect, paintWhiteSeparator)

                        canvas.drawRoundRect(rect, radius, radius, paint)

                        // Square off the left half of the rounded rect
                        block.set(
                            start,
                            tickStartYCoordinate,
                            rect.right - (rect.width() / 2f),
                            onScreenBarEndYCoordinate
                        )

                        canvas.drawRect(block, paint)
                    }

                    else -> {
                        // Draw white separator line on left edge of the bar
                        canvas.drawRect(whiteRect, paintWhiteSeparator)

                        canvas.drawRect(rect, paint)
                    }
                }
            }
        }

        // Clears the whole view to the background colour before the track and segments are drawn
        // over it.
        canvas.drawColor(backgroundColor)

        // Determine the item that is one less than the size of the collection
        val lastItem = chartValuesAndColors.lastOrNull()

        // Elvis binds tighter than equality, so an empty list compares the maximum with 0. An
        // empty chart with maximum 0 therefore draws a full gray track, and a last item equal to
        // the maximum fills the whole track in its own colour and skips the segments.
        if (chartValueMax == lastItem?.value ?: 0f) {
            // If the last item's value equals the chart maximum ...

            // If there is a last item, set the color to its color. Otherwise,
            // set it to the gray background color.
            val color = if (lastItem != null)
                getColorCompat(context, lastItem.color)
            else
                emptyChartColor

            paintBackgroundBar.color = color

            // Draw background and continue
            rect.set(
                tickStartXCoordinate,
                tickStartYCoordinate,
                onScreenChartWidth + tickStartXCoordinate,
                onScreenBarEndYCoordinate
            )

            canvas.drawRoundRect(rect, radius, radius, paintBackgroundBar)
            return
        } else {
            // Paint the background one time. We just overwrite it with each of the
            // valued sections.
            paintBackgroundBar.color = emptyChartColor

            // Draw background and continue
            rect.set(
                tickStartXCoordinate,
                tickStartYCoordinate,
                onScreenChartWidth + tickStartXCoordinate,
                onScreenBarEndYCoordinate
            )

            canvas.drawRoundRect(rect, radius, radius, paintBackgroundBar)
        }

        // Despite its name, this is the x coordinate where the next segment starts, beginning at
        // the left inset.
        var top = tickStartXCoordinate.toFloat()

        for (data in chartValuesAndColors) {
            var chartValue: Float

            // Determine the on-screen length of the current valued item, relative to the
            // total width available.
            chartValue = data.value

            // Example: value 25 of maximum 100 on a 250px chart gives a 62.5px segment.
            val onScreenChartLength = chartValue / (chartValueMax) * onScreenChartWidth
            val index = chartValuesAndColors.indexOf(data)
            // Both flags must be set before drawItem runs, because it reads them from these fields
            // rather than from parameters.
            firstChartItem = index == 0

            lastChartItem = chartValuesAndColors.indexOf(data) == chartValuesAndColors.lastIndex
            drawItem(
                data.color,
                top,
                onScreenChartLength
            )

            val value = data.value

            // Advances by the true length, not the drawn one, so a segment stretched to the
            // minimum length is partly covered by the next segment.
            top += onScreenChartLength
        }
    }
}
