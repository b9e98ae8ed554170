package com.melnoren.android.commons

import android.net.Uri
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.utils.asUri

/**
 * One server the app can talk to: its API root and the web addresses that go with it.
 */
class Environment(
    val name: String,
    val tag: String,
    val serviceRoot: String,
    val oAuthRedirectUrl: String,
    val ramseyProUrl: String,
    val ramseyAccountUrl: String,
    val salesforceUrl: String,
    val loggingBearerToken: String,
    val termsOfServiceUrl: String,
    val privacyPolicyUrl: String,
    private val helpCenterUrl: String,
    private val smartDollarHelpCenterUrl: String
) {
    fun helpCenter(): String = helpCenterUrl

    /**
     * SmartDollar users get their own help center.
     */
    fun helpCenter(featureStore: FeatureStore): Uri =
        (if (featureStore.has(Feature.SMARTDOLLAR_HELP_CENTER)) smartDollarHelpCenterUrl else helpCenterUrl).asUri()
}
