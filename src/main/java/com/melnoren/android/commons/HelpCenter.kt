package com.melnoren.android.commons

import android.content.Intent
import com.melnoren.android.flux.features.FeatureStore
import javax.inject.Inject

/**
 * Opens pages of the current environment's help center in the browser.
 */
class HelpCenter @Inject constructor(
    private val featureStore: FeatureStore,
    private val environmentSupplier: EnvironmentSupplier
) {

    /**
     * Each page is a path under the help center's address (the SmartDollar one included); HOME is its front page.
     */
    enum class Page(val path: String) {
        HOME("/hc/en-us"),
        REQUEST_HELP("/hc/en-us/requests/new"),
        VERIFICATION("/hc/en-us/articles/email-verification"),
        BANK_STATUS("/hc/en-us/articles/bank-status"),
        OAUTH_ERROR("/hc/en-us/articles/bank-login-error"),
        REGISTRATION_MISSING_ANSWER("/hc/en-us/articles/bank-security-question"),
        REGISTRATION_MISSING_ACCOUNTS("/hc/en-us/articles/missing-bank-accounts"),
        FUND_GROWTH("/hc/en-us/articles/fund-growth"),
        FUND_MONEY_IN_ACCOUNT("/hc/en-us/articles/fund-money-in-account"),
        FUND_ALREADY_HAVE_MONEY("/hc/en-us/articles/fund-already-have-money")
    }

    fun intent(page: Page): Intent = Intent(
        Intent.ACTION_VIEW,
        environmentSupplier.current.helpCenter(featureStore).buildUpon().appendEncodedPath(page.path.removePrefix("/")).build()
    )
}
