/*
 * A ViewPager that shows budget pages through BudgetDisplayFragmentAdapter and reacts to changes
 * from the rx-flux budget, transaction and allocation stores. init must run before anything else:
 * it injects the stores and preferences, restores the last viewed page, builds the adapter and
 * records each page selection back to preferences. Active-budget switches and preloaded item
 * events rebuild the whole adapter. Other item events from ActiveBudgetStore, and any change from
 * another store, refresh the cards and bar chart of each registered fragment in place.
 */
package com.melnoren.android.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import butterknife.ButterKnife
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.adapters.BudgetDisplayFragmentAdapter
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.fragments.BudgetDisplayFragment
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import javax.inject.Inject
import timber.log.Timber

class BudgetViewPager : ViewPager, RxViewDispatch {

    private lateinit var parentActivity: AppCompatActivity
    private lateinit var adapter: BudgetDisplayFragmentAdapter

    /**
     * Index of the shown page, restored from preferences and updated on each page selection.
     * jumpToTop and the clamp read it.
     */
    private var selectedFragmentIndex = 0

    /**
     * These lateinit fields stay unset until init runs the injector, so store callbacks or
     * preference reads before that throw UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var sharedPreferences: MelnoRenSharedPreferences
    @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject internal lateinit var transactionStore: TransactionStore
    @Inject internal lateinit var allocationStore: AllocationStore

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onRxStoreChanged(change: RxStoreChange) {
        // ActiveBudgetStore actions not named below do nothing, while a change from any other
        // store id refreshes the cards.
        when (change.storeId) {
            "ActiveBudgetStore" -> when (change.rxAction.type) {
                "add_budget_item", "update_budget_item_label", "update_budget_item_amount", "update_budget_item_favorite", "delete_budget_item" -> {
                    val dataMap = change.rxAction.data
                    // A missing is_preloaded key gives null and takes the refresh path. A value
                    // that is present but not a Boolean makes the cast throw.
                    onBudgetItemEvent(dataMap["is_preloaded"] as Boolean?)
                }
                "change_active_budget" -> initializeFragments()
            }
            else -> updateFragmentCards()
        }
    }

    private fun onBudgetItemEvent(isPreloaded: Boolean?) {
        // Only an explicit true rebuilds the adapter; false and null refresh the existing
        // fragments.
        if (isPreloaded == true) {
            initializeFragments()
        } else {
            updateFragmentCards()
        }
    }
    override fun onRxError(error: RxError) {}

    override fun onRxStoresRegister() {
        activeBudgetStore.register()
        transactionStore.register()
        allocationStore.register()
    }

    override fun onRxViewRegistered() {}
    override fun onRxViewUnRegistered() {}

    /**
     * Scrolls the pager itself to the origin, then forwards the call to the selected fragment only
     * if the adapter has it registered.
     */
    fun jumpToTop() {
        scrollTo(0, 0)
        val fragment = fragmentAt(selectedFragmentIndex)
        fragment?.jumpToTop()
    }

    /**
     * The context must be an Activity whose application is MelnoRenApp, or the cast throws.
     * Injection must come first because initializeViewPagerProperties reads sharedPreferences.
     */
    fun init(parentActivity: AppCompatActivity) {
        ((context as Activity).application as MelnoRenApp)
                .managerComponent.inject(this)

        ButterKnife.bind(this)

        this.parentActivity = parentActivity

        // Must come before initializeFragments so the clamp uses the page index restored from
        // preferences instead of 0.
        initializeViewPagerProperties()
        initializeFragments()

        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                Timber.d("%s: %s", "selected Fragment at position", position)
                selectedFragmentIndex = position
                // Saved on every selection so the next init reopens this page.
                sharedPreferences.lastBudgetPage = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initializeViewPagerProperties() {
        // Keeps two pages on each side of the current one attached instead of destroying them.
        offscreenPageLimit = OFF_SCREEN_FRAGMENT_LIMIT
        selectedFragmentIndex = sharedPreferences.lastBudgetPage
    }

    private fun initializeFragments() {
        Timber.d("initializeFragments()")

        // Replaces the previous adapter, so later fragmentAt lookups go through the new one.
        adapter = BudgetDisplayFragmentAdapter(parentActivity)
        setAdapter(adapter)

        currentItem = clampSelectedFragment()
    }

    private fun clampSelectedFragment(): Int {
        // The result is never below 0 and never above adapter.count, so a stored index of -2
        // becomes page 0.
        return Math.min(Math.max(0, selectedFragmentIndex), adapter.count)
    }

    private fun updateFragmentCards() {
        Timber.d("updateFragmentCards()")

        val count = adapter.count
        // Iterates 0 through count inclusive, and indexes with no registered fragment are skipped
        // through the null check.
        for (i in 0..count) {
            fragmentAt(i)?.let {
                it.updateCards()
                it.updateBarChart()
            }
        }
    }

    private fun fragmentAt(index: Int): BudgetDisplayFragment? {
        // Any registered fragment that is not a BudgetDisplayFragment is treated like an absent
        // one, so callers only get that type or null.
        val fragment = adapter.getRegisteredFragment(index).orNull()

        return when (fragment) {
            null -> null
            !is BudgetDisplayFragment -> null
            else -> fragment
        }
    }


    companion object {
        private const val OFF_SCREEN_FRAGMENT_LIMIT = 2
    }
}
