/*
 * Shows a primer screen ahead of the Plus upgrade flow and fills its footer with trial and price
 * terms for the first product in the upgrade store. Continue opens UpgradeToPlusActivity and
 * closes this screen; cancel and back only close it. Each resume asks the action creator for
 * active products and renders the footer from the store's current contents. The store-change
 * callback renders it again when a retrieve_products action arrives, so the footer fills in once
 * products are loaded.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusActionCreator
import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore
import com.melnoren.android.models.inappbilling.Product
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.Period

class UpgradePrimerActivity : BaseActivity(), RxViewDispatch by DefaultRxViewDispatch() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, UpgradePrimerActivity::class.java)
        }
    }

    @Inject
    lateinit var upgradeToPlusActionCreator: UpgradeToPlusActionCreator

    @Inject
    lateinit var upgradeToPlusStore: UpgradeToPlusStore

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both injected fields are already set during any
        // base-class setup.
        getManagerComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_primer)

        WindowUtils.makeStatusBarButtonsDark(this)

        findViewById<ImageView>(R.id.cancel).setOnClickListener { finish() }
        findViewById<Button>(R.id.continue_button).setOnClickListener {
            startActivity(UpgradeToPlusActivity.newIntent(this))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // configureTerms runs right after the request and uses whatever products the store holds
        // at that moment; onRxStoreChanged renders the footer again once retrieve_products is
        // dispatched.
        upgradeToPlusActionCreator.retrieveActiveProducts()
        configureTerms()
    }

    private fun configureTerms() {
        val termsView = findViewById<TextView>(R.id.footer_terms)
        // Only the first product is used. With no products termsText is null, so the footer text
        // is cleared. A product with no trial duration, or one that yields no day count, shows the
        // empty string resource instead.
        val product = upgradeToPlusStore.products.firstOrNull()
        val termsText = product?.let {
            product.trialDuration?.let { duration ->
                // Convert trial duration from ISO 8601 format to number of days, i.e. `P14D` -> 14.
                Period.parse(duration)?.toStandardDays()?.let { durationInDays: Days ->
                    getTermsTextFor(durationInDays.days, product)
                }
            } ?: getString(R.string.empty)
        }

        termsView.text = termsText
    }

    /**
     * For example, a 14-day trial, price "$4.99" and code "P1M" give the per-month string filled
     * with "$4.99", and then the terms format filled with 14 and that string.
     */
    private fun getTermsTextFor(trialDurationInDays: Int, product: Product): String =
        subscriptionString(product.price, product.subscriptionDuration)
            .let { subscription ->
                getString(R.string.upgrade_footer_terms_format, trialDurationInDays, subscription)
            }

    override fun onRxStoreChanged(change: RxStoreChange) {
        when (change.rxAction.type) {
            "retrieve_products" -> configureTerms()
        }
    }

    /**
     * Codes are matched exactly, so any other period, including an equivalent spelling such as
     * "P12M", falls back to subscribe_per_unknown.
     */
    private fun subscriptionString(price: String, durationCode: String): String =
            getString(
                    when (durationCode) {
                        "P1W" -> R.string.subscribe_per_week
                        "P1M" -> R.string.subscribe_per_month
                        "P3M" -> R.string.subscribe_per_3_months
                        "P6M" -> R.string.subscribe_per_6_months
                        "P1Y" -> R.string.subscribe_per_year
                        else -> R.string.subscribe_per_unknown
                    },
                    price
            )

    /**
     * Back closes the screen directly, like the cancel button, without opening the upgrade screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
