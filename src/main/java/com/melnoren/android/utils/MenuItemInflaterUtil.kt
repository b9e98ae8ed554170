/*
 * Builds one clickable settings row: it inflates the given layout, fills a title and an optional
 * summary, and sends clicks to the caller's action. It returns the row for the caller to place.
 */
package com.melnoren.android.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.melnoren.android.R

object MenuItemInflaterUtil {

    fun menuItem(
        context: Context,
        @LayoutRes viewId: Int,
        parent: ViewGroup,
        title: String,
        summary: String? = null,
        action: (view: View) -> Unit = {}
    ): View {
        val view = context.inflate(viewId, parent)
        // Both lookups assume the inflated layout contains these ids; if one is missing, the text
        // assignment below throws.
        val titleLabel = view.findViewById<TextView>(R.id.setting_item_title)
        val summaryLabel = view.findViewById<TextView>(R.id.setting_item_summary)
        titleLabel.text = title
        summaryLabel.visibleIf { summary != null }

        summary?.let {
            summaryLabel.text = summary
        }

        view.setOnClickListener { action(view) }

        return view
    }

}
