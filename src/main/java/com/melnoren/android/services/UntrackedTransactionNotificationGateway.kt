/*
 * Gives the untracked-transaction notification a fixed id, the hashCode of a constant string.
 */
package com.melnoren.android.services

import com.melnoren.android.MelnoRenApp

class UntrackedTransactionNotificationGateway(app: MelnoRenApp) : NotificationGateway(app, NOTIFICATION_ID) {
    companion object {
        private val NOTIFICATION_ID = "UNTRACKED_NOTIFICATION_ID".hashCode()
    }
}
