/*
 * Chart marker that shows a label over a formatted value for the highlighted chart entry. The
 * label and value depend on the entry type. A pie entry uses its own label. A bar entry uses the
 * string list stored in its data and picks one per stack. Any other entry uses the first string in
 * its data. The text is centred, the value is set in a semibold font, and the marker is hidden
 * when the value is not positive.
 */
package com.melnoren.android.ui

import android.content.Context
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.melnoren.android.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class InsightsMarkerView(
        context: Context?,
        private val xAxisValueFormatter: ValueFormatter) : MarkerView(context, R.layout.layout_insights_marker) {

    /**
     * Looked up once from the inflated marker layout. The visibility change is applied to this
     * container.
     */
    private val markerContainerLayout: RelativeLayout = findViewById(R.id.insights_marker_container)
    private val markerTextView: TextView = findViewById(R.id.insights_marker)

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        val (label, value) = when {
            entry is PieEntry -> entry.label to entry.y
            entry is BarEntry -> {
                val stackIndex = highlight.stackIndex
                // An unchecked cast: the entry's data must be a List<String>. For a stacked
                // highlight, stackIndex picks both the label and the value, so stackIndex 2 reads
                // data[2] and yVals[2].
                val data = entry.data as List<String>
                (if (highlight.isStacked) data[stackIndex] else data.first()) to (if (highlight.isStacked) entry.yVals[stackIndex] else entry.y)
            }
            else -> (entry.data as List<String>).first() to entry.y
        }

        // The y value is formatted with the formatter passed in as the x-axis formatter.
        val formattedValue = xAxisValueFormatter.getFormattedValue(value)
        // For label "Food" and value "$12", the text is "Food\n$12" with length 8. The first span
        // covers 0 to 5, which is the label and the newline. The next two spans cover 5 to 8.
        val string = SpannableString("$label\n$formattedValue").apply {
            setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                length - formattedValue.length,
                0
            )

            setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                (length - formattedValue.length),
                length,
                0
            )

            // The non-null assertion throws if the font resource cannot be loaded.
            val typeface = ResourcesCompat.getFont(context, R.font.gibson_semibold)
            setSpan(
                CustomTypefaceSpan(typeface!!),
                (length - formattedValue.length),
                length,
                0
            )
        }

        markerTextView.text = string
        // The negated test also hides the marker for zero, negative and NaN values.
        markerContainerLayout.visibility = if (!(value > 0)) View.INVISIBLE else View.VISIBLE
        super.refreshContent(entry, highlight)
    }

    /**
     * Centres the marker horizontally on the point and lifts it 20 pixels above the point.
     */
    override fun getOffset(): MPPointF =
            MPPointF((-(width / 2)).toFloat(), (-(height + 20)).toFloat())
}
