/*
 * Builds PendingIntents that start the given service class with the given action, using the app as
 * context.
 */
package com.melnoren.android.services

import android.app.PendingIntent
import android.content.Intent

import com.melnoren.android.MelnoRenApp

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BroadcastPendingIntentFactory @Inject constructor(private val app: MelnoRenApp) {
    /**
     * With the FLAG_UPDATE_CURRENT default, a matching existing PendingIntent with the same
     * requestCode has its extras updated instead of being duplicated.
     */
    fun create(requestCode: Int, action: String, clazz: Class<*>, flags: Int = PendingIntent.FLAG_UPDATE_CURRENT): PendingIntent {
        val intent = Intent(action).apply {
            setClass(app, clazz)
        }

        return PendingIntent.getService(app, requestCode, intent, flags)
    }
}
