/*
 * Shows insights in a drawer screen, as a view pager with tabs. onCreate requests the past 12
 * months. The InsightsStore then reports back through onRxStoreChanged: "get_insights" builds the
 * pager and tabs, and "update_insights" asks again for the store's current timeframe. The initial
 * flag decides the feedback. The first request shows a progress view. Later requests show a toast,
 * which is cancelled when the data arrives.
 */
package com.melnoren.android.activities.insights

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import butterknife.ButterKnife

import com.melnoren.android.R
import com.melnoren.android.activities.drawer.BaseDrawerActivity
import com.melnoren.android.commons.ViewSwitcher
import com.melnoren.android.flux.insights.InsightsActionCreator
import com.melnoren.android.flux.insights.InsightsStore
import com.jalsato.rxflux.store.RxStoreChange

import kotlinx.android.synthetic.main.activity_insights.*

import javax.inject.Inject

class InsightsActivity : BaseDrawerActivity() {

    companion object {
        fun newIntent(context: Context) : Intent = Intent(context, InsightsActivity::class.java)
    }

    @Inject internal lateinit var insightsViewModel: InsightsViewModel
    @Inject internal lateinit var insightsActionCreator: InsightsActionCreator
    @Inject internal lateinit var insightsStore: InsightsStore

    /**
     * Set during ButterKnife.bind by the matching view binder, and read in setupPagerTabs.
     */
    lateinit var tabTextColors: ColorStateList

    private var updateToast: Toast? = null
    /**
     * True only until the first getInsights call.
     */
    private var initial: Boolean = true

    private lateinit var viewSwitcher: ViewSwitcher

    override fun getNavLinkName(): String = getString(R.string.insights)

    override fun getContentView(): View {
        return LayoutInflater.from(this).inflate(R.layout.activity_insights, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Must run before any store change reaches setupPagerTabs, or reading tabTextColors throws
        // because it is not yet initialized.
        ButterKnife.bind(this)
        viewSwitcher = ViewSwitcher(progress, insights_view_pager)
        // initial is still true here, so the progress view is shown instead of a toast.
        getInsights(InsightsTimeframe.PAST_12_MONTHS)
    }

    override fun onRxStoresRegister() {
        super.onRxStoresRegister()
        // Registering the store lets its changes reach onRxStoreChanged.
        insightsStore.register()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        super.onRxStoreChanged(change)
        when (change.storeId) {
            "InsightsStore" -> {
                when(change.rxAction.type) {
                    "get_insights" ->  {
                        initializeTabs()
                    }
                    "update_insights" -> {
                        // Fetches again for the timeframe held by the store; its "get_insights"
                        // result then rebuilds the tabs.
                        getInsights(insightsStore.timeframe)
                    }
                }
            }
        }
    }

    private fun getInsights(timeframe: InsightsTimeframe) {
        if (initial) {
            viewSwitcher.show(progress)
            initial = false
        } else {
            // Each update creates a new toast; only the latest is kept, so only that one is
            // cancelled later.
            updateToast = Toast.makeText(this, R.string.updating_insights, Toast.LENGTH_LONG)
            updateToast!!.show()
        }

        val (start, end) = insightsViewModel.getStartEndDates(timeframe)

        insightsActionCreator.getInsights(start, end, timeframe)
    }

    private fun initializeTabs() {
        viewSwitcher.show(insights_view_pager)
        // On the first load no toast exists, so the safe call does nothing.
        updateToast?.cancel()

        setupViewPager()
        setupPagerTabs()
    }

    private fun setupViewPager() {
        // Saves the selected page before re-init and restores it after, so an update keeps the
        // user on the same tab.
        val currentItem = insights_view_pager.currentItem
        insights_view_pager.init(this)
        insights_view_pager.currentItem = currentItem
    }

    private fun setupPagerTabs() {
        insights_tabs.setupWithViewPager(insights_view_pager)
        insights_tabs.setTabTextColors(tabTextColors)
    }
}
