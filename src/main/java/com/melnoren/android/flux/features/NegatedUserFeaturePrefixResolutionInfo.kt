/*
 * Inverts the prefix check: true when no id starts with the prefix, including an empty collection.
 */
package com.melnoren.android.flux.features

class NegatedUserFeaturePrefixResolutionInfo(featureIdPrefix: String):
    UserFeaturePrefixResolutionInfo(featureIdPrefix) {
    override fun matches(features: Collection<String>): Boolean {
        return !super.matches(features)
    }
}
