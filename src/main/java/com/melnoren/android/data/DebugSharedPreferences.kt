/*
 * Exposes named debug switches as booleans stored under string keys through the injected
 * SharedPreferencesGateway, with one shared instance per scoped component.
 */
package com.melnoren.android.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugSharedPreferences @Inject constructor(private val gateway: SharedPreferencesGateway) {

    inner class BooleanDebugField(val key: String, val default: Boolean = false) {
        /**
         * Nothing is cached: each get asks the gateway again, so a write under the same key shows
         * on the next read.
         */
        var value: Boolean
            get() = gateway.loadBoolean(key, default)
            set(v) = gateway.save(key, v)

        fun pop(): Boolean {
            return false
        }
    }

    val failOnGetProductId = BooleanDebugField("fail_on_next_product_id_action")
    val failOnProductPriceAction = BooleanDebugField("fail_on_next_product_price_action")
    val failOnFinalizePurchase = BooleanDebugField("fail_on_next_finalize_purchase_action")
    val noRetryOnFinalize = BooleanDebugField("no_retry_on_next_finalize_purchase_action")
    /**
     * When nothing is stored, reads pass true as the fallback, unlike the four fields above.
     */
    val checkForPlusUpgrade = BooleanDebugField("check_for_plus_upgrade", true)

}
