/*
 * Decides whether a user sees the trusted nav item: only free users, marked by the upgrade
 * feature, who are placed in the experiment's treatment variation.
 */
package com.melnoren.android.splittest

import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RamseyTrustedNavExperiment @Inject constructor(
    private val splitTestClient: SplitTestClient,
    private val featureStore: FeatureStore
) {
    private val controlVariationKey = "control"
    private val treatmentVariationKey = "treatment"
    private val experiment = SplitTestExperimentKey.ramsey_trusted_nav_item

    /**
     * Because of short-circuiting, users who are not free are never activated in the experiment.
     */
    val shouldSeeRamseyTrusted: Boolean
        get() = isFreeUser() && hasTreatment

    private fun isFreeUser() = featureStore.has(Feature.UPGRADE_TO_PLUS)

    /**
     * A null variation or any key other than "treatment" yields false.
     */
    private val hasTreatment: Boolean
        get() = splitTestClient.activate(experiment, SplitTestUserIdType.AXID)?.let { it.key == treatmentVariationKey } ?: false
}
