/*
 * Shows the settings screen inside the drawer layout. It has one button per SettingsActivityConfig
 * item, which is visible and opens its activity only while its feature flag is on, plus a button
 * that opens the account web page. When the feature store reports a refresh of a flag that a
 * settings item depends on, the content is set up again, so item visibility follows flag changes
 * while the screen is open.
 */
package com.melnoren.android.activities.drawer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.commons.EnvironmentSupplier
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.utils.visibleIf
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject

class SettingsActivity : BaseDrawerActivity() {
    @Inject
    lateinit var environment: EnvironmentSupplier

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MelnoRenApp).managerComponent.inject(this)
        // Injection runs before super.onCreate, so environment is set before any base-class setup
        // runs.
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(): View {
        return LayoutInflater.from(this).inflate(R.layout.content_settings, null).apply {
            for (item in SettingsActivityConfig.items) {
                addSettingsItem(item)
            }

            findViewById<Button>(R.id.manage_account).setOnClickListener {
                // The URL is read at click time, so it comes from whichever environment is current
                // when the button is pressed.
                val url = environment.current.ramseyAccountUrl
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    private fun View.addSettingsItem(item: SettingsActivityConfig.Item) {
        // Items without a feature flag are always shown
        val hasFeature = item.feature?.let { featureStore.has(it) } ?: true
        findViewById<View>(item.buttonId).visibleIf { hasFeature }

        // A hidden item gets no click listener, so only visible buttons can start an activity.
        if (hasFeature) {
            findViewById<Button>(item.buttonId).setOnClickListener {
                startActivity(Intent(this@SettingsActivity, item.activityClass))
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
            }
        }
    }

    override fun getNavLinkName(): String {
        return getString(R.string.settings)
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        super.onRxStoreChanged(change)
        change.storeId?.apply {
            if (this == "FeatureStore" && change.rxAction.type == "refresh_feature") {
                // A null feature value is skipped by the safe call. Only flags listed in
                // featuresThatAffectSettings lead to setupContentView.
                if (change.rxAction.data.containsKey("feature")) {
                    (change.rxAction.data["feature"] as Feature?)?.onFeatureRefreshed()
                }
            }
        }
    }

    private fun Feature.onFeatureRefreshed() {
        if (this in SettingsActivityConfig.featuresThatAffectSettings) {
            setupContentView()
        }
    }
}
