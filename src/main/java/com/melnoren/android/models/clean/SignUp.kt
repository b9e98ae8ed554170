/*
 * Maps the JSON "_embedded" object and its "user" field through Gson names, both defaulting to
 * null when absent.
 */
package com.melnoren.android.models.clean

import com.google.gson.annotations.SerializedName

class SignUp(
    @SerializedName("_embedded")
    val embedded: Embedded? = null
) : ICleanModel {

    inner class Embedded(
        @SerializedName("user")
        val user: User? = null
    )
}
