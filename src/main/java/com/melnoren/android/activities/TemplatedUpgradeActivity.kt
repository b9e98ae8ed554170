/*
 * Builds a purchase screen from resource ids that the caller packs into an Intent with newIntent,
 * and that onCreate reads back to fill a fixed header, body and footer layout. The parent class
 * receives the screen's views through the overridden view properties, and logs events through the
 * logWhen hooks. All four hooks send their events through one logger, which is built from the
 * optional feature extra. onCreate must inject dependencies and create that logger before it calls
 * super.onCreate.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.CelebrationFooterInfo
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.utils.pxToSp
import com.melnoren.android.utils.screenWidthInPixels
import com.melnoren.android.utils.setPaddingToCompensateForTranslucentStatusBar
import com.jalsato.rxflux.dispatcher.RxViewDispatch

/**
 *
 * A template for purchase screens.
 *
 * To use, use [TemplatedUpgradeActivity.newIntent] to start the purchase.
 */
class TemplatedUpgradeActivity : AbstractUpgradeActivity(), RxViewDispatch {

    companion object {

        /**
         * Prefix for every extra key below, so these keys stay apart from other extras in the same
         * Intent.
         */
        private val EXTRA_NAMESPACE = "com.melnoren.android.activities.TemplatedUpgradeActivity"

        private var EXTRA_HEADER_IMAGE_ID = EXTRA_NAMESPACE + ".HEADER_IMAGE_ID"
        private var EXTRA_HEADER_ICON_ID = EXTRA_NAMESPACE + ".HEADER_ICON_ID"
        private var EXTRA_HEADER_STRING_ID = EXTRA_NAMESPACE + ".HEADER_STRING_ID"
        private var EXTRA_CONTENT_LAYOUT_ID = EXTRA_NAMESPACE + ".CONTENT_LAYOUT_ID"
        private var EXTRA_FOOTER_STRING_ID = EXTRA_NAMESPACE + ".FOOTER_STRING_ID"
        private var EXTRA_FOOTER_BUTTON_STRING_ID = EXTRA_NAMESPACE + ".FOOTER_BUTTON_STRING_ID"
        private var EXTRA_EXPERIMENT_ID = EXTRA_NAMESPACE + ".EXPERIMENT_ID"
        private var EXTRA_CELEBRATION_FOOTER = EXTRA_NAMESPACE + ".CELEBRATION_FOOTER"

        /**
         * Callers that omit feature or celebrationFooter put null into those extras, so the
         * matching getters return null.
         */
        @JvmStatic
        fun newIntent(context: Context,
                      headerImageId: Int,
                      headerIconId: Int,
                      headerStringId: Int,
                      contentLayoutId: Int,
                      footerStringId: Int,
                      footerButtonStringId: Int,
                      feature: Feature? = null,
                      celebrationFooter: CelebrationFooterInfo? = null): Intent {
            return Intent(context, TemplatedUpgradeActivity::class.java)
                    .putExtra(EXTRA_HEADER_IMAGE_ID, headerImageId)
                    .putExtra(EXTRA_HEADER_ICON_ID, headerIconId)
                    .putExtra(EXTRA_HEADER_STRING_ID, headerStringId)
                    .putExtra(EXTRA_CONTENT_LAYOUT_ID, contentLayoutId)
                    .putExtra(EXTRA_FOOTER_STRING_ID, footerStringId)
                    .putExtra(EXTRA_FOOTER_BUTTON_STRING_ID, footerButtonStringId)
                    .putExtra(EXTRA_EXPERIMENT_ID, feature)
                    .putExtra(EXTRA_CELEBRATION_FOOTER, celebrationFooter)
        }
    }

    /**
     * Each access calls findViewById again, and nothing is cached.
     */
    override val cancel: ImageView
        get() {
            return this.findViewById<ImageView>(R.id.cancel)
        }

    override val subscribe: View
        get() {
            return this.findViewById<FrameLayout>(R.id.subscribe_button)
        }

    override val loadingOverlay: View?
        get() {
            return this.findViewById<LinearLayout>(R.id.loading_overlay)
        }

