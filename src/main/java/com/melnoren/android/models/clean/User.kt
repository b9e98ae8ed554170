/*
 * Holds the signed-in user as Gson reads it from the API's snake_case keys.
 */
package com.melnoren.android.models.clean

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the API sends it.
 */
class User(
    @SerializedName("id") val userId: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("password_reset_initiated") val isPasswordResetInitiated: Boolean = false
) : ICleanModel {

    /**
     * Joins whichever names are set: first "Ann" with last null gives "Ann", and both null give an
     * empty string.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
