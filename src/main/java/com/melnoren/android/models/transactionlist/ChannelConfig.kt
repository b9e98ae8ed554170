/*
 * Registers the app's notification channels on Android O and later, building each channel from
 * string resource ids; on earlier versions create does nothing.
 */
package com.melnoren.android.models.transactionlist

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.utils.notificationManager

object ChannelConfig {
    /**
     * Entries hold resource ids rather than text, and getString resolves them each time create
     * runs.
     */
    private val channels = listOf(
            NotificationChannelData(
                    R.string.untracked_transactions_notification_channel_id,
                    R.string.untracked_transactions_notification_channel_name,
                    R.string.untracked_transactions_notification_channel_description)
    )

    @JvmStatic fun create(app: MelnoRenApp) {
        // NotificationChannel only exists from API 26 (O), so this guard keeps older devices from
        // reaching it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (data in channels) {
                val id = app.getString(data.id)
                val name = app.getString(data.name)
                val channel = NotificationChannel(id,
                        name, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = app.getString(data.description)
                app.notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
