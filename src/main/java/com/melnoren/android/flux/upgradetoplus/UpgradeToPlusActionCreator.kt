/*
 * Runs the Plus subscription upgrade through an RxFlux dispatcher: it connects the billing client
 * when built, loads offers and store details, launches the purchase flow, and turns billing
 * callbacks into finalize requests. Each async method fills an RxAction's data map under a fixed
 * key and posts it. Failures from billing updates and missing products are posted as "error"
 * actions carrying a localized message. A purchase is finalized through the subscription gateway
 * before it is acknowledged with the store.
 */
package com.melnoren.android.flux.upgradetoplus

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase as AndroidPurchase
import com.melnoren.android.R
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.inappbilling.Product
import com.melnoren.android.models.inappbilling.Purchase
import com.melnoren.android.utils.toArrayList
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class UpgradeToPlusActionCreator @Inject constructor(
    dispatcher: Dispatcher,
    manager: SubscriptionManager,
    postingContext: CoroutineContext,
    private val upgradeBillingClient: UpgradeBillingClient,
    private val context: Context,
    private val subscriptionGateway: SubscriptionGateway,
    internal var loggingActionCreator: LoggingActionCreator
) : AbstractActionCreator(dispatcher, manager, postingContext), UpgradeToPlusActions {

    init {
        // Runs once per singleton instance, so there is one connection. A successful connection
        // posts "billing_service_connected", and every purchase update is routed to
        // onPurchasesUpdated.
        upgradeBillingClient.startConnection(
            { postRxAction(newRxAction("billing_service_connected")) },
            { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases)}
        )
    }

    class NoExistingPurchasesFoundException(message: String) : RuntimeException(message)

    override fun launchBillingFlow(activity: Activity, userId: String, productId: String) {
        /**
         * Searches the sku details the client already holds, with no new query. If no sku equals
         * productId, an error action is posted and then ProductUnavailableException is thrown, so
         * both the store and the caller see the failure.
         */
        fetchProductSkuDetails().find { productId == it.sku }.apply {
            this ?: let {
                postError(context.getString(R.string.plus_unavailable))
                throw ProductUnavailableException()
            }
            upgradeBillingClient.launchBillingFlow(activity, userId, this)
        }
    }

    override fun retrieveActiveProducts() = asyncAction("retrieve_products") {
        it.data["products"] = fetchActiveProducts()
        postRxAction(it)
    }

    override fun retrieveExistingPurchases(productIds: List<String>) = asyncAction("retrieve_inventory") {
        // The "purchase" key holds a single purchase, the first match, not a list.
        it.data["purchase"] = fetchExistingPurchases(productIds)
        postRxAction(it)
    }

    suspend fun debugPurchases(): List<Purchase> {
        return upgradeBillingClient.getSubscriptionPurchases()
    }

    override fun finalizePurchase(melnoRenPurchase: Purchase) = asyncAction("final_purchase") {
        // If this call throws, the success data is never posted and the purchase is never
        // acknowledged.
        subscriptionGateway.finalizePurchaseWithRetry(melnoRenPurchase)
        it.data["purchase_complete"] = true
        it.data["product_id"] = melnoRenPurchase.productId
        postRxAction(it)
        // Acknowledging comes last, so a purchase is confirmed to the store only after the gateway
        // has finalized it and success has been posted.
        upgradeBillingClient.acknowledgePurchase(melnoRenPurchase)
    }

    private fun fetchProductSkuDetails() = upgradeBillingClient.productSkuDetails

    private suspend fun fetchActiveProducts(): List<Product> {
        val productOffers = subscriptionGateway.retrieveProductOffers()
        // The offer ids from the gateway drive the store query, and both results are merged into
        // Product objects.
        val productIds = productOffers.map { it.id }.toArrayList()
        val productSkuDetails = upgradeBillingClient.getProductDetails(productIds)
        return upgradeBillingClient.toMelnoRenProductList(productOffers, productSkuDetails)
    }

    private suspend fun fetchExistingPurchases(productIds: List<String>): Purchase {
        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_CHECK_EXISTING_PURCHASE_START)
        // For productIds ["a","b"] and owned purchases for "c" then "b", this returns the "b"
        // purchase. With no match it logs EMPTY and throws NoExistingPurchasesFoundException.
        return upgradeBillingClient.getSubscriptionPurchases().find { productIds.contains(it.productId)}?.also {
            loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_CHECK_EXISTING_PURCHASE_SUCCESS)
        } ?: run {
            loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_CHECK_EXISTING_PURCHASE_EMPTY)
            throw NoExistingPurchasesFoundException(context.getString(R.string.no_existing_purchase_found))
        }
    }

    private fun postError(errorMessage: String) {
        postRxAction(errorAction(errorMessage))
    }

    private fun errorAction(errorMessage: String): RxAction {
        return newRxAction("error").also {
            it.data["error_message"] = errorMessage
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<AndroidPurchase>?) {
        // Already-owned and user-cancelled results are ignored without posting anything. Every
        // other non-OK code posts the plus_unavailable error.
        when (billingResult.responseCode) {
            UpgradeBillingClient.BillingResponseCode.OK -> onPurchaseSuccess(purchases)
            UpgradeBillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Unit
            UpgradeBillingClient.BillingResponseCode.USER_CANCELED -> Unit
            else -> postError(context.getString(R.string.plus_unavailable))
        }
    }

    private fun onPurchaseSuccess(androidPurchases: List<AndroidPurchase>?) {
        if (androidPurchases.isNullOrEmpty()) {
            postError(context.getString(R.string.plus_unavailable))
            return
        }

        // Only the first purchase is finalized. If the list holds two, the second is ignored.
        with(androidPurchases[0]) {
            finalizePurchase(upgradeBillingClient.toMelnoRenPurchase(this))
        }
    }
}
