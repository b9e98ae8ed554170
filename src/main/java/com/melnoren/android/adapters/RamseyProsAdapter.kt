/*
 * Shows RamseyProGroup headers and RamseyProItem rows mixed in one RecyclerView item list. The
 * constructor copies the given list into a mutable one and registers one view-holder factory per
 * item class, keyed by the class hash code. Header rows show the group title. Item rows load an
 * icon through GlideProxy with a placeholder and show the title and call-to-action text. Tapping
 * an item row opens its ctaUrl with an ACTION_VIEW intent.
 */
package com.melnoren.android.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.commons.GlideProxy
import com.melnoren.android.models.RamseyProGroup
import com.melnoren.android.models.RamseyProItem
import com.melnoren.android.ui.SimpleRecyclerViewAdapter
import com.melnoren.android.ui.SimpleViewHolder
import com.melnoren.android.utils.inflate

class RamseyProsAdapter(private val context: Context, private val glide: GlideProxy, items: List<Any>) : SimpleRecyclerViewAdapter() {

    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the
     * adapter.
     */
    public override val items = items.toMutableList()
    override val factories: Map<Int, (parent: ViewGroup) -> SimpleViewHolder<*>>

    init {
        factories = FactoryMapBuilder {
            put(RamseyProGroup::class.hashCode()) {
                val view = context.inflate(R.layout.row_ramsey_pro_category, it)
                CategoryViewHolder(view)
            }

            put(RamseyProItem::class.hashCode()) {
                val view = context.inflate(R.layout.row_ramsey_pro_item, it)
                ItemViewHolder(view)
            }
        }.build()
    }

    inner class CategoryViewHolder(view: View) : SimpleViewHolder<RamseyProGroup>(view) {

        private var labelView: TextView = view.findViewById(R.id.ramsey_pro_category_label)

        override fun onBind(item: RamseyProGroup) {
            labelView.text = item.groupTitle
        }
    }

    inner class ItemViewHolder(private val view: View) : SimpleViewHolder<RamseyProItem>(view) {

        private var iconView: ImageView = view.findViewById(R.id.ramsey_pro_icon)
        private var titleView: TextView = view.findViewById(R.id.ramsey_pro_title)
        private var subtitleView: TextView = view.findViewById(R.id.ramsey_pro_subtitle)

        override fun onBind(item: RamseyProItem) {
            // The placeholder drawable shows until the image at iconUrl has loaded.
            glide.with(context)
                    .load(item.iconUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(iconView)

            titleView.text = item.title
            subtitleView.text = item.ctaText
            // Each bind replaces the listener, so a recycled row opens the URL of the item now
            // bound to it.
            view.setOnClickListener {
                context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(item.ctaUrl))
                )
            }
        }
    }
}
