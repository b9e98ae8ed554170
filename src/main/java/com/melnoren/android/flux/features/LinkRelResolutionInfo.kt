/*
 * Feature resolution that carries a RequestPath instead of a fixed value.
 */
package com.melnoren.android.flux.features

import com.melnoren.lhapiclient.network.RequestPath

class LinkRelResolutionInfo(val requestPath: RequestPath): FeatureResolutionInfo()
