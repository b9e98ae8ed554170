package com.melnoren.android.flux.logging

import com.melnoren.android.flux.AbstractActionCreator
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FlagIdResolutionInfo
import com.melnoren.android.flux.features.HardCodedResolutionInfo
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.labs.ExperimentService
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import dagger.Lazy
import kotlinx.coroutines.Deferred
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

/**
 * Sends events to the API's log endpoint, each with the common properties, those the experiments
 * add and the caller's own.
 */
@Singleton
class LoggingActionCreator @Inject constructor(
        private val gateway: LoggingGateway,
        private val loggingPropertyBuilder: LoggingPropertyBuilder,
        private val experimentService: Lazy<ExperimentService>,
        dispatcher: Dispatcher,
        manager: SubscriptionManager,
        coroutineContext: CoroutineContext
) : AbstractActionCreator(dispatcher, manager, coroutineContext), LoggingTarget {

    fun logEvent(event: String, vararg properties: Pair<String, Any>): Deferred<ActionResult> =
            logEvent(event, mapOf(*properties))

    /**
     * The caller's properties win over the experiments' and the common ones of the same name.
     */
    fun logEvent(event: String, properties: Map<String, Any>): Deferred<ActionResult> = asyncAction("log_event") {
        gateway.log(loggingPropertyBuilder.build(event) + experimentService.get().onAnyLogEvent(event) + properties)
    }

    /**
     * Adds the feature's experiment id, when it has one, to the event.
     */
    fun logExperimentEvent(event: String, feature: Feature? = null, properties: Map<String, Any> = mapOf()): Deferred<ActionResult> {
        val experimentId = when (val resolution = feature?.resolution) {
            is FlagIdResolutionInfo -> resolution.experimentId
            is HardCodedResolutionInfo -> resolution.experimentId
            else -> null
        }
        return logEvent(event, experimentId?.let { properties + (LoggingEvent.UI.EXPERIMENT_ID to it) } ?: properties)
    }

    fun createFeatureLogger(feature: Feature?): (String) -> Unit = { event -> logExperimentEvent(event, feature) }

    override fun log(event: String, params: Map<String, Any>) {
        logEvent(event, params)
    }
}
