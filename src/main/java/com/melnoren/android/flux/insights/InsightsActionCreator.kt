/*
 * Turns insight requests into dispatched actions. getInsights fetches insights for a date range
 * through InsightsGateway and posts them together with the chosen timeframe as "get_insights";
 * updateInsights posts only a timeframe as "update_insights". The data keys written here are the
 * ones the store checks before it reads them.
 */
package com.melnoren.android.flux.insights

import com.melnoren.android.activities.insights.InsightsTimeframe
import com.melnoren.android.flux.AbstractActionCreator
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.util.SubscriptionManager
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class InsightsActionCreator @Inject constructor(private val gateway: InsightsGateway,
                                                dispatcher: Dispatcher,
                                                manager: SubscriptionManager,
                                                coroutineContext: CoroutineContext): AbstractActionCreator(dispatcher, manager, coroutineContext) {

    fun getInsights(start: Date, end: Date, timeframe: InsightsTimeframe) = asyncAction("get_insights") { action ->
        val insights = gateway.getInsights(start, end)

        // InsightsStore ignores the fetched result unless both "insights" and "timeframe" are
        // present.
        action.data.put("insights", insights)
        action.data.put("timeframe", timeframe)

        postRxAction(action)
    }

    fun updateInsights(timeframe: InsightsTimeframe) = asyncAction("update_insights") { action ->
        action.data["timeframe"] = timeframe

        postRxAction(action)
    }

}
