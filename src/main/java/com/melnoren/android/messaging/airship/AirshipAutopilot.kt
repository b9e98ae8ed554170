/*
 * Sets up Airship at app start. It initializes Firebase, supplies the app credentials,
 * notification icon, accent colour and channel, and switches user notifications on once Airship is
 * ready.
 */
package com.melnoren.android.messaging.airship

import android.content.Context
import com.melnoren.android.R
import com.google.firebase.FirebaseApp
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class AirshipAutopilot : Autopilot() {

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        // Firebase is initialized before the config is returned, so it is ready before Airship
        // builds its push setup.
        FirebaseApp.initializeApp(context)
        return AirshipConfigOptions.Builder()
            .setDevelopmentAppKey("YOUR_AIRSHIP_DEVELOPMENT_APP_KEY")
            .setDevelopmentAppSecret("YOUR_AIRSHIP_DEVELOPMENT_APP_SECRET")
            .setProductionAppKey("YOUR_AIRSHIP_PRODUCTION_APP_KEY")
            .setProductionAppSecret("YOUR_AIRSHIP_PRODUCTION_APP_SECRET")
            .setInProduction(true)
            .setNotificationIcon(R.drawable.melnoren_notification_icon)
            .setNotificationAccentColor(context.getColor(R.color.ramsey_color_base_green_40))
            .setNotificationChannel(context.getString(R.string.default_firebase_notification_channel_id))
            .build()
    }

    override fun onAirshipReady(airship: UAirship) {
        val pushManager = airship.pushManager

        // This runs at each takeoff, so notifications are switched on at every start regardless of
        // an earlier disablePushNotifications call.
        pushManager.userNotificationsEnabled = true
    }
}
