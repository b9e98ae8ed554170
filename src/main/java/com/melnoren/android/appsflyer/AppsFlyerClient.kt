package com.melnoren.android.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.data.MelnoRenSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Client responsible for reporting analytics to AppsFlyer's attribution service.
 */
@Singleton
class AppsFlyerClient
@Inject constructor(
    private val base: AppsFlyerLib,
    private val context: Context,
    private val preferences: MelnoRenSharedPreferences) {

    // Read from preferences on every access, so a disable persists across launches.
    private val hasTrackingBeenDisabled: Boolean
        get() = preferences.appsFlyerHasBeenDisabled

    /**
     * Initializes and starts AppsFlyer unless tracking has been disabled.
     *
     * @param app: Needed by the AppsFlyerLib to start tracking.
     */
    fun initialize(app: MelnoRenApp) {
        // Once disabled, later launches never initialize or start the SDK.
        if (!hasTrackingBeenDisabled) {
            base.init(KEY, NoOpConversionListener(), context)
            base.start(app)
        }
    }

    /**
     * Permanently disables AppsFlyer tracking when the user's features contain
     * "smartdollar.help".
     */
    fun onUserFeaturesChanged(features: List<String>) {
        // Requires an exact entry match.
        if (features.contains("smartdollar.help")) {
            stopTracking()
        }
    }

    // The flag is persisted after stopping; nothing here sets it back to false.
    private fun stopTracking() {
        base.stop(true, context)
        preferences.appsFlyerHasBeenDisabled = true
    }

    /**
     * Used for all analytics tracking events. Empty event names are ignored.
     *
     * @param eventName: The name of the event to log.
     */
    fun logEvent(eventName: String) {
        // Both the disabled flag and empty names skip the call.
        if (!hasTrackingBeenDisabled && eventName.isNotEmpty()) {
            base.logEvent(context, eventName, null)
        }
    }

    companion object{
        /**
         * The AppsFlyer dev key of the app.
         */
        private const val KEY : String = "YOUR_APPSFLYER_DEV_KEY";
    }
}
