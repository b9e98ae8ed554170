/*
 * Matches when any given feature id starts with the prefix; an empty collection never matches.
 */
package com.melnoren.android.flux.features

open class UserFeaturePrefixResolutionInfo(
    val featureIdPrefix: String ): UserFeatureResolutionInfo() {

    override fun matches(features: Collection<String>) : Boolean {
        return features.any { it.startsWith(featureIdPrefix) }
    }
}
