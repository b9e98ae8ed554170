package com.melnoren.android.services.untracked

import android.content.Context
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionActions
import com.melnoren.android.flux.transactions.TransactionGateway
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.utils.DelegatedProperty
import com.melnoren.android.utils.PlatformAdapter
import com.melnoren.android.utils.ScreenLauncher
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.google.common.base.Optional
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * This service checks for untracked transactions in the background and will show a Push Notification when needed.
 *
 * This service will cause a transaction sync for the app when run in the background and
 * thereby ensure data is most recent when the app is opened in the foreground at a later point in time.
 */
@Singleton
class UntrackedTransactionNotificationService @Inject constructor(
    private val context: Context,
    private val notificationGateway: UntrackedTransactionNotificationGateway,
    private val notificationConfigFactory: UntrackedTransactionNotificationConfigFactory,
    private val log: UntrackedTransactionNotificationLogger,
    private val transactionGateway: TransactionGateway,
    private val transactionActionCreator: TransactionActionCreator,
    private val preferences: MelnoRenSharedPreferences,
    private val authManager: IAuthManager,
    private val platformAdapter: PlatformAdapter,
    private val screenLauncher: ScreenLauncher
) {

    /**
     * Backed by the same preference that the tap and dismiss handlers reset to false, so the
     * created/updated choice survives across runs.
     */
    private var notificationExists by DelegatedProperty(preferences::isUntrackedTransactionNotificationPresent)

    /**
     * This only worth checking if the criteria bellow is satisfied.
     */
    private val isTransactionCheckAllowed: Boolean
        get() = when {
            (preferences.isAppInForeground) -> false
            (!authManager.isSignedIn()) -> false
            (authManager.doesOAuthNeedRefresh()) -> false
            (!platformAdapter.isNetworkConnected) -> false
            else -> true
        }

    /**
     * Performs a transaction sync and checks for untracked transactions.
     */
    fun checkForUntrackedTransactions() {
        // Skipped while the app is in the foreground, signed out, needing an OAuth refresh, or
        // offline.
        if (isTransactionCheckAllowed) {
            try {
                val untrackedTransactions = transactionGateway.getUncategorizedTransactions()
                Timber.d("Found ${untrackedTransactions.size} transaction(s).")
                updateCount(untrackedTransactions.size, true)
            } catch (e: Exception) {
                Timber.e(e, "Unable to check for untracked transactions due to an exception.")
            }
        } else {
            Timber.d("Criteria not met - skipping check for untracked transactions this time.")
        }

    }

    /**
     * Stores a changed number of uncategorized transactions and applies it to the notification.
     *
     * @param isUpdateDueToBackgroundPolling set to true if the updateCount call originates from the
     *    background polling.
     */
    fun updateCount(count: Int, isUpdateDueToBackgroundPolling: Boolean = false) {
        val oldCount = preferences.untrackedTransactionCount

        // Nothing happens when the count is unchanged, so polls that keep finding 3 transactions
        // never resend or relog the notification.
        if (count != oldCount) {
            Timber.d("Untracked transactions went from $oldCount to $count.")

            preferences.untrackedTransactionCount = count
            loadTransactionsIntoApp()
            // Callers that keep the default false never post a notification for a positive count,
            // but a count of zero still dismisses it.
            applyCountToNotification(count, isUpdateDueToBackgroundPolling)
        }
    }

    /**
     * Called when the notification is tapped and used to track user behaviour.
     */
    fun onNotificationTapped() {
        // Clearing the flag makes the next send log as created, not updated.
        preferences.isUntrackedTransactionNotificationPresent = false
        log.tapped()

        // Signed-out users are sent to the start screen instead of the main screen.
        if (authManager.isSignedIn()) {
            screenLauncher.toMain(context)
        } else {
            screenLauncher.toStart(context)
        }
    }

    fun onNotificationDismissed() {
        preferences.isUntrackedTransactionNotificationPresent = false
        log.dismissed()
    }

    /**
     * Shows or updates the notification for a positive count changed by background polling
     * while the app is in the background; dismisses it when the count drops to zero.
     */
    private fun applyCountToNotification(count: Int, didCountChangeDueToHarvest: Boolean = false) {
        // Zero or negative counts dismiss and log canceled whatever the source or foreground
        // state.
        if (count > 0) {
            if (didCountChangeDueToHarvest && !preferences.isAppInForeground) {
                val config = notificationConfigFactory.create(count)

                notificationGateway.send(config)
                // The log event must be picked before the flag is set, otherwise every send would
                // log as updated.
                if (notificationExists) log.updated() else log.created()
                notificationExists = true
            }
        } else {
            notificationGateway.dismiss()
            notificationExists = false
            log.canceled()
        }
    }

    /**
     * Force the transactions to load into the account so that when the user
     * opens the app the data will be fresh.
     */
    private fun loadTransactionsIntoApp() {
        // In the foreground the app loads its own data, so the polling fetch is only forced in the
        // background.
        if (!preferences.isAppInForeground) {
            val budget = Optional.absent<Budget>()
            transactionActionCreator.getTransactions(budget, TransactionActions.GetTransactions.POLLING)
        }
    }
}
