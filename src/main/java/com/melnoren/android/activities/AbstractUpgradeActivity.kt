/*
 * Base screen for buying a subscription: subclasses supply the views and the logging hooks, and
 * this class drives the purchase flow. On resume it asks the action creator for active products,
 * fills in the price and trial text, and enables subscribe once the store lists a product id.
 * Changes from the upgrade store are sent to handlers that refresh the labels, finalize an
 * existing purchase, open the celebration screen, or finish with a toast on error. Rx view
 * callbacks are passed to a DefaultRxViewDispatch.
 */
package com.melnoren.android.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArrayMap
import com.melnoren.android.R
import com.melnoren.android.commons.CelebrationFooterInfo
import com.melnoren.android.flux.logging.FirebaseLoggingTarget
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.models.inappbilling.Product
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment
import com.melnoren.android.utils.getTypedValue
import com.melnoren.android.utils.isDigitOrDecimal
import com.melnoren.android.utils.logExceptionSafely
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import org.joda.time.Period

abstract class AbstractUpgradeActivity : BaseActivity(), RxViewDispatch {

    abstract val celebrationFooter: CelebrationFooterInfo?
    abstract val cancel: ImageView
    abstract val loadingOverlay: View?
    abstract val subscribe: View
    abstract val restorePurchase: Button?
    abstract val price: TextView?
    open val trialInfo: TextView? = null

    @Inject internal lateinit var store: UpgradeToPlusStore
    @Inject internal lateinit var actionCreator: UpgradeToPlusActionCreator
    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
    @Inject internal lateinit var firebaseLoggingTarget: FirebaseLoggingTarget
    @Inject internal lateinit var userStore: UserStore
    @Inject internal lateinit var upgradeScreenRedesignExperiment: UpgradeScreenRedesignExperiment

    private val rxDispatchDelegate = DefaultRxViewDispatch()

