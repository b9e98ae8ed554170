/*
 * Hosts the Plus subscription screen on top of AbstractUpgradeActivity by supplying the layout's
 * views and an optional celebration footer through overridden properties, and by filling the
 * logging hooks with analytics calls. Each view property looks its view up by id on every access
 * rather than caching a reference. Every hook reports to the inherited loggingActionCreator. The
 * display, subscribe-click and completion hooks also track the split-test client, and completion
 * additionally logs a start-trial event to AppsFlyer.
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

open class UpgradeToPlusActivity :
    AbstractUpgradeActivity(),
    RxViewDispatch
{
    companion object {
        /**
         * Prefixing the key with the class name keeps this screen's extra distinct from other
         * keys, and the footer key is protected so subclasses read the same extra.
         */
        private const val EXTRA_NAMESPACE = "com.melnoren.android.activities.UpgradeToPlusActivity"
        /**
         * Extra key for an optional celebration footer passed to the intent.
         */
        @JvmStatic
        protected val EXTRA_CELEBRATION_FOOTER = "$EXTRA_NAMESPACE.CELEBRATION_FOOTER"

        /**
         * @param celebrationFooter Optionally provide a celebration footer for the screen
         */
        fun newIntent(context: Context, celebrationFooter: CelebrationFooterInfo? = null): Intent {
            // With the default null footer the extra is still put with a null value, so
            // celebrationFooter reads back as null.
            return Intent(context, UpgradeToPlusActivity::class.java)
                    .putExtra(EXTRA_CELEBRATION_FOOTER, celebrationFooter)
        }
    }

    @Inject
    lateinit var splitTestClient: SplitTestClient

    @Inject
    lateinit var appsFlyerClient: AppsFlyerClient

    override val cancel: ImageView
        get() = findViewById<ImageView>(R.id.cancel)

    override val subscribe: View
        get() = findViewById<Button>(R.id.subscribe)

    // findViewById returns null when the current layout has no view with that id, and these
    // nullable properties pass that null on.
    override val restorePurchase: Button?
        get() = findViewById<Button>(R.id.restore_purchase)

    override val price: TextView?
        get() = findViewById<TextView>(R.id.price)

    override val trialInfo: TextView?
        get() = findViewById<TextView>(R.id.trial_info)

    override val loadingOverlay: View?
        get() = findViewById<LinearLayout>(R.id.loading_overlay)

    // region Extras

    override val celebrationFooter: CelebrationFooterInfo?
        get() = intent?.extras?.getParcelable(EXTRA_CELEBRATION_FOOTER)

    // endregion Extras

    override fun onCreate(savedInstanceState: Bundle?) {
        getManagerComponent().inject(this)

        // The layout is set before super.onCreate, so the view properties already resolve if the
        // base class reads them while it is being created.
        setContentView(R.layout.activity_upgrade_to_plus)

        super.onCreate(savedInstanceState)

        // Post-creation hooks run only after the base onCreate has returned.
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

    // Completion reports to all three sinks, and the internal log entry is tagged with the
    // purchased product id.
    override fun logWhenUpgradeCompleted(productId: String) {
        appsFlyerClient.logEvent("af_start_trial")
        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_COMPLETE, mapOf("product_id" to productId))
        splitTestClient.track(SplitTestEventKey.subscribe_completed, SplitTestUserIdType.AXID)
    }
}
