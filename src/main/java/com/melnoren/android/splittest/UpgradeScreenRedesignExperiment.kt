/*
 * Decides whether the current user should see the redesigned upgrade screen by combining a
 * feature-store check with a split-test variation. Each read of shouldSeeRedesign re-evaluates
 * both getters, and because && short-circuits, the experiment is activated only for users whose
 * feature store has the upgrade feature.
 */
package com.melnoren.android.splittest

import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpgradeScreenRedesignExperiment @Inject constructor(
    private val splitTestClient: SplitTestClient,
    private val featureStore: FeatureStore
) {
    internal val experiment = SplitTestExperimentKey.upgrade_screen_redesign_test
    private val isFreeUser: Boolean
        get() = featureStore.has(Feature.UPGRADE_TO_PLUS)

    private val hasTreatment: Boolean
        get() {
            // the variation is resolved against the AXID user id
            val variation = splitTestClient.activate(experiment, SplitTestUserIdType.AXID)
            // A null variation, or any key other than the treatment key (including the control
            // key), counts as no treatment.
            return variation?.key == treatmentVariationKey
        }

    internal val treatmentVariationKey = "treatment"
    internal val controlVariationKey = "control"

    val shouldSeeRedesign: Boolean
        get() = isFreeUser && hasTreatment
}
