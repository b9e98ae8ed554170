/*
 * Vendor-neutral contract for starting experiments, reading variations and feature flags, and
 * tracking events, each keyed by an enum and a user id type.
 */
package com.melnoren.android.splittest

interface SplitTestClient {
    fun initClient()
    fun activate(experimentKey: SplitTestExperimentKey, userIdType: SplitTestUserIdType): SplitTestVariation?
    fun getVariation(experimentKey: SplitTestExperimentKey, userIdType: SplitTestUserIdType): SplitTestVariation?
    fun isFeatureEnabled(featureKey: OptimizelyFeatureKey, userIdType: SplitTestUserIdType): Boolean
    fun track(eventKey: SplitTestEventKey, userIdType: SplitTestUserIdType)
}
