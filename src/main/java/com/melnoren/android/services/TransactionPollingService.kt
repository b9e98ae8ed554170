/*
 * Fetches the active budget's transactions every 60 seconds on a dedicated background thread, and
 * starts as soon as the singleton is constructed. On each tick the runnable runs a chain of guard
 * checks, and only when all of them pass does it ask the transaction action creator for a polling
 * fetch. The checks cover feature access, sign-in and token state, app foreground, password reset
 * and a debug toggle. Every outcome is logged through Timber with a shared prefix, so the log
 * shows why a tick was skipped.
 */
package com.melnoren.android.services

import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionActions
import com.melnoren.android.flux.user.UserStore
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import timber.log.Timber
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionPollingService @Inject constructor(
        private val authManager: IAuthManager,
        private val transactionActionCreator: TransactionActionCreator,
        private val userStore: UserStore,
        private val activeBudgetStore: ActiveBudgetStore,
        private val preferences: MelnoRenSharedPreferences,
        private val featureStore: FeatureStore
) {

    /**
     * Runs on the executor's thread, not the main thread, and tags the request as POLLING.
     */
    private val transactionPollRunnable: Runnable = Runnable {
        Timber.d(message("Trying to poll transactions"))
        if (isReadyToPoll()) {
            transactionActionCreator.getTransactions(activeBudgetStore.activeBudget, TransactionActions.GetTransactions.POLLING)
        }
    }

    init {
        // Schedule the tasks with the object which runs the runnables
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        // Zero initial delay makes the first check run at once; under scheduleAtFixedRate, an
        // exception escaping the runnable cancels all later ticks.
        scheduler.scheduleAtFixedRate(transactionPollRunnable, 0, 60, TimeUnit.SECONDS)
    }

    /**
     * The first failing check returns false and logs its reason, so later checks are not
     * evaluated.
     */
    private fun isReadyToPoll(): Boolean {
        if (!featureStore.has(Feature.BANK_ACCOUNTS)) {
            return skipPolling("user does not have bank account access.")
        }
        if (
            !authManager.isSignedIn() ||
            authManager.doesOAuthNeedRefresh()
        ) {
            return skipPolling("user is not signed in or the session is being refreshed.")
        }
        if (!preferences.isAppInForeground) {
            return skipPolling("app is in background")
        }
        if (userStore.isPasswordResetInitiated) {
            return skipPolling("password reset has been initiated")
        }
        if (!preferences.isForegroundPollingEnabled) {
            return skipPolling("it has been disabled in the debug menu.")
        }

        return proceedWithPolling()
    }

    /**
     * Always returns false, so each guard can return its result directly.
     */
    private fun skipPolling(reason: String): Boolean {
        Timber.d(message("Did not poll transaction because $reason"))
        return false
    }

    private fun proceedWithPolling(): Boolean {
        Timber.d(message("Polling transactions"))
        return true
    }

    companion object {
        private fun message(text: String): String {
            return "Transaction Polling Service: $text"
        }
    }
}
