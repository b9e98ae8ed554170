/*
 * Matches when any feature id starts with the configured prefix; an empty collection never
 * matches.
 */
package com.melnoren.android.flux.features

class SignInFeaturePrefixResolutionInfo(private val featureIdPrefix: String) : SignInFeatureResolutionInfo() {
    override fun matches(features: Collection<String>) = when {
        features.isEmpty() -> false
        else -> features.find { it.startsWith(featureIdPrefix) } != null
    }
}
