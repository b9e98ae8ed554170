/*
 * Records whether an activity is in the foreground by writing a flag to shared preferences
 * whenever a matching broadcast arrives. Each onReceive first makes sure this receiver has had its
 * dependencies injected, then only acts on the state-change action. A missing extra writes false.
 */
package com.melnoren.android.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.data.MelnoRenSharedPreferences

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.concurrent.withLock

class ForegroundBackgroundWatcher : BroadcastReceiver() {
    companion object {
        private val ACTION_APPLICATION_STATE_CHANGE = "APPLICATION_STATE_CHANGE"
        private val EXTRA_ACTIVITY_IN_FOREGROUND = "EXTRA_ACTIVITY_IN_FOREGROUND"
    }

    @Inject internal lateinit var preferences: MelnoRenSharedPreferences

    private var isInitialized: Boolean = false
    private val initializationLock = ReentrantLock()

    override fun onReceive(context: Context, intent: Intent) {
        // Has to run before preferences is read, because the lateinit field would throw until
        // injection fills it.
        maybeInitialize(context)

        if (intent.action == ACTION_APPLICATION_STATE_CHANGE) {
            preferences.isAppInForeground = intent.getBooleanExtra(EXTRA_ACTIVITY_IN_FOREGROUND, false)
        }
    }

    /**
     * The lock makes the check and the injection happen once per instance, even if two onReceive
     * calls overlap. The cast throws ClassCastException if the application context is not a
     * MelnoRenApp.
     */
    private fun maybeInitialize(context: Context) {
        initializationLock.withLock {
            if (!isInitialized) {
                val app = context.applicationContext as MelnoRenApp
                app.managerComponent.inject(this)

                isInitialized = true
            }
        }
    }
}
