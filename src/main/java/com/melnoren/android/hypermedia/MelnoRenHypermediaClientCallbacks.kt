/*
 * Forwards the feature list from a session refresh to be set as the user's features.
 */
package com.melnoren.android.hypermedia

import com.melnoren.android.flux.features.FeatureActionCreator
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks

import dagger.Lazy

class MelnoRenHypermediaClientCallbacks(private val featureActionCreator: Lazy<FeatureActionCreator>) : HypermediaClientCallbacks {
    override fun onSessionRefresh(features: List<String>?) {
        features?.let {
            // Lazy resolves the action creator only when a non-null list arrives, and null lists
            // are dropped.
            featureActionCreator.get().setUserFeatures(it)
        }
    }
}
