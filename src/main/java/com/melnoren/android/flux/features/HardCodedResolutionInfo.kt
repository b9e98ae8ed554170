/*
 * Resolves a feature to a fixed enabled value, optionally naming an experiment.
 */
package com.melnoren.android.flux.features

class HardCodedResolutionInfo(val enabled: Boolean, val experimentId: String? = null): FeatureResolutionInfo()
