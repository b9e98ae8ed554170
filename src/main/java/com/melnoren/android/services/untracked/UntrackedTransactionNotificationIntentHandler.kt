/*
 * Receives intents on the IntentService worker thread and forwards count updates, taps and
 * dismissals to the notification service. Action names and the extra key are prefixed with the
 * class's canonical name.
 */
package com.melnoren.android.services.untracked

import android.app.IntentService
import android.content.Intent
import com.melnoren.android.utils.managerComponent
import javax.inject.Inject

open class UntrackedTransactionNotificationIntentHandler() : IntentService(SERVICE_NAME) {

    @Inject
    internal lateinit var service: UntrackedTransactionNotificationService

    /**
     * Lets a caller supply the service directly instead of through injection.
     */
    constructor(service: UntrackedTransactionNotificationService) : this() {
        this.service = service
    }

    override fun onCreate() {
        // Injection must happen before super.onCreate so the service is set before any intent
        // arrives.
        managerComponent.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or an unknown action is ignored.
        when (intent?.action) {
            ACTION_UPDATE_COUNT -> service.updateCount(intent!!.getCount())
            ACTION_NOTIFICATION_TAPPED -> service.onNotificationTapped()
            ACTION_NOTIFICATION_DISMISSED -> service.onNotificationDismissed()
        }
    }

    /**
     * A missing count extra reads as 0.
     */
    private fun Intent.getCount() = this.getIntExtra(EXTRA_COUNT, 0)

    companion object {

        private fun qualified(value: String) = "$SERVICE_NAME.$value"

        // Declared before the qualified values below, so it is initialised before they use it.
        private val SERVICE_NAME = UntrackedTransactionNotificationIntentHandler::class.java.canonicalName

        val ACTION_UPDATE_COUNT = qualified("action.updateCount")

        val ACTION_NOTIFICATION_TAPPED = qualified("action.onNotificationTapped")
        val ACTION_NOTIFICATION_DISMISSED = qualified("action.onNotificationDismissed")

        val EXTRA_COUNT = qualified("extra.untrackedTransactionCount")
    }
}
