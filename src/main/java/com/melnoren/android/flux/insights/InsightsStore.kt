/*
 * Holds the last fetched insights, the selected timeframe and a loaded flag, all changed only by
 * dispatched actions. A "get_insights" action stores the insights and timeframe and marks the
 * store as loaded. An "update_insights" action changes only the timeframe, clears the flag and
 * keeps the old insights. Handled types post a change under ID; other types return without posting
 * one.
 */
package com.melnoren.android.flux.insights

import com.melnoren.android.activities.insights.InsightsTimeframe
import com.melnoren.android.models.clean.Insights
import com.melnoren.android.utils.containsKeys
import com.google.common.base.Optional
import com.jalsato.rxflux.action.RxAction
import com.jalsato.rxflux.dispatcher.Dispatcher
import com.jalsato.rxflux.store.RxStore
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsightsStore @Inject constructor(dispatcher: Dispatcher): RxStore(dispatcher) {

    companion object {
        const val ID = "InsightsStore"
    }

    private var insights = Optional.absent<Insights>()
        private set

    fun getInsights(): Optional<Insights> = insights

    var timeframe = InsightsTimeframe.PAST_12_MONTHS

    var hasLoaded = false
        private set

    override fun onRxAction(action: RxAction) {
        when (action.type) {
            "get_insights" -> {
                // If either key is missing, the state stays unchanged, but the change is still
                // posted below.
                if (action.data.containsKeys("insights", "timeframe")) {
                    val insights = action.data["insights"] as Insights
                    val timeframe = action.data["timeframe"] as InsightsTimeframe
                    onInsightsFetched(insights, timeframe)
                }
            }
            "update_insights" -> {
                if (action.data.containsKey("timeframe")) {
                    val timeframe = action.data["timeframe"] as InsightsTimeframe
                    onInsightsUpdateRequested(timeframe)
                }
            }
            else -> return
        }

        postChange(RxStoreChange(ID, action))
    }

    private fun onInsightsFetched(insights: Insights, timeframe: InsightsTimeframe) {
        this.insights = Optional.of(insights)
        this.timeframe = timeframe
        hasLoaded = true
    }

    private fun onInsightsUpdateRequested(timeframe: InsightsTimeframe) {
        this.timeframe = timeframe
        // Clearing the flag marks the held insights as stale for the new timeframe until a
        // get_insights action arrives.
        hasLoaded = false
    }

    fun clearStore() {
        initialize()
    }

    /**
     * Resets insights and the loaded flag but not timeframe, so a cleared store keeps the last
     * selected timeframe.
     */
    private fun initialize() {
        insights = Optional.absent()
        hasLoaded = false
    }

}
