/*
 * Base type for checks that decide whether a feature collection matches.
 */
package com.melnoren.android.flux.features

abstract class SignInFeatureResolutionInfo ( ) : FeatureResolutionInfo() {
    abstract fun matches(features: Collection<String>): Boolean
}
