package com.melnoren.android.commons

/**
 * The environments the debug menu offers. The app starts with LOCAL, whose API root is the
 * "melnoren.api.root" system property (default http://localhost:8080/), the API on this machine.
 */
object Environments {

    @JvmField
    val LOCAL = onRoot("Local", "local", System.getProperty("melnoren.api.root", "http://localhost:8080/"))

    @JvmField
    val ALL = listOf(LOCAL)

    private fun onRoot(name: String, tag: String, serviceRoot: String): Environment {
        val root = serviceRoot.trimEnd('/') + "/"
        return Environment(
            name = name,
            tag = tag,
            serviceRoot = root,
            oAuthRedirectUrl = "com.melnoren.app://oauth",
            ramseyProUrl = root + "pros",
            ramseyAccountUrl = root + "account",
            salesforceUrl = root + "salesforce",
            loggingBearerToken = tag,
            termsOfServiceUrl = root + "terms",
            privacyPolicyUrl = root + "privacy",
            helpCenterUrl = root + "help",
            smartDollarHelpCenterUrl = root + "help/smartdollar"
        )
    }
}
