/*
 * Recomputes whether each Feature is enabled and posts one "refresh_feature" action per feature,
 * taking the value from the source named by the feature's resolution kind: API link presence, lab
 * flag ids, the user's feature list or a fixed value. A full pass runs the four sources one after
 * another, awaiting each before the next, through a refresher built with a 15-minute staleness
 * period. clear posts a separate "clear_features" action.
 */
package com.melnoren.android.flux.features

import com.melnoren.android.commons.Refresher
import com.melnoren.android.flux.AbstractActionCreator
import com.google.common.base.Optional
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import org.joda.time.Period

@Singleton
class FeatureActionCreator @Inject constructor(
        private val gateway: FeatureGateway,
        dispatcher: Dispatcher,
        manager: SubscriptionManager,
        coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext) {

    private val staleAfter = Period.minutes(15)

    /**
     * Each Feature has one resolution, so at most one of these passes posts it; the awaits keep
     * the passes strictly in sequence.
     */
    private val refresher = Refresher(staleAfter, {
        refreshByLinkRels().await()
        refreshByFlags().await()
        getUserFeatures().await()
        setHardCodedValues().await()
    })

    fun refresh() = refresher.refresh()

    fun refreshIfStale() = refresher.refreshIfStale()

    private fun refreshByLinkRels() = asyncAggregateAction("refresh_link_rels") {
        Feature.values().forEach { feature ->
            val resolution = feature.resolution
            if (resolution is LinkRelResolutionInfo)
                +postFeatureRefresh(feature, gateway.pathExists(resolution.requestPath))
        }
    }

    private fun refreshByFlags() = asyncAggregateAction("refresh_all_flags") {
        // Read once into a local because the gateway getter makes a request on every read. When
        // the flag link is missing the list is empty, so every flag-resolved feature is posted as
        // disabled.
        val labsFlags = gateway.labsFlags
        successData = { it.data["flags"] = labsFlags }
        val flagIds = labsFlags.map { it.id }
        Feature.values().forEach { feature ->
            val resolution = feature.resolution
            if (resolution is FlagIdResolutionInfo)
                +postFeatureRefresh(feature,flagIds.contains(resolution.flagId))
        }
    }

    fun getUserFeatures() = asyncAction("get_user_features") {
        // Delegates to setUserFeatures, which callers can also invoke directly with a known
        // collection.
        setUserFeatures(gateway.getUserFeatures()).await()
    }

    fun setUserFeatures(features: Collection<String>) = asyncAggregateAction("refresh_user_features") {
        Feature.values().forEach { feature ->
            val resolution = feature.resolution
            if (resolution is UserFeatureResolutionInfo)
                +postFeatureRefresh(feature, resolution.matches(features))
        }
    }

    private fun setHardCodedValues() = asyncAggregateAction("refresh_hard_coded_features") {
        Feature.values().forEach { feature ->
            val resolution = feature.resolution
            if (resolution is HardCodedResolutionInfo)
                +postFeatureRefresh(feature, resolution.enabled)
        }
    }

    /**
     * The reified parameter lets the is T test run at runtime; block derives the enabled value
     * from the matched resolution.
     */
    private inline fun <reified T : FeatureResolutionInfo> AsyncAggActionBuilder.refreshEachFeatureOfType(crossinline block: (T) -> Boolean) {
        Feature.values().forEach { feature ->
            val resolution = feature.resolution
            if (resolution is T)
                +postFeatureRefresh(feature, block(resolution))
        }
    }

    private fun postFeatureRefresh(feature: Feature, hasFeature: Boolean) = asyncAction("refresh_feature") {
        it.data["feature"] = feature
        // Wrapped in a Guava Optional, which never holds null.
        it.data["has_feature"] = Optional.of(hasFeature)
        postRxAction(it)
    }

    fun clear() {
        val action = newRxAction("clear_features")
        if (hasRxAction(action)) return
        postRxAction(action)
    }

}
