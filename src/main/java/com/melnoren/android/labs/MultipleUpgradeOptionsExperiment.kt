/*
 * Rebuilds the upgrade screen's call-to-action area as a vertical panel with a free-trial notice
 * above a row of monthly and yearly subscription buttons. onCreate empties the area and forgets
 * which products were logged. onResume and store changes for billing connection or product
 * retrieval rebuild the buttons from the activity's store products, picking one product per
 * duration code that also has a 30-day trial. The yearly button shows its savings against twelve
 * monthly payments, and each shown product is logged once per onCreate.
 */
package com.melnoren.android.labs

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.activities.UpgradeToPlusActivity
import com.melnoren.android.commons.Constants
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.inappbilling.Product
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.identity
import com.melnoren.android.utils.setMargins
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.Instant
import org.joda.time.Period
import org.joda.time.ReadableInstant

private const val SPLIT_TEST_ID_VALUE = "price_consolidation_2018.v1"
/**
 * A product is offered only if its trial converts to exactly this many days; products without a
 * trial, or with any other length, are skipped.
 */
private const val REQUIRED_TRIAL_DURATION_IN_DAYS: Long = 30
/**
 * This is a regex replacement reference to the first captured group, not a price, so "$4.00"
 * becomes "$4".
 */
private const val DOLLARS_ONLY_PART = "$1"

/**
 * Fixed date used as the starting point when converting a trial period into a number of days.
 */
private val ANCHOR_DATE: ReadableInstant = Instant.parse("1970-01-01T00:00:00Z")

/**
 * A/B test that shows the monthly and yearly MelnoRen Plus options side by side.
 */
@Singleton
class MultipleUpgradeOptionsExperiment @Inject constructor() : Experiment {

    // Sent with every product-displayed event so those events are attributed to this experiment.
    override val requiredFeature = Feature.MULTIPLE_UPGRADE_OPTIONS

    @Inject
    lateinit var loggingActionCreator: LoggingActionCreator

    // Products already reported as displayed, compared by equality; cleared in onCreate so a new
    // screen instance reports them again.
    private val loggedProducts = mutableListOf<Product>()

    override fun onCreate(activity: Activity) {
        if (activity is UpgradeToPlusActivity) {
            this.loggedProducts.clear()
            clearButtonArea(activity)
        }
    }

    // Leaves exactly one LinearLayout child at index 0 holding only the trial notice;
    // configureSubscriptionButtons depends on this layout.
    private fun clearButtonArea(activity: UpgradeToPlusActivity) {
        // wipe out the call to action buttons
        val upgradeButton: RelativeLayout = activity.findViewById(R.id.upgrade_call_to_action)
        upgradeButton.removeAllViews()

        // set defaults
        upgradeButton.layoutParams = getDefaultLayoutParams()
        val wrappingLayout = LinearLayout(activity)
        wrappingLayout.layoutParams = getDefaultLayoutParams()
        wrappingLayout.setBackgroundColor(activity.getColorCompat(R.color.kEDColorWhite))
        wrappingLayout.orientation = LinearLayout.VERTICAL

        wrappingLayout.addView(createTrialInfo(activity))
        upgradeButton.addView(wrappingLayout)
    }

    private fun getDefaultLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun createTrialInfo(activity: UpgradeToPlusActivity): TextView {
        val trialInfo = TextView(activity)
        val layoutParams = getDefaultLayoutParams()
        // 6dp is converted to pixels for the current screen density.
        val margin = 6.dpToPx(activity.resources)
        layoutParams.setMargins(margin, 0, margin, margin)
        trialInfo.layoutParams = layoutParams
        trialInfo.setTextColor(activity.getColorCompat(R.color.kEDColorGrayDark))
        trialInfo.gravity = Gravity.CENTER
        trialInfo.text = activity.getString(R.string.subscribe_free_for_30_days)
        trialInfo.typeface = Constants.Font.ED_FONT_BOLD
        return trialInfo
    }

    override fun onResume(activity: Activity) {
        if (activity is UpgradeToPlusActivity) {
            onResumeUpgradeToPlusActivity(activity)
        }
    }

    private fun onResumeUpgradeToPlusActivity(activity: UpgradeToPlusActivity) {
        configureSubscriptionButtons(activity)
    }

