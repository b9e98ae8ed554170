/*
 * Feature flag keys whose enum names are sent to feature checks.
 */
package com.melnoren.android.splittest

enum class OptimizelyFeatureKey {
    SAMPLE_EXPERIMENT,
    ACA_SIGN_UP
}
