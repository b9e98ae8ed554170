/*
 * Joins an offer with store details: the id comes from the offer, and the price and periods from
 * the details.
 */
package com.melnoren.android.models.inappbilling

data class Product(
        private val offer: ProductOffer,
        private val details: ProductDetails
) {
    val id: String = offer.id
    val price: String = details.price
    val trialDuration: String? = details.freeTrialPeriod
    val subscriptionDuration: String = details.subscriptionPeriod
}
