/*
 * Gson fills iconUrl, ctaText and ctaUrl from the snake_case keys given in SerializedName, and
 * title keeps its own name.
 */
package com.melnoren.android.models

import com.google.gson.annotations.SerializedName

class RamseyProItem(
    @SerializedName("icon_raster") val iconUrl: String, @SerializedName("cta_text") val ctaText: String,
    @SerializedName("cta_url") val ctaUrl: String, val title: String
)
