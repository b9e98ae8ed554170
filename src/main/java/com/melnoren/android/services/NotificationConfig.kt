/*
 * Carries a notification's title, text and optional tap and dismiss actions into
 * NotificationGateway.send.
 */
package com.melnoren.android.services

import android.app.PendingIntent

data class NotificationConfig(
        val title: String,
        val message: String,
        val onTappedIntent: PendingIntent? = null,
        val onDismissedIntent: PendingIntent? = null
)
