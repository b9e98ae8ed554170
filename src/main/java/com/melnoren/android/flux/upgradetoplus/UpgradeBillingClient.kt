/*
 * Wraps the Play Billing client for the Plus upgrade flow: opening a connection, loading
 * subscription product details, starting a purchase, reading owned subscriptions and acknowledging
 * them. startConnection must run first, because it creates the billingClient that every other
 * billing call uses. Purchase results do not return from launchBillingFlow; they arrive through
 * the onPurchasesUpdated callback passed to startConnection. getProductDetails caches what it
 * loads, and toMelnoRenProductList joins those details with app-side ProductOffer entries into
 * Product values.
 */
package com.melnoren.android.flux.upgradetoplus

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.Purchase as GooglePurchase
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.data.DebugSharedPreferences
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.inappbilling.Product
import com.melnoren.android.models.inappbilling.ProductDetails
import com.melnoren.android.models.inappbilling.ProductOffer
import com.melnoren.android.models.inappbilling.Purchase
import com.melnoren.android.utils.toArrayList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

@Singleton
class UpgradeBillingClient @Inject constructor(
    app: MelnoRenApp,
    private val debugPrefs: DebugSharedPreferences,
    override val coroutineContext: CoroutineContext,
    internal var loggingActionCreator: LoggingActionCreator) : CoroutineScope {

    private val context: Context = app.baseContext
    /**
     * Assigned only in startConnection, so calling any billing method earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    // the property is only modified via 'getProductDetails()'.
    private var skuDetails: List<SkuDetails> = emptyList()
        private set

    /**
     * Read-only view of the details cached by the last non-empty getProductDetails query.
     */
    val productSkuDetails: List<SkuDetails>
        get() = skuDetails

    fun startConnection(
        onConnected: (billingResult: BillingResult) -> Unit,
        onPurchasesUpdated: (billingResult: BillingResult, purchases: List<GooglePurchase>?) -> Unit) {

        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                onPurchasesUpdated.invoke(billingResult, purchases)
            }

        // Each call builds a new client and replaces the previous reference, so the latest
        // callbacks take effect.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()

        // Setup results go only to onConnected; disconnects are ignored here and trigger no
        // reconnect.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                onConnected.invoke(billingResult)
            }
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * The userId is set as the account identifier on the flow params. The returned result is
     * discarded, so the outcome arrives through the purchases listener.
     */
    fun launchBillingFlow(activity: Activity, userId: String, skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(userId)
            .build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    suspend fun getProductDetails(productIds: ArrayList<String>): List<SkuDetails> {
        // When the debug preference's pop() returns true, this throws ProductUnavailableException
        // before any query is made.
        if (debugPrefs.failOnProductPriceAction.pop()) {
            throw ProductUnavailableException()
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()

        if (productIds.isEmpty()) {
            // nothing to query; the previously loaded details are returned
        } else {
            // Only a non-empty query overwrites the cache.
            skuDetails = billingClient.querySkuDetails(params)
        }
        return skuDetails
    }

    suspend fun getSubscriptionPurchases(): List<Purchase> =
        billingClient.querySubscriptionPurchases().toMelnoRenPurchaseList()

    suspend fun acknowledgePurchase(melnoRenPurchase: Purchase) {
        // Both guards return silently without logging, so only purchased, not-yet-acknowledged
        // purchases reach the billing call.
        if (melnoRenPurchase.isAcknowledged) { return }
        if (melnoRenPurchase.purchaseState != GooglePurchase.PurchaseState.PURCHASED) { return }

        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_ACKNOWLEDGE_START)
        val params = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(melnoRenPurchase.purchaseToken)
            .build()

        val billingResult = billingClient.acknowledgeSubscriptionPurchase(params)

        // Compares against the nested annotation's companion value, which is copied from
        // BillingClient's OK constant.
        if (billingResult.responseCode != BillingResponseCode.OK) {
            loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_ACKNOWLEDGE_FAILED)
            // Failures are logged to Crashlytics but not thrown, so callers cannot tell success
            // from failure.
            FirebaseCrashlytics.getInstance().log("BillingClient.acknowledgePurchase failed ${billingResult.responseCode}")
        } else {
            loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_ACKNOWLEDGE_SUCCESS)
        }
    }

    private fun List<GooglePurchase>.toMelnoRenPurchaseList(): List<Purchase>
        = this.map { toMelnoRenPurchase(it) }

    /**
     * Only the first sku of the purchase is kept.
     */
    fun toMelnoRenPurchase(purchase: GooglePurchase): Purchase =
        Purchase(
            purchase.skus[0],
            purchase.purchaseToken,
            purchase.orderId,
            purchase.isAcknowledged,
            purchase.purchaseState
        )

    /**
     * Keeps offer order and drops offers that have no matching details. For example, offers a, b,
     * c with details for b, c, d yield Products for b and c only. Here d is dropped because it is
     * not offered, and a is dropped because it has no details.
     */
    fun toMelnoRenProductList(offers: List<ProductOffer>, detailsList: List<SkuDetails>): List<Product> {
        // product ids in the given offer list; the details list is filtered to only include those ids.
        val productOffers = offers.map { it.id }.toArrayList()

        val details: List<ProductDetails> = detailsList.map { skuDetails -> skuDetails.toMelnoRenProductDetails() }

        // returns only the given product details that are inside 'productOffers'
        val filteredDetailsList = details.filter { (detailsId) ->
            productOffers.contains(detailsId)
        }

        val list = offers
            .map { offer -> // from the given ProductOffer list
                Pair(offer, filteredDetailsList.firstOrNull { (detailsId) -> offer.component1() == detailsId }) // return the matching ProductDetails for the id
            }
            .filter {(_, details) -> details != null} // remove any non-matches
            .map { (offer, details) -> Product(offer, details!!)}
        return list
    }

    private fun SkuDetails.toMelnoRenProductDetails() : ProductDetails
        = ProductDetails(
                sku,
                price,
                freeTrialPeriod,
                subscriptionPeriod)

    /**
     * Groups BillingClient response codes under one name. The companion values are mutable vars,
     * so each one holds the library's value only until something reassigns it.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class BillingResponseCode {
        companion object {
            var OK = BillingClient.BillingResponseCode.OK
            var SERVICE_TIMEOUT = BillingClient.BillingResponseCode.SERVICE_TIMEOUT
            var FEATURE_NOT_SUPPORTED = BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
            var SERVICE_DISCONNECTED = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
            var USER_CANCELED = BillingClient.BillingResponseCode.USER_CANCELED
            var SERVICE_UNAVAILABLE = BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
            var BILLING_UNAVAILABLE = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
            var ITEM_UNAVAILABLE = BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
            var DEVELOPER_ERROR = BillingClient.BillingResponseCode.DEVELOPER_ERROR
            var ERROR = BillingClient.BillingResponseCode.ERROR
            var ITEM_ALREADY_OWNED = BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
            var ITEM_NOT_OWNED = BillingClient.BillingResponseCode.ITEM_NOT_OWNED
        }
    }
}
