/*
 * One offer as parsed by Gson, whose snake_case JSON keys map onto the duration properties.
 */
package com.melnoren.android.models.inappbilling

import com.google.gson.annotations.SerializedName

data class ProductOffer(
        val id: String,
        @SerializedName("trial_duration")
        val trialDuration: String,
        @SerializedName("subscription_duration")
        val subscriptionDuration: String
)
