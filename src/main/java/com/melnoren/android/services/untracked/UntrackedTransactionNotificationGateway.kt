/*
 * Specialises the shared notification gateway for untracked-transaction notifications, passing a
 * fixed numeric id and the channel id string resource.
 */
package com.melnoren.android.services.untracked

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.services.NotificationGateway
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UntrackedTransactionNotificationGateway @Inject constructor(app: MelnoRenApp) :
        NotificationGateway(
                app,
                1063931649,
                R.string.untracked_transactions_notification_channel_id) {
}