    override val celebrationFooter: CelebrationFooterInfo?
        get() {
            // The safe calls return null when the activity has no extras or the footer was never
            // supplied.
            return this.intent?.extras?.getParcelable<CelebrationFooterInfo>(EXTRA_CELEBRATION_FOOTER)
        }

    private val feature: Feature?
        get() {
            return intent.extras.get(EXTRA_EXPERIMENT_ID) as Feature?
        }

    private lateinit var log: (String) -> Unit

    /**
     * Returns null because this layout has no restore-purchase button.
     */
    override val restorePurchase: Button? get() {
        return null
    }

    /**
     * Returns null because this layout has no price text.
     */
    override val price: TextView? get() {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setContentView(R.layout.activity_templated_upgrade)
        // Inflating with a null parent drops the root's layout_* attributes, so addView later
        // applies the FrameLayout's default layout params.
        val inflateLayout = { layoutId: Int -> LayoutInflater.from(this).inflate(layoutId, null) }

        (this.application as MelnoRenApp).getManagerComponent().inject(this)
        // log is lateinit. Anything reached through super.onCreate that calls a logWhen hook would
        // throw if this assignment came later.
        this.log = this.loggingActionCreator.createFeatureLogger(feature)

        super.onCreate(savedInstanceState)

        // getInt returns 0 for a missing key. Every id must therefore come from newIntent, which
        // always puts all six.
        val extras = intent.extras
        findViewById<ImageView>(R.id.purchase_header).setImageResource(extras.getInt(EXTRA_HEADER_IMAGE_ID))
        findViewById<ImageView>(R.id.purchase_icon).setImageResource(extras.getInt(EXTRA_HEADER_ICON_ID))
        findViewById<TextView>(R.id.purchase_header_text).setText(extras.getInt(EXTRA_HEADER_STRING_ID))
        findViewById<FrameLayout>(R.id.purchase_body_content).addView(inflateLayout(extras.getInt(EXTRA_CONTENT_LAYOUT_ID)))
        findViewById<TextView>(R.id.footer_terms).setText(extras.getInt(EXTRA_FOOTER_STRING_ID))
        findViewById<TextView>(R.id.subscribe_text).setText(extras.getInt(EXTRA_FOOTER_BUTTON_STRING_ID))

        scaleHeaderTextSize()
        val v = findViewById<ImageView>(R.id.cancel)
        setPaddingToCompensateForTranslucentStatusBar(v)
    }

    override fun logWhenDisplayed() {
        log(LoggingEvent.UI.PLUS_UPGRADE_DISPLAYED)
    }

    override fun logWhenCanceled() {
        log(LoggingEvent.UI.PLUS_UPGRADE_CLOSE)
    }

    /**
     * productId is ignored, so every product logs the same start event.
     */
    override fun logWhenSubscribeClicked(productId: String) {
        log(LoggingEvent.UI.PLUS_UPGRADE_START)
    }

    /**
     * Like the other hooks, this one ignores which product was bought.
     */
    override fun logWhenUpgradeCompleted(productId: String) {
        log(LoggingEvent.UI.PLUS_UPGRADE_COMPLETE)
    }

    private fun scaleHeaderTextSize(): Boolean {
        val header: TextView = findViewById<TextView>(R.id.purchase_header_text)
        // Resizing is posted to the header's message queue, so it runs after the current onCreate
        // work has finished. The return value only says whether the task was queued.
        return header.post { scaleHeaderTextForScreenWidth() }
    }

    private fun scaleHeaderTextForScreenWidth() {
        // The header text is sized to this fraction of the screen width. For example, a 1080 px
        // screen gives 70.2 px, which pxToSp converts to sp, the unit that setTextSize(Float)
        // expects.
        val headerPercentWidth = 0.065
        val screenWidth = screenWidthInPixels(windowManager)

        val header: TextView = findViewById<TextView>(R.id.purchase_header_text)
        header.setTextSize(pxToSp(screenWidth * headerPercentWidth, resources))
    }

}
