package com.melnoren.android.flux.features

/**
 * For "labs.x", experimentId is "x". Without that prefix, reading index 1 throws.
 */
class FlagIdResolutionInfo(val flagId: String): FeatureResolutionInfo() {
    private val prefix = "^labs[.]".toRegex()

    // The flag id with its leading "labs." prefix removed
    val experimentId
        get() = flagId.split(prefix)[1]
}
