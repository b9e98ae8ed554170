/*
 * Defines an experiment that names the feature gating it and may react to activity lifecycle,
 * store changes, feature-flag refreshes and log events. Every hook defaults to a no-op.
 */
package com.melnoren.android.labs

import android.app.Activity

import com.melnoren.android.flux.features.Feature
import com.google.common.base.Optional
import com.jalsato.rxflux.store.RxStoreChange

interface Experiment {
    /**
     * If you want the experiment to activate based off a specific feature
     */
    val requiredFeature: Feature

    fun onCreate(activity: Activity) { }
    fun onStart(activity: Activity) { }
    fun onResume(activity: Activity) { }
    fun onRxStoreChange(activity: Activity, change: RxStoreChange) { }
    fun onPause(activity: Activity) { }
    fun onStop(activity: Activity) { }
    fun onDestroy(activity: Activity) { }
    fun onFeatureFlagRefreshed(activity: Activity, value: Optional<Boolean>) { }

    /**
     * Called for refreshes of any feature, not only requiredFeature.
     */
    fun onAnyFeatureFlagRefreshed(activity: Activity, feature: Feature, value: Optional<Boolean>) { }
    /**
     * Returns extra log fields, or null for none.
     */
    fun onAnyLogEvent(event: String, isExperimentActive: Boolean) : Map<String, Any>? = null
}
