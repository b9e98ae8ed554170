/*
 * Declares the settings entries, each made of a button id, the activity it opens and an optional
 * feature flag. From these entries it derives which flags should rebuild the settings screen and
 * whether the settings menu has anything to show.
 */
package com.melnoren.android.activities.drawer

import com.melnoren.android.R
import com.melnoren.android.activities.form.notifications.ManageNotificationsFormActivity
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore

object SettingsActivityConfig {
    val items: List<Item> = listOf(
        Item(
            R.id.manage_notifications,
            ManageNotificationsFormActivity::class.java,
            Feature.UNTRACKED_TRANSACTION_NOTIFICATIONS
        )
    )

    val featuresThatAffectSettings: List<Feature> = items.mapNotNull { it.feature }


    /**
     * True when at least one item has no flag or has its flag on. With the single flagged item
     * here, this result follows featureStore.has for that flag.
     */
    fun shouldShowSettingsMenu(featureStore: FeatureStore): Boolean = items.any {
        it.feature == null || featureStore.has(it.feature)
    }

    class Item(
        val buttonId: Int,
        val activityClass: Class<out Any>,
        val feature: Feature? = null
    )
}
