/*
 * Shows the notification settings screen, where one row toggles untracked-transaction
 * notifications. onCreate injects dependencies and inflates the layout. It then sets up that row
 * only when the feature store reports the feature, logging that the experiment was shown. Each tap
 * on the switch stores the new state in shared preferences, calls the job scheduler, and logs the
 * setting change.
 */
package com.melnoren.android.activities.form.notifications

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler
import com.melnoren.android.utils.ToolbarFactory

import javax.inject.Inject

class ManageNotificationsFormActivity : BaseActivity() {

    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
    @Inject internal lateinit var preferences: MelnoRenSharedPreferences
    @Inject internal lateinit var featureStore: FeatureStore
    @Inject internal lateinit var scheduler: UntrackedTransactionNotificationJobScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)

        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // rest of onCreate uses them.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_notifications_form)

        // This runs after setContentView because findViewById needs the inflated layout.
        configureNewTransactionNotifications()

        ToolbarFactory.create(this, R.id.appbar_toolbar,
            ToolbarFactory.ToolbarItem(
                R.layout.toolbar_item_title,
                3,
                ToolbarFactory.Initializer { view -> (view as TextView).text = title }))
    }

    private fun configureNewTransactionNotifications() {
        // Without the feature, the row keeps the visibility set in the layout, no listener is
        // attached and nothing is logged.
        if (!featureStore.has(Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS)) return

        findViewById<ConstraintLayout>(R.id.notification_untracked_row).visibility = View.VISIBLE
        loggingActionCreator.logExperimentEvent(LoggingEvent.UI.EXPERIMENT_PRESENT, Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS)
        // The switch starts from the stored preference, so it shows the last saved state.
        findViewById<SwitchCompat>(R.id.notification_untracked_switch).isChecked =
            preferences.isUntrackedTransactionNotificationSettingEnabled
        // A click listener is used here, so setting isChecked in code above does not trigger it;
        // only user taps write and log.
        findViewById<SwitchCompat>(R.id.notification_untracked_switch).setOnClickListener {
            preferences.isUntrackedTransactionNotificationSettingEnabled = findViewById<SwitchCompat>(R.id.notification_untracked_switch).isChecked
            // Called on every tap, for on and off alike, after the preference has been written.
            scheduler.schedule()
            // "enabled" is logged as the string "true" or "false", read from the switch after the
            // tap.
            loggingActionCreator.logExperimentEvent(LoggingEvent.UI.NOTIFICATION_SETTING_TAPPED, Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS, mutableMapOf(
                "type" to "newTransactions",
                "enabled" to findViewById<SwitchCompat>(R.id.notification_untracked_switch).isChecked.toString()
            ))
        }
    }

    /**
     * Back ends the activity directly with finish() instead of calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
