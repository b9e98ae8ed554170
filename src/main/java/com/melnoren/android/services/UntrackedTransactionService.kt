/*
 * Drives untracked-transaction notifications from the background. An IntentService, started by a
 * repeating alarm, polls the server for uncategorized transactions, stores the count in shared
 * preferences, and creates, updates or dismisses a notification to match. Alarm decides whether
 * polling is allowed (feature flags plus a user setting) and sets or cancels the alarm.
 * RxFluxBridge listens to store changes and either reconfigures the alarm or sends the store's
 * open-transaction count to the service. Both count sources end in updateCount, and the preference
 * flag isUntrackedTransactionNotificationPresent, kept in step by tap, dismiss and cancel
 * handling, decides between creating and updating.
 */
package com.melnoren.android.services

import android.app.AlarmManager
import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.MainActivity
import com.melnoren.android.activities.SplashActivity
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionActions
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.utils.getAlarmManager
import com.melnoren.android.utils.getConnectivityManager
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.managers.auth.IAuthManager
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class UntrackedTransactionService : IntentService("UntrackedTransactionService") {
    /***********************************************************************************************
     * object
     **********************************************************************************************/

    companion object {
        private val REQ_TAPPED = 0
        private val REQ_DISMISSED = 1
        /**
         * Request code for the alarm's PendingIntent; configureAlarm builds the same one each
         * time, so a later cancel or setRepeating acts on that same pending intent.
         */
        private val SERVICE_ID = UntrackedTransactionService::class.java.canonicalName.hashCode()

        /***********************************************************************************************
         * action/extra strings
         **********************************************************************************************/

        private fun qualified(value: String) = "com.melnoren.android.services.UntrackedTransactionService.$value"

        /**
         * The first two actions come from the companion factories; the last two are carried by the
         * notification's tap and dismiss pending intents.
         */
        private val ACTION_FETCH_TRANSACTIONS = qualified("action.fetchTransactions")
        private val ACTION_UPDATE_COUNT = qualified("action.updateCount")
        private val ACTION_NOTIFICATION_TAPPED = qualified("action.onNotificationTapped")
        private val ACTION_NOTIFICATION_DISMISSED = qualified("action.onNotificationDismissed")

        private val EXTRA_COUNT = qualified("extra.untrackedTransactionCount")


        /***********************************************************************************************
         * factory methods
         **********************************************************************************************/

        private fun createIntent(context: Context) = Intent(context, UntrackedTransactionService::class.java)

        /**
         * Used by Alarm as the intent the repeating alarm fires; it carries no extras.
         */
        @JvmStatic
        fun createIntentToFetchCount(context: Context): Intent =
                createIntent(context)
                        .setAction(ACTION_FETCH_TRANSACTIONS)

        /**
         * Used by RxFluxBridge. The count is handled as a non-polling update, so it can only
         * refresh a notification that is already showing, never create one.
         */
        @JvmStatic
        fun createIntentToUpdateCount(context: Context, count: Int): Intent =
                createIntent(context)
                        .setAction(ACTION_UPDATE_COUNT)
                        .putExtra(EXTRA_COUNT, count)
    }


    /***********************************************************************************************
     * fields
     **********************************************************************************************/

    internal lateinit var app: MelnoRenApp

    @Inject
    internal lateinit var authManager: IAuthManager

    @Inject
    internal lateinit var preferences: MelnoRenSharedPreferences

    @Inject
    internal lateinit var hypermediaClient: HypermediaClient

    @Inject
    internal lateinit var notificationGateway: UntrackedTransactionNotificationGateway

    @Inject
    internal lateinit var intentFactory: BroadcastPendingIntentFactory

    @Inject
    internal lateinit var transactionActionCreator: TransactionActionCreator

    @Inject
    internal lateinit var loggingActionCreator: LoggingActionCreator


    /***********************************************************************************************
     * IntentService implementation
     **********************************************************************************************/

    override fun onCreate() {
        super.onCreate()

        // The cast assumes the Application is MelnoRenApp. Injection must finish here because
        // onHandleIntent reads the lateinit fields, and app is assigned by hand because it has no
        // @Inject.
        app = application as MelnoRenApp
        app.managerComponent.inject(this)
    }

    /**
     * IntentService calls this on its worker thread, one intent at a time, so the blocking network
     * call in fetchTransactions stays off the main thread; unknown actions are ignored.
     */
    override fun onHandleIntent(intent: Intent) =
            when (intent.action) {
                ACTION_FETCH_TRANSACTIONS ->
                    fetchTransactions()

                ACTION_UPDATE_COUNT ->
                    updateCount(intent.getIntExtra(EXTRA_COUNT, 0))
                ACTION_NOTIFICATION_TAPPED ->
                    onNotificationTapped()

                ACTION_NOTIFICATION_DISMISSED ->
                    onNotificationDismissed()

                else -> {
                }
            }


    /***********************************************************************************************
     * implementation
     **********************************************************************************************/

    private fun fetchTransactions() {
        // All four checks must pass: polling is skipped while the app is visible, when signed out,
        // when the OAuth token needs refreshing, or without a connected network.
        if (!preferences.isAppInForeground && authManager.isSignedIn && !authManager.doesOAuthNeedRefresh() && isNetworkConnected()) {
            Timber.d("Beginning background transaction polling")
            try {
                val response: Response =
                        hypermediaClient.submitRequest(
                                HypermediaPathKeys.GET_TRANSACTIONS,
                                FormRequestBody(),
                                QueryParams().apply { add("uncategorized", "true") },
                                Headers()
                        )

                // The count is the size of the _embedded.transaction array; any failure while
                // reading it lands in the catch below, leaving the stored count unchanged.
                val count = response.responseBody
                        .getAsJsonObject("_embedded")
                        .getAsJsonArray("transaction")

                Timber.d("Found ${count.count()} transaction(s).")

                if (count.count() != preferences.untrackedTransactionCount) {
                    // The count changed since the last check, so fetch the transactions again.
                    transactionActionCreator.getTransactions(Optional.absent(),
                            TransactionActions.GetTransactions.POLLING)
                }

                // Runs after the comparison above, because updateCount overwrites the stored
                // count; passing true lets a new notification be created. Example: stored 2,
                // server returns 5, so getTransactions is dispatched, the count becomes 5, and a
                // notification is created if the app is in the background.
                updateCount(count.count(), true)
            } catch (e: Exception) {
                Timber.e(e, "Unable to poll for transactions in the background due to exception.")
            }
        } else {
            Timber.d("Criteria not met for background transaction polling, so skipping it for now.")
        }
    }

    private fun updateCount(count: Int, isUpdateDueToBackgroundPolling: Boolean = false) {
        // Nothing happens when the count is unchanged, so repeated polls with the same result send
        // and log nothing.
        val oldCount = preferences.untrackedTransactionCount

        if (count != oldCount) {
            Timber.d("Untracked transactions went from $oldCount to $count.")

            preferences.untrackedTransactionCount = count

            maybeSendNotification(count, isUpdateDueToBackgroundPolling)
        }
    }

    private fun onNotificationTapped() {
        // Cleared first so the next count change creates a fresh notification instead of treating
        // it as an update.
        preferences.isUntrackedTransactionNotificationPresent = false

        logNotificationTapped()

        // Signed-in users go to MainActivity with EXTRA_OPEN_PURSE set to true; others start at
        // SplashActivity. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
        // non-activity context.
        val intent =
                if (authManager.isSignedIn)
                    Intent(app, MainActivity::class.java)
                            .putExtra("EXTRA_OPEN_PURSE", true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                else
                    Intent(app, SplashActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        app.startActivity(intent)
    }

    private fun onNotificationDismissed() {
        // The system has already removed the notification, so only the flag is cleared and the
        // event logged.
        preferences.isUntrackedTransactionNotificationPresent = false

        logNotificationDismissed()
    }

    private fun maybeSendNotification(
            newCount: Int,
            didCountChangeDueToHarvest: Boolean = false
    ) {
        // create and update are opposites: with no notification showing one may be created, and
        // with one showing it may be updated.
        val present = preferences.isUntrackedTransactionNotificationPresent

        val create = !present
        val update = present

        fun createOrUpdate() = (create && !preferences.isAppInForeground) || update
        fun onlyUpdate() = update

        // Polling results may create a notification, but only while the app is in the background,
        // or update one; counts from RxFluxBridge can only update one already showing. Example:
        // app in background, none showing, poll finds 3, so one is created; the same state with
        // the count from the store sends nothing, though the count is still stored.
        val announcementCondition = if (didCountChangeDueToHarvest) ::createOrUpdate else ::onlyUpdate

        // Zero or below always dismisses and clears the flag, even when no notification was
        // showing, and logs a cancel event each time.
        if (newCount <= 0) {
            notificationGateway.dismiss()
            preferences.isUntrackedTransactionNotificationPresent = false

            logNotificationCanceled()
        } else if (announcementCondition()) {
            notificationGateway.send(
                    title(newCount),
                    message(newCount),
                    createOnTappedIntent(),
                    createOnDismissedIntent()
            )

            // Must run before the flag is set on the next line, because logNotificationAnnounced
            // reads it to log created versus updated.
            logNotificationAnnounced()

            preferences.isUntrackedTransactionNotificationPresent = true
        }
    }

    /**
     * A null active network counts as not connected.
     */
    private fun isNetworkConnected(): Boolean =
            getConnectivityManager()
                    .activeNetworkInfo
                    ?.isConnected
                    ?: false

    /**
     * The plural title is formatted with the count as a string, for example 4 becomes "4"; neither
     * message contains the number.
     */
    private fun title(newCount: Int) =
            if (newCount == 1)
                getString(R.string.untracked_notification_title_singular)
            else
                getString(R.string.untracked_notification_title_plural, "$newCount")

    private fun message(newCount: Int) =
            if (newCount == 1)
                getString(R.string.untracked_notification_message_singular)
            else
                getString(R.string.untracked_notification_message_plural)

    /**
     * Distinct request codes and actions for the tap and dismiss intents; both target this
     * service, which routes them in onHandleIntent.
     */
    private fun createOnTappedIntent() =
            intentFactory.create(REQ_TAPPED, ACTION_NOTIFICATION_TAPPED, UntrackedTransactionService::class.java)

    private fun createOnDismissedIntent() =
            intentFactory.create(REQ_DISMISSED, ACTION_NOTIFICATION_DISMISSED, UntrackedTransactionService::class.java)

    private fun logNotificationAnnounced() {
        if (preferences.isUntrackedTransactionNotificationPresent)
            logNotificationUpdated()
        else
            logNotificationCreated()
    }

    private fun logNotificationCreated() =
            log(LoggingEvent.UI.NOTIFICATION_CREATED, mutableMapOf(
                    "blocked" to notificationsBlockedByOs()
            ))

    private fun logNotificationUpdated() =
            log(LoggingEvent.UI.NOTIFICATION_UPDATED, mutableMapOf(
                    "blocked" to notificationsBlockedByOs()
            ))

    private fun logNotificationCanceled() =
            log(LoggingEvent.UI.NOTIFICATION_CANCELED)

    private fun logNotificationTapped() =
            log(LoggingEvent.UI.NOTIFICATION_TAPPED)

    private fun logNotificationDismissed() =
            log(LoggingEvent.UI.NOTIFICATION_DISMISSED)

    /**
     * Every event is tagged with the notification feature and the last user id; a caller's own map
     * gets user_id added to it.
     */
    private fun log(event: String, props: MutableMap<String, String> = mutableMapOf()) {
        val feature = Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS

        props.put("user_id", preferences.lastUserId)

        loggingActionCreator.logExperimentEvent(event, feature, props)
    }

    /**
     * Returns a string for logging: "unknown" before KitKat, otherwise "true" when the app's
     * notifications are disabled and "false" when they are enabled.
     */
    private fun notificationsBlockedByOs(): String =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                "unknown"
            else
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "false" else "true"


    /***********************************************************************************************
     * nested classes
     **********************************************************************************************/

    /**
     * Responsible for delegating management of an alarm that periodically starts an Intent to spin
     * up [UntrackedTransactionService] to fetch uncategorized Transactions.
     */
    open class Alarm @Inject constructor(val app: MelnoRenApp) {
        /**
         * Filled by the init block below, so both fields are ready as soon as the constructor
         * returns.
         */
        @Inject
        internal lateinit var preferences: MelnoRenSharedPreferences

        @Inject
        internal lateinit var featureStore: FeatureStore

        init {
            app.managerComponent.inject(this)
        }

        /**
         * Configures the alarm that launches the [UntrackedTransactionService] to fetch
         * uncategorized Transactions.
         *
         * @param intervalMillis the configured polling interval
         */
        open fun configureAlarm(intervalMillis: Long = TimeUnit.HOURS.toMillis(1)) {
            // Built before the allowed check so both branches use an equal PendingIntent;
            // FLAG_UPDATE_CURRENT reuses any existing one with the same request code and intent.
            val alarmIntent =
                    PendingIntent.getService(
                            app,
                            SERVICE_ID,
                            UntrackedTransactionService.createIntentToFetchCount(app),
                            PendingIntent.FLAG_UPDATE_CURRENT
                    )

            if (allowed()) {
                Timber.d("Setting an alarm for Untracked Transactions - interval is $intervalMillis milliseconds.")

                // ELAPSED_REALTIME does not wake the device, and a trigger time of now makes the
                // first poll fire right away, then every intervalMillis (3,600,000 ms by default).
                app.getAlarmManager()
                        .setRepeating(
                                AlarmManager.ELAPSED_REALTIME,
                                SystemClock.elapsedRealtime(),
                                intervalMillis,
                                alarmIntent
                        )
            } else {
                Timber.d("Canceling the alarm for Untracked Transactions.")

                app.getAlarmManager().cancel(alarmIntent)
            }
        }

        /**
         * True only when the user lacks UPGRADE_TO_PLUS, has UNTRACKED_TRANSACTION_NOTIFICATIONS
         * and has the notification setting on; RxFluxBridge also uses it to gate count updates.
         */
        fun allowed(): Boolean =
                !featureStore.has(Feature.UPGRADE_TO_PLUS) &&
                        featureStore.has(Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS) &&
                        preferences.isUntrackedTransactionNotificationSettingEnabled
    }

    /**
     * Turns store events into service work: feature refreshes reconfigure the alarm, and
     * transaction or allocation changes send the store's open-transaction count to the service.
     */
    class RxFluxBridge @Inject constructor(val app: MelnoRenApp) : RxViewDispatch {
        @Inject
        internal lateinit var alarm: Alarm

        @Inject
        internal lateinit var transactionStore: TransactionStore

        init {
            app.managerComponent.inject(this)
        }

        override fun onRxStoreChanged(event: RxStoreChange) {
            // Store ids and action types are matched as plain strings; any other store or type is
            // ignored.
            when (event.storeId) {
                "FeatureStore" -> {
                    val action = event.rxAction

                    when (action.type) {
                        "refresh_feature" ->
                            maybeConfigureAlarm(action)
                    }
                }

                "TransactionStore" -> {
                    val action = event.rxAction

                    when (action.type) {
                        "get_transactions" -> sendCountToService()

                        "restore_transaction",
                        "create_transaction",
                        "delete_transaction",
                        "update_transaction" -> sendCountToService()
                    }
                }

                "AllocationStore" -> {
                    val action = event.rxAction

                    when (action.type) {
                        "delete_allocation" -> sendCountToService()
                    }
                }

                else -> {
                }
            }
        }

        private fun sendCountToService() {
            if (alarm.allowed()) {
                // Skipped when polling is not allowed, so store events then change no
                // notification; startService hands the count to updateCount on the service's
                // worker thread.
                val intent = UntrackedTransactionService.createIntentToUpdateCount(app, transactionStore.openTransactionCount)

                app.startService(intent)
            }
        }

        private fun maybeConfigureAlarm(action: RxAction) {
            val data = action.data
            // Only a refresh of UNTRACKED_TRANSACTION_NOTIFICATIONS reconfigures the alarm, using
            // the default one-hour interval; configureAlarm then sets or cancels it based on
            // allowed().
            val feature = data["feature"] as Feature

            when (feature) {
                Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS -> {
                    alarm.configureAlarm()
                }
            }
        }

        override fun onRxError(rxError: RxError) {
            // Do nothing.
        }

        override fun onRxViewRegistered() {
            // Do nothing.
        }

        override fun onRxStoresRegister() {
            // Do nothing.
        }

        override fun onRxViewUnRegistered() {
            // Do nothing.
        }
    }
}
