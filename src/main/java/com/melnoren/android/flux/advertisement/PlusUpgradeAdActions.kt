/*
 * Action type strings shared by the ad action creator and store.
 */
package com.melnoren.android.flux.advertisement

object PlusUpgradeAdActions {
    const val PLUS_UPGRADE_AD_VIEWED = "plus_upgrade_ad_viewed"
    const val MAIN_ACTIVITY_VIEWED = "main_activity_viewed"
}
