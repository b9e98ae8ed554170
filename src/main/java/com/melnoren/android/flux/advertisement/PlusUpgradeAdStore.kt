/*
 * Decides whether to show the Plus upgrade ad, using three values that DelegatedProperty binds to
 * shared preference properties. Viewing the main activity turns on foreground tracking. After
 * that, each foreground event raises a count capped at REQUIRED_FOREGROUND_COUNT, and viewing the
 * ad sets a seen flag. Each of the three recognized actions posts a change, even when no value
 * changes.
 */
package com.melnoren.android.flux.advertisement

import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.utils.DelegatedProperty
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlusUpgradeAdStore
@Inject
constructor(
    private val featureStore: FeatureStore,
    sharedPrefs: MelnoRenSharedPreferences,
    dispatcher: Dispatcher
) : RxStore(dispatcher) {

    private var hasSeenAd by DelegatedProperty(sharedPrefs::adHasBeenSeen)
    private var shouldTrackForegroundEvents by DelegatedProperty(sharedPrefs::adForegroundTrackingEnabled)
    private var foregroundCount by DelegatedProperty(sharedPrefs::adForegroundEventCount)

    private val isFreeUser: Boolean
        get() = featureStore.has(Feature.UPGRADE_TO_PLUS)

    // A user whose features include UPGRADE_TO_PLUS sees the ad once the seen flag is false and
    // the count has reached 1.
    fun shouldShowAd(): Boolean {
        return !hasSeenAd && isFreeUser && foregroundCount >= REQUIRED_FOREGROUND_COUNT
    }

    override fun onRxAction(action: RxAction) {
        when (action.type ?: return) {
            PlusUpgradeAdActions.MAIN_ACTIVITY_VIEWED -> onMainActivityViewed()
            PlusUpgradeAdActions.PLUS_UPGRADE_AD_VIEWED -> onPlusUpgradeAdViewed()
            "application_foregrounded" -> onAppForegrounded()
            else -> return
        }

        postChange(RxStoreChange(ID, action))
    }

    private fun onMainActivityViewed() {
        shouldTrackForegroundEvents = true
    }

    private fun onPlusUpgradeAdViewed() {
        hasSeenAd = true
    }

    private fun onAppForegrounded() {
        // Foreground events that arrive before the main activity turns tracking on are not
        // counted.
        if (shouldTrackForegroundEvents) {
            // Clamping keeps the count between 0 and 1. A count of 1 plus 1 is stored as 1 again.
            foregroundCount = (foregroundCount + 1).coerceIn(0, REQUIRED_FOREGROUND_COUNT)
        }
    }

    companion object {
        const val ID = "PlusUpgradeAdStore"

        const val REQUIRED_FOREGROUND_COUNT = 1
    }
}
