/*
 * Dispatches activity lifecycle, store-change and log hooks to the injected experiments. Lifecycle
 * and store-change hooks reach only experiments whose required feature the feature store reports,
 * and this is rechecked on every call. Feature-refresh and log hooks reach all experiments.
 * Feature-refresh actions are handled before the ordinary store-change hook.
 */
package com.melnoren.android.labs

import android.app.Activity

import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.utils.containsKeys
import com.google.common.base.Optional
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentService @Inject constructor(
        private val experiments: List<Experiment>,
        private val featureStore: FeatureStore
) {

    private val applicableExperiments: List<Experiment>
        get() {
            return experiments.filter { isActive(it) }
        }

    fun afterCreate(activity: Activity) {
        applicableExperiments.forEach {
            it.onCreate(activity)
        }
    }

    fun afterResume(activity: Activity) {
        applicableExperiments.forEach {
            it.onResume(activity)
        }
    }

    fun afterStop(activity: Activity) {
        applicableExperiments.forEach {
            it.onStop(activity)
        }
    }

    fun onRxStoreChange(activity: Activity, change: RxStoreChange) {
        val data = change.rxAction.data

        // Only refresh_feature actions carrying both keys are treated as flag refreshes; all other
        // actions skip straight to the generic hook.
        if (change.rxAction.type == "refresh_feature" && data.containsKeys("feature", "has_feature")) {
            @Suppress("UNCHECKED_CAST")
            val feature = data["feature"] as Feature
            @Suppress("UNCHECKED_CAST")
            val hasFeature = data["has_feature"] as Optional<Boolean>

            // Goes to experiments that need this feature, whether or not they are currently
            // active.
            experiments.filter { it.requiredFeature == feature }.forEach {
                it.onFeatureFlagRefreshed(activity, hasFeature)
            }

            experiments.forEach {
                it.onAnyFeatureFlagRefreshed(activity, feature, hasFeature)
            }
        }

        applicableExperiments.forEach {
            it.onRxStoreChange(activity, change)
        }
    }

    /**
     * Later experiments' fields overwrite earlier ones on equal keys; for example, {a=1} then
     * {a=2} yields {a=2}. Every experiment is asked, with its activeness passed in.
     */
    fun onAnyLogEvent(event: String): MutableMap<String, Any> =
            experiments.fold(mutableMapOf()) { acc, it ->
                acc.apply {
                    putAll(it.onAnyLogEvent(event, isActive(it)) ?: mutableMapOf())
                }
            }

    private fun isActive(experiment: Experiment) =
        featureStore.has(experiment.requiredFeature)
}
