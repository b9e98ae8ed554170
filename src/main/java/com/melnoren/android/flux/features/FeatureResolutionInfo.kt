package com.melnoren.android.flux.features

import com.melnoren.lhapiclient.network.RequestPath

/**
 * Sealed, so the type checks in the action creator only have to cover the subclasses declared in
 * this package.
 */
sealed class FeatureResolutionInfo

internal data class HiddenKeyValuePairResolutionInfo(val key: String, val value: String) : FeatureResolutionInfo()
