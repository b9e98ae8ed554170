/*
 * Posts and cancels a single notification, identified by id, on the channel named by the string
 * resource channelId. Each send builds a new notification under the same id, so a later send
 * replaces the earlier one. dismiss removes it. Tap and dismiss intents are attached only when
 * supplied.
 */
package com.melnoren.android.services

import android.app.PendingIntent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R

open class NotificationGateway(private val app: MelnoRenApp, private val id: Int, private val channelId: Int) {
    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(app.applicationContext)

    private val green        : Int get() = ContextCompat.getColor(app.applicationContext, R.color.ramsey_color_base_green_40)
    /**
     * Null below KitKat, where the check is skipped; otherwise tells whether the user allows this
     * app's notifications.
     */
    val notificationsEnabled: Boolean? get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) null else notificationManager.areNotificationsEnabled()

    private fun send(
            title: String, message: String,
            onTappedIntent: PendingIntent? = null, onDismissedIntent: PendingIntent? = null) {
        // The constructor's channelId is a string resource id. This local shadows it with the
        // resolved string that NotificationCompat.Builder expects.
        val channelId = app.getString(channelId)

        // Auto-cancel clears the notification once the user taps it.
        val builder = NotificationCompat.Builder(app, channelId)
                .setSmallIcon(R.drawable.melnoren_notification_icon)
                .setColor(green)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)

        // run calls the builder setter only for a non-null intent and leaves the default in place
        // otherwise.
        onTappedIntent?.run(builder::setContentIntent)
        onDismissedIntent?.run(builder::setDeleteIntent)

        notificationManager.notify(id, builder.build())
    }

    fun send(config: NotificationConfig) = send(
            title = config.title, message = config.message,
            onTappedIntent       = config.onTappedIntent,
            onDismissedIntent    = config.onDismissedIntent
    )

    fun dismiss() = notificationManager.cancel(id)
}
