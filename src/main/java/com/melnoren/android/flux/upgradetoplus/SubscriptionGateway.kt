/*
 * Talks to the hypermedia API for the paid upgrade: it loads the subscription product offers and
 * submits a completed store purchase for finalization. retrieveProductOffers parses the
 * SUBSCRIPTION_INFO response into ProductOffers. finalizePurchaseWithRetry builds a form body
 * through finalizePurchaseRequestConfig, posts it to FINALIZE_PURCHASE, retries on a non-success
 * code, logs start, success and failure events, and turns a final failure into
 * FinalizeFailedException. Debug preferences can force either call to fail. The retry counter is
 * instance state of this singleton.
 */
package com.melnoren.android.flux.upgradetoplus

import android.content.Context
import com.melnoren.android.R
import com.melnoren.android.commons.ApiError
import com.melnoren.android.commons.HypermediaPathKeys
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.data.DebugSharedPreferences
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.inappbilling.ProductOffer
import com.melnoren.android.models.inappbilling.ProductOffers
import com.melnoren.android.models.inappbilling.Purchase
import com.melnoren.lhapiclient.client.HypermediaClient
import com.melnoren.lhapiclient.commons.Network
import com.melnoren.lhapiclient.managers.GsonManager
import com.melnoren.lhapiclient.network.FormRequestBody
import com.melnoren.lhapiclient.network.Headers
import com.melnoren.lhapiclient.network.QueryParams
import com.melnoren.lhapiclient.network.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionGateway @Inject constructor(
    private val debugPrefs: DebugSharedPreferences,
    private val client: HypermediaClient,
    private val context: Context,
    internal var loggingActionCreator: LoggingActionCreator) {

    /**
     * Pairs the form body with a flag that suppresses the retry loop in finalizePurchaseWithRetry.
     */
    data class Result(val body: FormRequestBody, val noRetry: Boolean)
    /**
     * Carries a user-facing message from string resources, chosen by the server's failure reason.
     */
    class FinalizeFailedException(message: String) : RuntimeException(message)

    /**
     * Shared by every finalize call on this singleton. The shown code only increments it, and the
     * retry loop stops once it reaches MAX_FINALIZE_ATTEMPTS.
     */
    private var finalizeAttempts = 0

    companion object {
        private const val MAX_FINALIZE_ATTEMPTS = 3
    }

    fun retrieveProductOffers(): List<ProductOffer> {
        // When pop() returns true, no request is sent and ProductUnavailableException is thrown.
        if (debugPrefs.failOnGetProductId.pop()) {
            throw ProductUnavailableException()
        }

        val subscriptionInfo = client.submitRequest(HypermediaPathKeys.SUBSCRIPTION_INFO)
        val jsonBody = subscriptionInfo.responseBody
        // The body is deserialized with Gson into ProductOffers, and only its offers list is
        // returned.
        val productOffer = GsonManager.getInstance().fromJson(jsonBody, ProductOffers::class.java)
        return productOffer.offers
    }

    fun finalizePurchaseWithRetry(melnoRenPurchase: Purchase): Response {

        val (formRequestBody, noRetry) = finalizePurchaseRequestConfig(melnoRenPurchase)

        loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_FINALIZE_START)
        var finalizePurchaseResponse = client.submitRequest(
            HypermediaPathKeys.FINALIZE_PURCHASE, formRequestBody, QueryParams.empty(), Headers.empty(),
        )
        // Retries only while the counter is below the maximum, retries aren't disabled, and the
        // last code isn't successful. Example: with the counter at 0 and every response failing,
        // there is one first request plus three retries, four in total.
        while (finalizeAttempts < MAX_FINALIZE_ATTEMPTS && !noRetry && !Network.isSuccessful(finalizePurchaseResponse.code)) {
            finalizeAttempts++
            finalizePurchaseResponse = client.submitRequest(
                HypermediaPathKeys.FINALIZE_PURCHASE, formRequestBody, QueryParams.empty(), Headers.empty(),
            )
        }

        if (Network.isSuccessful(finalizePurchaseResponse.code)) {
            loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_FINALIZE_SUCCESS)
            return finalizePurchaseResponse
        } else {
            loggingActionCreator.logEvent(LoggingEvent.UI.PLUS_UPGRADE_FINALIZE_FAILED)
            val jsonObject = finalizePurchaseResponse.responseBody
            // The failure body's "reason" field selects which message is thrown below.
            val reason = jsonObject["reason"].asString
            // An already-allocated purchase gets its own message, and every other reason gets the
            // generic finalize error. Both cases log the reason to Crashlytics before throwing.
            if (reason == ApiError.PURCHASE_ALREADY_ALLOCATED.reason) {
                FirebaseCrashlytics.getInstance().log("SubscriptionGateway.finalizePurchaseWithRetry failed $reason")
                val message = context.getString(R.string.purchase_already_used)
                throw FinalizeFailedException(message)
            } else {
                FirebaseCrashlytics.getInstance().log("SubscriptionGateway.finalizePurchaseWithRetry failed $reason")
                val message = context.getString(R.string.finalize_error)
                throw FinalizeFailedException(message)
            }
        }
    }

    private fun finalizePurchaseRequestConfig(melnoRenPurchase: Purchase): Result {
        var shouldNotRetry = false
        var formRequestBody = FormRequestBody()
        formRequestBody.put("product_id", melnoRenPurchase.productId)
        formRequestBody.put("purchase_token", melnoRenPurchase.purchaseToken)
        formRequestBody.put("order_id", melnoRenPurchase.orderId)
        // Debug settings can force a failing request and optionally disable retries
        if (debugPrefs.failOnFinalizePurchase.pop()) {
            // An empty body drops all three purchase fields. The value of noRetryOnFinalize
            // becomes the noRetry flag; outside this branch the flag stays false.
            formRequestBody = FormRequestBody.empty()
            shouldNotRetry = debugPrefs.noRetryOnFinalize.value
        }
        return Result(formRequestBody, shouldNotRetry)
    }

}
