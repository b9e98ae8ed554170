/*
 * Base for resolutions decided by testing a collection of feature id strings.
 */
package com.melnoren.android.flux.features

abstract class UserFeatureResolutionInfo: FeatureResolutionInfo() {
    abstract fun matches(features: Collection<String>) : Boolean
}
