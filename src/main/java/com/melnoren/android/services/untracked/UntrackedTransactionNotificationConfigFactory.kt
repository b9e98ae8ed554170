/*
 * Builds the content of the untracked-transaction notification for a given count. The title and
 * message switch between singular and plural resources. The tap and dismiss pending intents both
 * target the intent handler, each with its own action, so the handler can tell which user response
 * occurred.
 */
package com.melnoren.android.services.untracked

import android.app.PendingIntent
import android.content.Context
import com.melnoren.android.R
import com.melnoren.android.commons.RequestCodes
import com.melnoren.android.services.BroadcastPendingIntentFactory
import com.melnoren.android.services.NotificationConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UntrackedTransactionNotificationConfigFactory @Inject constructor(
    private val context: Context,
    private val intentFactory: BroadcastPendingIntentFactory
) {

    fun create(count: Int): NotificationConfig {
        return NotificationConfig(
                createTitle(count),
                createMessage(count),
                createOnTappedIntent(),
                createOnDismissedIntent()
        )
    }

    /**
     * Only a count of exactly 1 is singular; any other value, including 0, uses the plural title
     * with the count as text, so 3 gives the plural string filled with "3".
     */
    private fun createTitle(count: Int): String {
        return if (count == 1) {
            context.getString(R.string.untracked_notification_title_singular)
        } else {
            context.getString(R.string.untracked_notification_title_plural, count.toString())
        }
    }

    /**
     * The plural message takes no format argument, so only the title shows the number.
     */
    private fun createMessage(count: Int): String {
        return context.getString(
                if (count == 1) {
                    R.string.untracked_notification_message_singular
                } else {
                    R.string.untracked_notification_message_plural
                }
        )
    }

    /**
     * A request code and action distinct from the dismiss intent keep the two pending intents from
     * replacing each other.
     */
    private fun createOnTappedIntent(): PendingIntent {
        return intentFactory.create(
                RequestCodes.NOTIFICATION_UNTRACKED_TRANSACTION_TAPPED, UntrackedTransactionNotificationIntentHandler.ACTION_NOTIFICATION_TAPPED, UntrackedTransactionNotificationIntentHandler::class.java
        )
    }

    private fun createOnDismissedIntent(): PendingIntent {
        return intentFactory.create(
                RequestCodes.NOTIFICATION_UNTRACKED_TRANSACTION_DISMISSED, UntrackedTransactionNotificationIntentHandler.ACTION_NOTIFICATION_DISMISSED, UntrackedTransactionNotificationIntentHandler::class.java
        )
    }

}
