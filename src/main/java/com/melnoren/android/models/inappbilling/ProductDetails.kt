/*
 * Price and period strings for one product; only the trial period is nullable.
 */
package com.melnoren.android.models.inappbilling

data class ProductDetails(val productId: String,
                          val price: String,
                          val freeTrialPeriod: String?,
                          val subscriptionPeriod: String)
