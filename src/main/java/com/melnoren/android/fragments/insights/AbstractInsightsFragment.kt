/*
 * Base for insights screens that share a timeframe spinner, injected dependencies and engagement
 * logging. onCreateView injects the fields through the application's manager component before
 * inflating the subclass layout, so every @Inject field is usable from then on. The spinner and
 * the subclass's setupView run in onActivityCreated and again on every onResume, so subclasses
 * must tolerate repeated setup. Picking a new timeframe dispatches updateInsights and logs a
 * filter interaction.
 */
package com.melnoren.android.fragments.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.insights.InsightsTimeframe
import com.melnoren.android.activities.insights.InsightsViewModel
import com.melnoren.android.flux.insights.InsightsActionCreator
import com.melnoren.android.flux.insights.InsightsStore
import com.melnoren.android.flux.logging.EngagementLogger
import com.melnoren.android.utils.InsightsChartUtils

import javax.inject.Inject

abstract class AbstractInsightsFragment : Fragment(), AdapterView.OnItemSelectedListener {
    @Inject
    internal lateinit var engagementLogger: EngagementLogger
    @Inject
    internal lateinit var insightsActionCreator: InsightsActionCreator
    @Inject
    internal lateinit var insightsStore: InsightsStore
    @Inject
    internal lateinit var insightsViewModel: InsightsViewModel
    @Inject
    internal lateinit var insightsChartUtils: InsightsChartUtils

    /**
     * Screen key used for both the view event and the filter-interaction event.
     */
    abstract val screenName: String

    @get:LayoutRes
    abstract val fragmentLayoutId: Int

    /**
     * Spinner positions are used as InsightsTimeframe ordinals, so the labels from
     * getTimeframeLabels must follow the enum's order.
     */
    abstract val timeframeSpinner: Spinner

    fun logScreenView() {
        engagementLogger.view(screenName)
    }

    fun logFilterInteraction() {
        engagementLogger.interaction(screenName, "insights.filter")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity?.application as MelnoRenApp).managerComponent.inject(this)
        return inflater.inflate(fragmentLayoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupTimeframeSpinner()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
        setupTimeframeSpinner()
        setupView()
    }

    private fun setupTimeframeSpinner() {
        timeframeSpinner.apply {
            adapter = ArrayAdapter(requireContext(), R.layout.spinner_insights_timeframe, insightsViewModel.getTimeframeLabels())
            // The store's timeframe decides the shown position; because onItemSelected ignores a
            // position equal to that ordinal, restoring it sends no update.
            setSelection(insightsStore.timeframe.ordinal)
            onItemSelectedListener = this@AbstractInsightsFragment
        }
    }

    abstract fun setupView()

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        when (parent.id) {
            timeframeSpinner.id -> {
                if (insightsStore.timeframe.ordinal != pos) {
                    // When not resumed, the pick is undone by moving the spinner back to the
                    // store's timeframe instead of dispatching.
                    if (isResumed) {
                        // Disabled while this update is dispatched, so no further timeframe can be
                        // picked meanwhile.
                        timeframeSpinner.isEnabled = false
                        insightsActionCreator.updateInsights(InsightsTimeframe.values()[pos])
                        logFilterInteraction()
                    } else {
                        timeframeSpinner.setSelection(insightsStore.timeframe.ordinal)
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
