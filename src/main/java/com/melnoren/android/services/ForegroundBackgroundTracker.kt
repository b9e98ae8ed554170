/*
 * Lifecycle observer that records foreground state in shared preferences: ON_START sets
 * isAppInForeground to true and ON_STOP sets it to false. Code reading that preference sees the
 * last event of the Lifecycle this observer is added to.
 */
package com.melnoren.android.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.melnoren.android.data.MelnoRenSharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ForegroundBackgroundTracker @Inject constructor(private val sharedPrefs: MelnoRenSharedPreferences) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        sharedPrefs.isAppInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        sharedPrefs.isAppInForeground = false
    }
}
