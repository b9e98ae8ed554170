/*
 * Gson wrapper for a JSON object whose products array lists the offers.
 */
package com.melnoren.android.models.inappbilling

import com.google.gson.annotations.SerializedName

data class ProductOffers(@SerializedName("products")
                         val offers: List<ProductOffer>)