    override fun onRxStoreChange(activity: Activity, change: RxStoreChange) {
        if (activity is UpgradeToPlusActivity) {
            when (change.rxAction.type) {
                "billing_service_connected",
                "retrieve_products" -> configureSubscriptionButtons(activity)
            }
        }
    }

    // Runs on every resume and on each matching store change, so it rebuilds the panel from
    // scratch rather than adding to it.
    private fun configureSubscriptionButtons(activity: UpgradeToPlusActivity) {
        val products = activity.store.products
        val monthly = filterToApplicableProduct(products, MONTHLY_DURATION_CODE)
        val yearly = filterToApplicableProduct(products, YEARLY_DURATION_CODE)

        val monthlyButton = monthly?.let { createButton(activity, it) }
        // Only the yearly price passes through withYearlySavings, which needs the monthly product;
        // if monthly is null the price text is left unchanged.
        val yearlyButton = yearly?.let { createButton(activity, it) { text -> withYearlySavings(text, activity, monthly, it) } }

        // Clearing first keeps repeated calls from stacking old buttons.
        clearButtonArea(activity)
        val upgradeButton: RelativeLayout = activity.findViewById(R.id.upgrade_call_to_action)
        // The cast holds because clearButtonArea has just added the LinearLayout as the first
        // child.
        val wrappingLayout = upgradeButton.getChildAt(0) as ViewGroup
        val group = groupButtons(activity, monthlyButton, yearlyButton)
        // Index 1 places the button row after the trial notice.
        wrappingLayout.addView(group, 1)

        logDisplayedProducts(monthly, yearly)
    }

    // Returns the first match in list order, or null, which leaves that button out of the row.
    private fun filterToApplicableProduct(products: List<Product>, subscriptionDuration: String): Product? {
        for (product in products) {
            if (product.subscriptionDuration == subscriptionDuration &&
                    trialDurationInDays(product) == REQUIRED_TRIAL_DURATION_IN_DAYS) {
                return product
            }
        }

        return null
    }

    // Null when the product or its trial string is null; standardDays drops any partial day.
    private fun trialDurationInDays(product: Product?): Long? {
        return product
                ?.trialDuration
                ?.let { Period.parse(it) }
                ?.toDurationFrom(ANCHOR_DATE)
                ?.standardDays
    }

    // Nulls and duplicates are dropped, and products logged earlier are skipped, so each product
    // is reported once until the next onCreate.
    private fun logDisplayedProducts(vararg products: Product?) {
        products
                .distinct()
                .filterNotNull()
                .filter { !loggedProducts.contains(it) }
                .forEach {
                    loggingActionCreator.logExperimentEvent(
                        LoggingEvent.UI.PLUS_UPGRADE_PRODUCT_DISPLAYED,
                        requiredFeature,
                        mutableMapOf("product_id" to it.id)
                    )
                    loggedProducts.add(it)
                }
    }

    private fun groupButtons(activity: UpgradeToPlusActivity, left: Button?, right: Button?): LinearLayout {
        val group = LinearLayout(activity)
        val layoutParams = getDefaultLayoutParams()
        // The weight applies inside the vertical wrapping layout.
        layoutParams.weight = 1.0f
        group.layoutParams = layoutParams
        group.orientation = LinearLayout.HORIZONTAL

        left?.let {
            group.addView(it)
        }

        right?.let {
            group.addView(it)
        }

        // When both buttons are null the set collapses to one null element, all() is true, and the
        // unavailable message is shown instead of an empty row.
        if (setOf(left, right).all { it == null }) {
            group.addView(createTextForUnavailable(activity))
        }

        return group
    }

    private fun createTextForUnavailable(activity: UpgradeToPlusActivity): TextView {
        return TextView(activity).apply {
            setTextColor(activity.getColorCompat(R.color.kEDColorGrayDark))
            gravity = Gravity.CENTER
            setText(R.string.melnoren_plus_unavailable)
        }
    }

