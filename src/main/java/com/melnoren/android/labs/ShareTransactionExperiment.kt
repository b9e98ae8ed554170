/*
 * Adds a share button to the edit-transaction toolbar, but only when some app can handle a
 * plain-text send intent. Tapping the button opens a bottom sheet, and its "send message" item
 * turns the screen's amount, merchant and date into a sentence and starts the send intent. The
 * tap, the send and the cancel are each logged under one shared event prefix. apply looks up the
 * view with id right in the activity, so that view must already exist when onCreate runs.
 */
package com.melnoren.android.labs

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnoren.android.R
import com.melnoren.android.activities.transaction.EditTransactionActivity
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.ui.BottomSheetDsl
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.ToolbarFactory
import kotlinx.coroutines.Deferred
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class ShareTransactionExperiment @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val loggingActionCreator: LoggingActionCreator
) : Experiment {

    override val requiredFeature = Feature.TRANSACTION_SHARING

    /**
     * Any other activity is ignored, so this only changes the edit-transaction screen.
     */
    override fun onCreate(activity: Activity) {
        if (activity is EditTransactionActivity) {
            apply(activity)
        }
    }

    fun apply(activity: EditTransactionActivity) {
        val pm = activity.packageManager
        // If no app handles the intent, the button is never added, so startActivity cannot throw
        // ActivityNotFoundException later.
        if (!canSendMessage(pm)) return

        val inflater = LayoutInflater.from(activity)
        val shareMenuItem = inflater.inflate(R.layout.toolbar_item_share, null)

        ToolbarFactory.applyMarginsToToolbarItem(activity, shareMenuItem)

        shareMenuItem.setOnClickListener {
            log("tap")
            BottomSheetDsl.bottomSheet(activity) {
                item(R.drawable.icon_pencil, R.string.send_message) {
                    log("sendmessage")
                    // The message is built when the item is tapped, so it uses the amount,
                    // merchant and date on screen at that moment, not at setup.
                    val message = createMessage(activity)
                    val shareIntent = createIntent(message)
                    activity.startActivity(shareIntent)
                }
                cancel { log("cancel") }
            }.show()
        }

        val shareMenuContainer = activity.findViewById<LinearLayout>(R.id.right)
        // Index 0 places the share item before any items already in the container.
        shareMenuContainer.addView(shareMenuItem, 0)
    }

    /**
     * Probes with an empty-text intent; Android resolves by action and type, so the extra text
     * does not affect the result.
     */
    private fun canSendMessage(pm: PackageManager) = createIntent().resolveActivity(pm) != null

    internal fun createIntent(message: String = "") = createMessageIntent(message)

    // MARK: - Message

    private fun createMessageIntent(message: String = "") = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, message)

    /**
     * The sign picks the "received" or "spent" wording, and the absolute value is formatted, so
     * spending shows no minus sign. A zero amount counts as spent, and a blank or whitespace
     * merchant picks the wording without a merchant. Example: amount -12.5 with merchant "" uses
     * the spent template with 12.5 and the short date.
     */
    internal fun createMessage(activity: EditTransactionActivity): String {
        val amount = activity.amount
        val formattedAmount = CurrencyUtils.formatCurrency(abs(activity.amount))
        val merchant = activity.merchantName
        val formattedDate = dateFormatter.formatShortMonthDay(activity.transactionDate)
        val message = when {
            amount > 0 && !merchant.isBlank() -> activity.getString(R.string.share_transaction_body_received_from_merchant, formattedAmount, merchant, formattedDate)
            amount > 0 && merchant.isBlank() -> activity.getString(R.string.share_transaction_body_received, formattedAmount, formattedDate)
            amount <= 0 && !merchant.isBlank() -> activity.getString(R.string.share_transaction_body_spent_at_merchant, formattedAmount, merchant, formattedDate)
            amount <= 0 && merchant.isBlank() -> activity.getString(R.string.share_transaction_body_spent, formattedAmount, formattedDate)
            else -> activity.getString(R.string.share_transaction_body_spent, formattedAmount, formattedDate)
        }
        return message
    }

    /**
     * Events are prefixed, so "tap" is logged as melnoren.ui.transaction.share.tap.
     */
    fun log(event: String): Deferred<ActionResult> = loggingActionCreator.logEvent("melnoren.ui.transaction.share.$event")
}
