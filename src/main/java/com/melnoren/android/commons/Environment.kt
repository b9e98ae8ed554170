package com.melnoren.android.commons

import android.net.Uri
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.utils.asUri

/**
 * One server the app can talk to. Its web addresses hang off the service root, which is read from
 * the root setting on each use, so a client built after the setting changes follows it.
 */
class Environment(val name: String, val tag: String, private val root: () -> String) {

    val serviceRoot: String
        get() = root().trimEnd('/') + "/"

    val oAuthRedirectUrl = "com.melnoren.app://oauth"

    val ramseyProUrl: String
        get() = serviceRoot + "pros"

    val ramseyAccountUrl: String
        get() = serviceRoot + "account"

    val salesforceUrl: String
        get() = serviceRoot + "salesforce"

    val loggingBearerToken: String
        get() = tag

    val termsOfServiceUrl: String
        get() = serviceRoot + "terms"

    val privacyPolicyUrl: String
        get() = serviceRoot + "privacy"

    fun helpCenter(): String = serviceRoot + "help"

    /**
     * SmartDollar users get their own help center.
     */
    fun helpCenter(featureStore: FeatureStore): Uri =
        (if (featureStore.has(Feature.SMARTDOLLAR_HELP_CENTER)) helpCenter() + "/smartdollar" else helpCenter()).asUri()
}
