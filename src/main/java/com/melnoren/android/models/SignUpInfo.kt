package com.melnoren.android.models

/**
 * What the sign-up screens collect, one screen at a time, before the sign-up is sent.
 */
class SignUpInfo {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    var password: String? = null
}
