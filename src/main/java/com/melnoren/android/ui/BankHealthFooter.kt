/*
 * Inflates a footer that shows when bank data was last synchronized, attaches it to the activity's
 * snackbar anchor, and sends its interactions to logging. Nothing happens until initialize is
 * called, and each call inflates and adds another footer. If the sync date passes takeIfInPast,
 * the footer shows a recency string and a link to the bank accounts screen, and a note behaves as
 * a tap-toggled bottom sheet. Otherwise the footer is still added but made invisible. Every logged
 * event carries the seconds since that sync as its period property.
 */
package com.melnoren.android.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.melnoren.android.R
import com.melnoren.android.activities.BankAccountsActivity
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.utils.secondsSince
import com.melnoren.android.utils.takeIfInPast
import com.melnoren.android.utils.toRecencyString
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.Date

import kotlinx.coroutines.Deferred

import org.joda.time.DateTime

class BankHealthFooter(
    private val activity: Activity,
    private val target: ViewGroup,
    private val attachIndex: Int,
    private val latestSynchronizationDate: Date?,
    private val loggingActionCreator: LoggingActionCreator
) {

    fun initialize() {
        // target only supplies layout parameters; attachToRoot is false because the view is added
        // to the snackbar anchor, not to target.
        val footer = activity.layoutInflater.inflate(
            R.layout.content_transaction_list_bank_account_footer,
            target,
            false
        )
        activity.findViewById<CoordinatorLayout>(R.id.snackbar_anchor).addView(footer, attachIndex)

        // A null result from takeIfInPast skips this block and falls through to the elvis branch
        // below.
        latestSynchronizationDate.takeIfInPast()?.let { lastSync ->
            val lastUpdated = footer.findViewById<TextView>(R.id.last_updated)
            val viewConnectedAccounts = footer.findViewById<TextView>(R.id.view_connected_accounts)

            val note = footer.findViewById<LinearLayout>(R.id.transaction_import_note)
            val expandCollapseIndicator = footer.findViewById<ImageView>(R.id.expand_collapse_indicator)

            // Logged once per initialize, before any user interaction.
            logFooterDisplayed(lastSync)

            lastUpdated.text = activity.getString(R.string.last_updated_format)
                .format(DateTime(lastSync).toRecencyString(activity))

            // REORDER_TO_FRONT brings an existing bank accounts screen forward rather than
            // stacking a new one, and finish then closes the current screen.
            viewConnectedAccounts.setOnClickListener {
                logFooterLinkTapped(lastSync)
                activity.startActivity(
                    Intent(activity, BankAccountsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
                activity.finish()
            }

            BottomSheetBehavior.from(note).let { b ->
                b.peekHeight = activity.resources.getDimensionPixelSize(R.dimen.transaction_list_footer_height)
                note.setOnClickListener {
                    // Any state other than expanded, including dragging or settling, is sent to
                    // expanded on tap.
                    b.state = if (b.state == BottomSheetBehavior.STATE_EXPANDED)
                        BottomSheetBehavior.STATE_COLLAPSED
                    else
                        BottomSheetBehavior.STATE_EXPANDED
                }
                b.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // For example, halfway open (0.5) gives 90 - 90 = 0 degrees, so the indicator
                    // points straight along its unrotated direction.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // rotates from 90deg when collapsed to -90deg when expanded
                        expandCollapseIndicator.rotation = 90f + 180 * (-slideOffset)
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only fully expanded or collapsed states are logged; intermediate states
                        // map to null and are dropped.
                        when (newState) {
                            BottomSheetBehavior.STATE_EXPANDED -> "open"
                            BottomSheetBehavior.STATE_COLLAPSED -> "closed"
                            else -> null
                        }?.let { logFooterToggled(lastSync, it) }
                    }
                })
            }
        } ?: {
            // The lambda after ?: is invoked at once, and only for a null date, since the let
            // block ends in a Unit call. INVISIBLE keeps the footer's space in layout.
            footer.visibility = View.INVISIBLE
        }()
    }

    /**
     * The returned Deferred values are not awaited by the click and sheet callbacks that call
     * these.
     */
    private fun logFooterToggled(lastSync: Date, state: String): Deferred<ActionResult> =
        loggingActionCreator.logEvent(
            LoggingEvent.UI.BANK_HEALTH_FOOTER_TOGGLED,
            periodProperty(lastSync),
            "state" to state
        )

    private fun logFooterLinkTapped(lastSync: Date): Deferred<ActionResult> =
        loggingActionCreator.logEvent(
            LoggingEvent.UI.BANK_HEALTH_FOOTER_ACCOUNT_BUTTON_TAPPED,
            periodProperty(lastSync)
        )

    private fun logFooterDisplayed(latestSynchronizationDate: Date): Deferred<ActionResult> =
        loggingActionCreator.logEvent(
            LoggingEvent.UI.BANK_HEALTH_FOOTER_DISPLAYED,
            periodProperty(latestSynchronizationDate)
        )


    private fun periodProperty(latestSynchronizationDate: Date): Pair<String, String> =
        "period" to latestSynchronizationDate.secondsSince().toString()
}
