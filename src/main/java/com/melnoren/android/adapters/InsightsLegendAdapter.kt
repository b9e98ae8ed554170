/*
 * RecyclerView adapter for a chart legend. Each row is a group of legend entries, and each entry
 * is shown as a TextView with a tinted marker.
 */
package com.melnoren.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.models.clean.InsightLegendItem
import com.melnoren.android.utils.inflate

class InsightsLegendAdapter(
    private val context: Context,
    private val legendItems: List<List<InsightLegendItem>>
) : RecyclerView.Adapter<InsightsLegendAdapter.ViewHolder>() {

    override fun getItemCount() = legendItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.item.run {
        // Holders are recycled, so the old entries must be cleared or the new ones would be added
        // after them.
        removeAllViews()

        legendItems[position].forEach { legendItem ->
            addView((context.inflate(R.layout.row_insights_legend_item) as TextView).apply {
                text = legendItem.label

                // Index 0 is the left compound drawable, so the row_insights_legend_item layout
                // must set one; otherwise this is null and the bind crashes.
                compoundDrawables[0].setTint(legendItem.color)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
            = ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_insights_legend, parent, false))

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item: LinearLayout = itemView.findViewById(R.id.recycler_insights_legend)
    }
}