    private fun createButton(
        activity: UpgradeToPlusActivity,
        product: Product,
        priceModifier: (String) -> String = ::identity
    ): Button {
        val button = Button(activity)
        val subscriptionDurationLabel = activity.getString(DurationLabels.from(product.subscriptionDuration).labelRes)
        val priceText = priceModifier(getPriceLabel(product, activity))
        val margin = 6.dpToPx(activity.resources)
        // Zero width with weight 1 makes both buttons share the row width equally.
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        layoutParams.setMargins(margin)
        button.layoutParams = layoutParams
        // The button starts disabled and is handed to configureSubscribeButton only when a billing
        // service exists.
        button.isEnabled = false
        button.text = createButtonText(subscriptionDurationLabel, priceText)
        button.setBackgroundColor(activity.getColorCompat(R.color.kEDColorBlue))
        button.isAllCaps = false

        activity.actionCreator.billingService?.let {
            activity.configureSubscribeButton(button, it, product)
        }

        return button
    }

    private fun createButtonText(duration: String, price: String): SpannableStringBuilder {
        val textToRender = "$duration\n$price"
        val spannableString = SpannableStringBuilder(textToRender)
        // Only the first line, the duration label, is bold.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, duration.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * @return The value in percent. eg. returns 19 if yearly is 19 percent cheaper than twelve monthly payments.
     * Will return negative if yearly is more expensive than twelve monthly payments.
     */
    private fun getYearlySavingsAsPercent(monthly: Product, yearly: Product) : Int {
        // If the prices convert to 499 and 3999, then 499 × 12 = 5988 and (5988 − 3999) / 5988 ×
        // 100 = 33.2, which floors to 33.
        val monthlyAnnualPrice = toCurrencyAmount(monthly.price) * 12.0
        return Math.floor((monthlyAnnualPrice - toCurrencyAmount(yearly.price)) / monthlyAnnualPrice * 100).toInt()
    }

    private fun withYearlySavings(label: String, context: Context, monthly: Product?, yearly: Product): String {
        return monthly?.let {
            val savingsAsPercent = getYearlySavingsAsPercent(it, yearly)
            // Zero or negative savings give null, and the elvis operator then falls back to the
            // plain label.
            if (savingsAsPercent > 0) {
                context.getString(R.string.subscribe_price_savings, label, savingsAsPercent)
            } else {
                null
            }
        } ?: label
    }

    private fun toCurrencyAmount(value: String): Long {
        return CurrencyUtils.convertFormattedCurrencyToPennies(value)
    }

    // For a monthly price of "$9.00" this yields "$9/" followed by the monthly abbreviation
    // string.
    private fun getPriceLabel(product: Product, context: Context): String {
        return "${truncateZeroCents(product.price)}/" +
            "${context.getString(DurationLabels.from(product.subscriptionDuration).abbreviationRes)}"
    }

    private fun truncateZeroCents(value: String) : String {
        return EVEN_DOLLAR_WITH_CENTS.replace(value, DOLLARS_ONLY_PART)
    }

    // Maps a duration code to its full label and its abbreviation string resources.
    private enum class DurationLabels(private val duration: String,
                                      val labelRes: Int,
                                      val abbreviationRes: Int
    ) {
        MONTHLY_DURATION(MONTHLY_DURATION_CODE, R.string.subscribe_monthly_label, R.string.subscribe_monthly_abbreviated),
        YEARLY_DURATION(YEARLY_DURATION_CODE, R.string.subscribe_yearly_label, R.string.subscribe_yearly_abbreviated);

        companion object {
            /**
             * Any code other than the two defined here throws DurationNotRecognizedException;
             * filterToApplicableProduct only returns products with these codes.
             */
            fun from(duration: String): DurationLabels {
                return values().firstOrNull { it.duration == duration }
                    ?: throw DurationNotRecognizedException()
            }
        }
    }

    class DurationNotRecognizedException : RuntimeException()

    // Tags only the upgrade-displayed event with the bucket and split test id; all other events
    // get null.
    override fun onAnyLogEvent(event: String, isExperimentActive: Boolean): Map<String, Any>? {
        if (event == LoggingEvent.UI.PLUS_UPGRADE_DISPLAYED) {
            return mapOf(
                Pair("bucket_id", if (isExperimentActive) "treatment" else "control"),
                Pair("split_test_id", SPLIT_TEST_ID_VALUE)
            )
        }
        return null
    }

    companion object {

        private const val MONTHLY_DURATION_CODE = "P1M"
        private const val YEARLY_DURATION_CODE = "P1Y"
        /**
         * Matches a dollar sign, digits and ".00", so "$12.50" is left unchanged while "$12.00"
         * loses its cents.
         */
        private val EVEN_DOLLAR_WITH_CENTS = "(\\$\\d+)\\.00".toRegex()
    }

}
