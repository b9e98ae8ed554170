package com.melnoren.android.flux.upgradetoplus

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Retrieve sku details using SkuDetailsParams as a suspended function rather than a callback.
 *
 * @param skuDetailsParams to retrieve skus
 * @return the sku details, or an empty list if none were returned
 */
suspend fun BillingClient.querySkuDetails(skuDetailsParams: SkuDetailsParams) =
        suspendCoroutine<List<SkuDetails>> { cont ->
            querySkuDetailsAsync(skuDetailsParams) {
                    // The billing result is ignored, so a failed query looks the same as one that
                    // returned no skus.
                    _, skuDetailsList -> cont.resume(skuDetailsList ?: emptyList())
            }
        }

/**
 * Retrieve current subscription purchases as a suspended function rather than a callback.
 *
 */
suspend fun BillingClient.querySubscriptionPurchases() =
        suspendCoroutine<List<Purchase>> { cont ->
            queryPurchasesAsync(BillingClient.SkuType.SUBS) {
                    // The response code is dropped; callers get only the purchases list.
                    _, purchases -> cont.resume(purchases)
            }
        }

/**
 * Acknowledge subscription purchase as a suspended function rather than a callback.
 *
 * @param acknowledgePurchaseParams purchase which needs to be acknowledged.
 * @return billingResult
 */
suspend fun BillingClient.acknowledgeSubscriptionPurchase(
        acknowledgePurchaseParams: AcknowledgePurchaseParams) =
        suspendCoroutine<BillingResult> { cont ->
            acknowledgePurchase(acknowledgePurchaseParams) {
                // Returned unchecked; callers read its response code to learn whether
                // acknowledgement succeeded.
                billingResult -> cont.resume(billingResult)
            }
        }
