/*
 * Builds the rows of a home-screen list widget from favorites read once out of the Intent that
 * created the factory. getCount and getViewAt both index that same fixed list. Each row gets a
 * fill-in Intent carrying its position, which is merged into the widget's click template when the
 * row is tapped.
 */
package com.melnoren.android.widgets.favorites

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.melnoren.android.R
import com.melnoren.android.utils.CurrencyUtils

class FavoritesListViewsFactory(val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    companion object {
        private const val LIST_ITEM_POSITION = "LIST_ITEM_POSITION"
    }

    private val items = FavoritesListWidgetProvider.extractFavoritesListItems(intent)

    override fun getLoadingView(): RemoteViews? = null

    override fun getItemId(i: Int): Long = i.toLong()

    override fun onCreate() {
        // no-op
    }

    override fun hasStableIds(): Boolean = false

    override fun getViewAt(position: Int): RemoteViews {
        val item = items[position]

        val fillInIntent = Intent()
                .putExtra(LIST_ITEM_POSITION, position)

        return RemoteViews(context.packageName, R.layout.row_widget_favorites_list_item).apply {
            setTextViewText(R.id.favorite_label, item.label)
            setTextViewText(R.id.favorite_amount, CurrencyUtils.formatCurrency(item.amount))

            // Progress is treated as a fraction of 1 and scaled to a bar whose maximum is 100. For
            // example, 0.375 becomes round(37.5) = 38.
            val progressAmount = Math.round(item.progress * 100)
            setProgressBar(R.id.progress, 100, progressAmount, false)

            setOnClickFillInIntent(R.id.favorite, fillInIntent)
        }
    }

    override fun getCount(): Int = items.size

    /**
     * This does nothing, so a refresh keeps the items that were read when the factory was built.
     */
    override fun onDataSetChanged() {
        // no-op
    }

    override fun getViewTypeCount(): Int = 1

    override fun onDestroy() {
        // no-op
    }
}