    /**
     * Read from the store on every access, so it is null until the store holds products; price and
     * trial updates do nothing while it is null.
     */
    private val product: Product? get() = store.products.firstOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when
        // base-class setup runs.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        cancel.setOnClickListener {
            logWhenCanceled()
            onBackPressed()
        }
        // Stays disabled until checkIfReadyToSubscribe finds a product id.
        subscribe.isEnabled = false
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        actionCreator.retrieveActiveProducts()
        // Uses whatever the store already holds; the retrieve_products and
        // billing_service_connected changes call it again later.
        checkIfReadyToSubscribe()
        logWhenDisplayed()
        runPostResumeHooks()
    }

    private fun checkIfReadyToSubscribe() {
        updatePrice()
        updateTrialInfo()
        val productIds = store.productIds
        // Only the first product id is bound to the button; with an empty list the button keeps
        // its state and restore gets no listener here.
        productIds.firstOrNull()?.let {
            configureSubscribeButton(subscribe, it)
            restorePurchase?.setOnClickListener {
                // Asks about all product ids, not only the first; onInventoryRetrieved finalizes
                // any existing purchase the store then reports.
                actionCreator.retrieveExistingPurchases(productIds)
            }
        }
    }

    private fun configureSubscribeButton(button: View, productId: String) {
        button.isEnabled = true
        button.setOnClickListener {
            logWhenSubscribeClicked(productId)
            try {
                val user = userStore.user.orNull()
                // Falls back to "unknown" when no user is loaded.
                val socratesId = user?.userId ?: "unknown"
                actionCreator.launchBillingFlow(this, socratesId, productId)
            } catch (e: Exception) {
                // A failure to launch billing is logged to Crashlytics rather than thrown out of
                // the click handler.
                FirebaseCrashlytics.getInstance().logExceptionSafely(e)
            }
        }
        hideLoadingOverlay()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        // Subclass hooks see every change; only changes from the store with id
        // "UpgradeToPlusStore" are dispatched below, and other action types are ignored.
        runRxStoreChangeHooks(change)
        if (change.storeId == "UpgradeToPlusStore") {
            when (change.rxAction.type) {
                "retrieve_inventory" -> onInventoryRetrieved()
                "billing_service_connected" -> onBillingServiceConnected()
                "retrieve_products" -> onProductsRetrieved()
                "error" -> onErrorReceived()
                "final_purchase" -> onPurchaseFinalized(change.rxAction)
                "RxError_Type" -> onErrorReceived()
            }
        }
    }

    private fun onProductsRetrieved() {
        updatePrice()
        updateTrialInfo()
        checkIfReadyToSubscribe()
    }

    /**
     * Does nothing when the store has no existing purchase.
     */
    private fun onInventoryRetrieved() {
        val purchase = store.existingPurchase.orNull()
        if (purchase != null) {
            // The overlay stays up while the purchase is finalized; onPurchaseFinalized hides it
            // whether or not the purchase completed.
            showLoadingOverlay()
            actionCreator.finalizePurchase(purchase)
        }
    }

    private fun onPurchaseFinalized(rxAction: RxAction) {
        // An absent purchaseComplete counts as false.
        if (store.purchaseComplete.or(false)) {
            featureActionCreator.refresh()
            logPurchase()
            val data: ArrayMap<String, Any?> = rxAction.data
            // With no "product_id" string in the action data, "unknown" is logged instead.
            val productId = data.getTypedValue<String>("product_id") ?: "unknown"
            goToPurchaseCelebrationActivity(productId)
        }
        hideLoadingOverlay()
    }

    private fun onErrorReceived() {
        val errors = store.error.orNull()
        // Finishes only when the store holds an error; the toast shows the store's message.
        errors?.let {
            finishOnError(it.errorMessage)
        }
    }

    private fun onBillingServiceConnected() {
        actionCreator.retrieveActiveProducts()
        checkIfReadyToSubscribe()
    }

    override fun onRxStoresRegister() {
        store.register()
    }

    private fun updatePrice() {
        product?.let {
            price?.text = getPriceLabel(it)
        }
    }

    private fun updateTrialInfo() {
        // The experiment picks which format string is used; both take the trial length in days.
        val trialFormatRes = if (upgradeScreenRedesignExperiment.shouldSeeRedesign) {
            R.string.pay_0_today_with_trial
        } else {
            R.string.free_for_x_days_format
        }
        product?.let { currentProduct ->
            val days = currentProduct.trialDuration?.let {
                // The duration is parsed as an ISO-8601 period, so "P7D" gives 7 days.
                Period(it).toStandardDays()
            }
            trialInfo?.text = days?.let {
                getString(trialFormatRes, it.days)
            } ?: getString(R.string.empty)
        }
    }

    private fun logPurchase() {
        fun Double?.orZero() = this ?: 0.0
        try {
            // Keeps only the characters for which isDigitOrDecimal is true, then parses them; a
            // missing price becomes 0.0, and a parse failure is caught and logged below.
            val value = product?.price
                ?.filter { it.isDigitOrDecimal() }
                ?.toDouble().orZero()
            firebaseLoggingTarget.log(
                "ecommerce_purchase",
                mapOf(
                    "currency" to "USD",
                    "value" to value
                )
            )
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().logExceptionSafely(e)
        }
    }

    private fun goToPurchaseCelebrationActivity(productId: String) {
        logWhenUpgradeCompleted(productId)
        startActivity(PurchaseCelebrationActivity.newIntent(this, celebrationFooter))
        // Finishing after the start keeps the upgrade screen out of the back stack.
        finish()
    }

    private fun showLoadingOverlay() {
        loadingOverlay?.visibility = View.VISIBLE
    }

    private fun hideLoadingOverlay() {
        loadingOverlay?.visibility = View.GONE
    }

    private fun finishOnError(errorMessage: String) {
        hideLoadingOverlay()
        // Finish runs before the toast, so the message outlives the closed screen.
        finish()
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun toastError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    protected abstract fun logWhenDisplayed()

    protected abstract fun logWhenCanceled()

    protected abstract fun logWhenSubscribeClicked(productId: String)

    protected abstract fun logWhenUpgradeCompleted(productId: String)

    /**
     * Maps ISO duration codes to per-month or per-year label resources; from returns null for any
     * other code.
     */
    private enum class DurationLabels(
        private val duration: String,
        val labelRes: Int
    ) {
        MONTHLY_DURATION("P1M", R.string.subscribe_per_month),
        YEARLY_DURATION("P1Y", R.string.subscribe_per_year);

        companion object {
            fun from(duration: String): DurationLabels? {
                return values().firstOrNull { it.duration == duration }
            }
        }
    }

    companion object {
        const val MONTHLY_DURATION_CODE = "P1M"
        const val YEARLY_DURATION_CODE = "P1Y"

        private const val DOLLARS_ONLY_PART = "$1"

        /**
         * Group 1 keeps the "$" and the whole dollars, so with the "$1" replacement "$10.00"
         * becomes "$10" while "$9.99" is left unchanged.
         */
        private val EVEN_DOLLAR_WITH_CENTS: Regex = "(\\$\\d+)\\.00".toRegex()
    }

    private fun getPriceLabel(product: Product): String {
        val durationType = DurationLabels.from(product.subscriptionDuration)
        val label = getString(
            durationType?.labelRes ?: R.string.subscribe_per_unknown,
            truncateZeroCents(product.price)
        )
        return label
    }

    // Drops a ".00" suffix from whole-dollar amounts
    private fun truncateZeroCents(price: String): String {
        return EVEN_DOLLAR_WITH_CENTS.replace(price, DOLLARS_ONLY_PART)
    }

    override fun onRxError(error: RxError) {
        // All three Rx view callbacks are forwarded unchanged to the delegate.
        rxDispatchDelegate.onRxError(error)
    }

    override fun onRxViewRegistered() {
        rxDispatchDelegate.onRxViewRegistered()
    }

    override fun onRxViewUnRegistered() {
        rxDispatchDelegate.onRxViewUnRegistered()
    }
}
