package com.melnoren.android.flux.features

import com.melnoren.lhapiclient.network.RequestPath

/**
 * Sealed, so the type checks in the action creator only have to cover the subclasses declared in
 * this file.
 */
sealed class FeatureResolutionInfo

internal data class HardCodedResolutionInfo(val enabled: Boolean) : FeatureResolutionInfo()

internal data class LinkRelResolutionInfo(val requestPath: RequestPath) : FeatureResolutionInfo()

internal data class UserFeatureResolutionInfo(val features: Set<String>, val testMode: TestMode) : FeatureResolutionInfo() {

    companion object {

        /**
         * Defaults [testMode] to [TestMode.DEFAULT]
         */
        operator fun invoke(vararg features: String) = UserFeatureResolutionInfo(features.toSet(), TestMode.DEFAULT)

        /**
         * Duplicate feature names collapse, because they are stored as a set.
         */
        operator fun invoke(testMode: TestMode, vararg features: String) = UserFeatureResolutionInfo(features.toSet(), testMode)
    }

    /**
     * DEFAULT gives the same result as ANY in matches.
     */
    enum class TestMode {
        ANY,
        ALL,
        NONE,
        DEFAULT
    }

    fun matches(userFeatures: Collection<String>) = when {
        features.isEmpty() -> features.isEmpty()
        else -> {
            val feature = features.first()
            // Feature names are compared ignoring case, so "Beta" matches "beta".
            val any = userFeatures.any { it.equals(feature, ignoreCase = true) }
            val all = fun(pred: String.() -> Boolean) = userFeatures.all(pred)
            when (testMode) {
                UserFeatureResolutionInfo.TestMode.ANY -> any
                UserFeatureResolutionInfo.TestMode.ALL -> all { features.any { equals(it, ignoreCase = true) } }
                UserFeatureResolutionInfo.TestMode.NONE -> !any
                UserFeatureResolutionInfo.TestMode.DEFAULT -> any
            }
        }
    }
}

internal data class FlagIdResolutionInfo(val flagId: Int) : FeatureResolutionInfo()

internal data class HiddenKeyValuePairResolutionInfo(val key: String, val value: String) : FeatureResolutionInfo()
