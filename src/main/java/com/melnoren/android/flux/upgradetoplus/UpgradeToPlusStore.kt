/*
 * Keeps the upgrade-to-plus billing state in memory and changes it only through dispatched actions
 * handled in onRxAction. Each recognized action type may write one field from its data map, and
 * then a change tagged with ID is posted so subscribers can re-read the public getters. Unknown
 * types return early and post nothing. clearStore resets every field without posting a change.
 */
package com.melnoren.android.flux.upgradetoplus

import com.melnoren.android.models.inappbilling.Product
import com.melnoren.android.models.inappbilling.Purchase
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpgradeToPlusStore @Inject constructor(dispatcher: Dispatcher) : RxStore(dispatcher) {

    var products: List<Product> = listOf()
        private set
    /**
     * Recomputed on every read from products, so it always matches the current list.
     */
    val productIds: List<String>
        get() = products.map { product -> product.id }
    var error: Optional<UpgradeToPlusError> = Optional.absent()
        private set
    var purchaseComplete: Optional<Boolean> = Optional.absent()
        private set
    var existingPurchase: Optional<Purchase> = Optional.absent()
        private set

    override fun onRxAction(action: RxAction) {
        // Each handled branch falls through to postChange, so a missing key leaves the field
        // unchanged but still posts a change.
        when (action.type) {
            "billing_service_connected" -> {}
            "retrieve_products" -> {
                val data = action.data
                if (data.containsKey("products")) {
                    @Suppress("UNCHECKED_CAST")
                    products = data["products"] as List<Product>
                }
            }
            "retrieve_inventory" -> {
                val data = action.data
                if (data.containsKey("purchase")) {
                    existingPurchase = Optional.of(data["purchase"] as Purchase)
                }
            }
            "final_purchase" -> {
                val data = action.data
                if (data.containsKey("purchase_complete")) {
                    purchaseComplete = Optional.of(data["purchase_complete"] as Boolean)
                }
            }
            "RxError_Type" -> {
                // A throwable with no message yields an error whose text is an empty string.
                val errorMsg = (action as RxError).throwable.message ?: ""
                error = Optional.of(UpgradeToPlusError(errorMsg))
            }
            "error" -> {
                val data = action.data
                if (data.containsKey("error_message")) {
                    error = Optional.of(UpgradeToPlusError(data["error_message"] as String))
                }
            }
            else -> return
        }
        // Listeners receive the action itself, so they can tell which type triggered the change.
        postChange(RxStoreChange(ID, action))
    }

    /**
     * Posts no change, so observers are not told of the reset.
     */
    fun clearStore() {
        products = listOf()
        purchaseComplete = Optional.absent()
        error = Optional.absent()
        existingPurchase = Optional.absent()
    }

    inner class UpgradeToPlusError(val errorMessage: String)

    companion object {
        const val ID = "UpgradeToPlusStore"
    }
}
