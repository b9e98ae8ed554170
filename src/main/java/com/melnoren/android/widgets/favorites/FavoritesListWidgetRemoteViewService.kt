package com.melnoren.android.widgets.favorites

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the widget's list the rows of favorites that the provider put in the intent.
 */
class FavoritesListWidgetRemoteViewService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        FavoritesListViewsFactory(applicationContext, intent)
}
