/*
 * Shows the redesigned upgrade-to-Plus screen by supplying a layout, view lookups and intent data
 * to AbstractUpgradeActivity, and by answering that base class's logging hooks. Each hook sends a
 * UI event through loggingActionCreator. The display, subscribe-click and completion hooks also
 * track a split-test event under the AXID id type, and completion is reported to AppsFlyer as
 * well. The hooks depend on injection having run first in onCreate.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melnoren.android.R
import com.melnoren.android.appsflyer.AppsFlyerClient
import com.melnoren.android.commons.CelebrationFooterInfo
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.splittest.SplitTestClient
import com.melnoren.android.splittest.SplitTestEventKey
import com.melnoren.android.splittest.SplitTestUserIdType
import com.jalsato.rxflux.dispatcher.RxViewDispatch

import javax.inject.Inject

open class UpgradeToPlusRedesignedActivity : AbstractUpgradeActivity(), RxViewDispatch {

    /**
     * Both clients are filled by managerComponent.inject in onCreate; because they are lateinit,
     * reading one before that throws.
     */
    @Inject internal lateinit var appsFlyerClient: AppsFlyerClient
    @Inject internal lateinit var splitTestClient: SplitTestClient

    /**
     * Each view getter calls findViewById on every access instead of caching, so it always
     * reflects the current content view; the nullable ones yield null when the layout lacks that
     * id.
     */
    override val cancel: ImageView get() = findViewById(R.id.cancel)
    override val subscribe: View get() = findViewById<Button>(R.id.subscribe)
    override val restorePurchase: Button? get() = findViewById(R.id.restore_purchase)
    override val price: TextView? get() = findViewById(R.id.price)
    override val trialInfo: TextView? get() = findViewById(R.id.trial_info)
    override val loadingOverlay: View? get() = findViewById<LinearLayout>(R.id.loading_overlay)
    /**
     * Read from the launching intent; this is null when the intent has no extras or newIntent was
     * called without a footer.
     */
    override val celebrationFooter: CelebrationFooterInfo? get() = intent?.extras?.getParcelable<CelebrationFooterInfo>(EXTRA_CELEBRATION_FOOTER)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit clients exist, and the layout is set before
        // super.onCreate so the view getters can resolve if the base class reads them there.
        managerComponent.inject(this)
        setContentView(R.layout.activity_upgrade_to_plus_redesigned)
        super.onCreate(savedInstanceState)
        runPostCreationHooks()
    }

    override fun logWhenDisplayed() {
        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_DISPLAYED)
        splitTestClient.track(SplitTestEventKey.upgrade_launched, SplitTestUserIdType.AXID)
    }

    override fun logWhenCanceled() {
        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_CLOSE)
    }

    override fun logWhenSubscribeClicked(productId: String) {
        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_START, mapOf("product_id" to productId))
        splitTestClient.track(SplitTestEventKey.subscribe_clicked, SplitTestUserIdType.AXID)
    }

    override fun logWhenUpgradeCompleted(productId: String) {
        // AppsFlyer receives only a fixed trial-start event name, not the product id.
        appsFlyerClient.logEvent("af_start_trial")

        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_COMPLETE, mapOf("product_id" to productId))
        splitTestClient.track(SplitTestEventKey.subscribe_completed, SplitTestUserIdType.AXID)
    }

    companion object {
        /**
         * The extra key is this namespace plus a suffix, which gives
         * "com.melnoren.android.activities.UpgradeToPlusActivity.CELEBRATION_FOOTER".
         */
        private const val EXTRA_NAMESPACE = "com.melnoren.android.activities.UpgradeToPlusActivity"
        @JvmStatic
        protected val EXTRA_CELEBRATION_FOOTER = "$EXTRA_NAMESPACE.CELEBRATION_FOOTER"

        /**
         * Omitting the footer still stores the key with a null value, which the celebrationFooter
         * getter reads back as null.
         */
        fun newIntent(context: Context, celebrationFooter: CelebrationFooterInfo? = null): Intent =
                Intent(context, UpgradeToPlusRedesignedActivity::class.java)
                        .putExtra(EXTRA_CELEBRATION_FOOTER, celebrationFooter)
    }
}
