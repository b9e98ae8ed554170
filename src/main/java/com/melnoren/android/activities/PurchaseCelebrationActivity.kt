/*
 * Shows a purchase celebration screen with an optional footer that comes from a
 * CelebrationFooterInfo in the launching Intent. newIntent stores the footer under a namespaced
 * extra, and onCreate reads it back to fill the footer, log that it was shown, and on tap log
 * again and start the footer's own intent. Every exit finishes the activity.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.CelebrationFooterInfo
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.utils.getDrawableCompat
import com.melnoren.android.utils.setPaddingToCompensateForTranslucentStatusBar
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class PurchaseCelebrationActivity: BaseActivity() {
    companion object {
        private const val EXTRA_NAMESPACE = "com.melnoren.android.activities.PurchaseCelebrationActivity"
        /**
         * Prefixing with the class name keeps this key from clashing with extras from other
         * screens.
         */
        private const val EXTRA_CELEBRATION_FOOTER = "$EXTRA_NAMESPACE.CELEBRATION_FOOTER"

        /**
         * A null footer is stored as a null extra, so onCreate finds nothing and sets up no
         * footer.
         */
        @JvmStatic
        fun newIntent(context: Context, footer: CelebrationFooterInfo? = null): Intent = Intent(context, PurchaseCelebrationActivity::class.java)
                .putExtra(EXTRA_CELEBRATION_FOOTER, footer)
    }
    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_celebration)

        val cancel = findViewById<ImageView>(R.id.cancel)
        cancel.setOnClickListener {  onBackPressed() }
        cancel.setPaddingToCompensateForTranslucentStatusBar()

        val connectBankAccounts = findViewById<Button>(R.id.connect_bank_accounts)
        connectBankAccounts.setOnClickListener { goToConnectBankAccounts() }

        // With no extras or no footer, the footer view keeps its layout state and no display event
        // is logged.
        intent?.getExtras()?.let { extras: Bundle? ->
            extras?.getParcelable<CelebrationFooterInfo>(EXTRA_CELEBRATION_FOOTER)?.let { footer ->
                logCelebrationScreenShown(footer.feature)

                val rlCelebrationFooterView = findViewById<RelativeLayout>(R.id.celebration_footer)
                rlCelebrationFooterView.visibility = View.VISIBLE

                val tvFooterText = findViewById<TextView>(R.id.footer_text)
                tvFooterText.text = footer.text

                val ivFooterIcon = findViewById<ImageView>(R.id.footer_icon)
                ivFooterIcon.setImageDrawable(getDrawableCompat(this, footer.iconId))

                // The returned Deferred is not awaited, so the next screen starts without waiting
                // for logging to finish.
                rlCelebrationFooterView.setOnClickListener {
                    logCelebrationFooterTapped(footer.feature)
                    startActivity(footer.intent)
                    finish()
                }
            }
        }
    }

    /**
     * The cancel button also routes here, so both ways out close the screen without starting
     * anything else.
     */
    override fun onBackPressed() = finish()

    private fun logCelebrationScreenShown(feature: Feature): Deferred<ActionResult> = loggingActionCreator.logExperimentEvent(LoggingEvent.UI.UPGRADE_CELEBRATION_DISPLAY, feature)

    internal fun logCelebrationFooterTapped(feature: Feature): Deferred<ActionResult> = loggingActionCreator.logExperimentEvent(LoggingEvent.UI.UPGRADE_CELEBRATION_FOOTER_TAP, feature)

    /**
     * Finishing after startActivity means Back from the bank accounts screen skips this
     * celebration screen.
     */
    private fun goToConnectBankAccounts() {
        startActivity(Intent(this, BankAccountsActivity::class.java))
        finish()
    }
}
