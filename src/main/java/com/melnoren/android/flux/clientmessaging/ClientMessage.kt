/*
 * Plain data holder for a client message as decoded by Gson, with each field mapped to the JSON
 * key of the same name and left null when that key is absent.
 */
package com.melnoren.android.flux.clientmessaging

import com.google.gson.annotations.SerializedName

data class ClientMessage(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("start_date")
    val start_date: String? = null,

    @SerializedName("end_date")
    val end_date: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("body")
    val body: String? = null
)
