/*
 * Holds three Android string resource ids describing one notification channel.
 */
package com.melnoren.android.models.transactionlist

data class NotificationChannelData(val id: Int, val name: Int, val description: Int)
