/*
 * Lets the user list and edit the budget items of one group of the active budget during the first
 * session, then save them in one batch. Items come from the store, found by matching group label,
 * and are wrapped as BudgetItemStub objects in the mutable `items` list. The adapter renders that
 * list, and every add, edit or delete is also recorded in `edits`. On continue, `edits` is turned
 * into created, updated and deleted BudgetItem lists and sent to `activeBudgetActionCreator`. The
 * store's "apply_budget_items" change or error then resets state and moves on, or shows an error
 * and unlocks navigation.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melnoren.android.R
import com.melnoren.android.commons.Constants
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.budgetdisplay.BarItemData
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.AmountLeftToBudgetFloatingNote
import com.melnoren.android.ui.BottomSheetDsl.bottomSheet
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.hideKeyboard
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

class ItemEntryActivity : AbstractFirstSessionActivity(), RxViewDispatch {

    companion object {
        private const val EXTRA_CONFIG = "ITEM_ENTRY_CONFIG"
        /**
         * Fallback returned by `config()` when the intent has no extras or nothing is stored under
         * EXTRA_CONFIG.
         */
        private val DEFAULT_CONFIGURATION =
                ItemEntryConfiguration(
                        "fourwallswalkthrough.itementry.unknown",
                        "",
                        "",
                        "",
                        "",
                        R.drawable.icon_money,
                        "",
                        "",
                        "",
                        false
                )

        fun newIntent(context: Context, config: ItemEntryConfiguration) =
                Intent(context, ItemEntryActivity::class.java)
                        .putExtra(EXTRA_CONFIG, config)
                        .forScreenName(config.screenName)

        fun Intent.config(): ItemEntryConfiguration {
            // The nullable cast lets a missing extra fall through to the default, but a value of
            // another type stored under the key would throw ClassCastException.
            return extras?.getSerializable(EXTRA_CONFIG) as ItemEntryConfiguration? ?: DEFAULT_CONFIGURATION
        }

        /**
         * Stubs whose id starts with this prefix have never been saved; `onContinue` sends them
         * with an empty id.
         */
        const val TEMPORARY_ID_PREFIX = "temp:"
    }

    @Inject
    internal lateinit var dateFormatter: DateFormatter

    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    @Inject
    internal lateinit var allocationStore: AllocationStore

    @Inject
    internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator

    @Inject
    internal lateinit var dataFetcher: ItemEntryBarChartDataFetcher

    private lateinit var config: ItemEntryConfiguration

    private val rxViewDispatch = DefaultRxViewDispatch()

    private lateinit var adapter: ItemEntryAdapter

    private lateinit var amountLeftToBudgetNote: AmountLeftToBudgetFloatingNote

    private val edits = BudgetItemEdits()
    /**
     * Assigned in `resetRecyclerViewFromStore`; reading it before `onCreate` reaches that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var items: MutableList<BudgetItemStub>

    // Keeps temporary ids unique even after items have been deleted
    private var temporaryIdCounter = 0

    /**
     * Both getters query the store on every access, so they always reflect the latest store state
     * rather than a cached copy.
     */
    private val budget: Budget? get() = activeBudgetStore.activeBudget.orNull()
    /**
     * Picks the first group whose label equals the configured label, or null if there is none.
     */
    private val group: BudgetGroup? get() = budget?.budgetGroups?.find { it.label == config.groupLabel }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because `setTheme` and the setup steps below read injected stores
        // and the config.
        getManagerComponent().inject(this)
        config = intent.config()
        // The theme is applied before `super.onCreate` and `setContentView` so the inflated views
        // pick it up.
        if (config.theme != null) {
            setTheme(config.theme!!)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_session_item_entry)
        amountLeftToBudgetNote = AmountLeftToBudgetFloatingNote(this, findViewById<RelativeLayout>(R.id.budget_progress))
        setUpAmountRemaining()
        setUpRecyclerView()
        // Loads `items` and sets the continue button and chart, but the adapter is only filled in
        // `onResume` via `refresh`.
        resetRecyclerViewFromStore()
    }

    private fun onItemListChanged() {
        findViewById<Button>(R.id.first_session_continue_button)
                .also { continueButton -> continueButton.isEnabled = items.isNotEmpty() }
        updateAmountRemaining()
    }

    private fun setUpAmountRemaining() {
        if (config.showRemaining) {
            updateAmountRemaining()
        } else {
            hideAmountRemaining()
        }
    }

    /**
     * Besides hiding the bar, this re-anchors the recycler view's top to the header so no empty
     * space is left where the bar was.
     */
    private fun hideAmountRemaining() {
        findViewById<RelativeLayout>(R.id.budget_progress).visibility = View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.item_entry_layout))
        constraintSet.connect(R.id.recycler_view, ConstraintSet.TOP,
                R.id.first_session_header, ConstraintSet.BOTTOM)
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.item_entry_layout))
    }

    private fun updateAmountRemaining() {
        if (!config.showRemaining) {
            return
        }
        val currentBudget = budget
        if (currentBudget == null) {
            return
        }
        val group = this.group ?: return
        var chartData = dataFetcher.buildChartData(currentBudget, group.id, allocationStore.allocations, edits)
        // If the budget total is below the chart maximum, the bar data is replaced by one
        // over-budget bar of the maximum. For example, total 1000 and maximum 1200 give a single
        // bar of 1200.
        if (chartData.budgetTotal < chartData.maxValueForChart) {
            chartData = chartData.copy(barData = listOf(BarItemData(chartData.maxValueForChart, R.color.chart_debt, getString(R.string.you_are_over_budget))))
        }
        amountLeftToBudgetNote.updateBarChart(chartData, 16, Constants.BAR_CHART_SORT_ORDER)
        // The card compares total income with the sum of the bar values, truncated to Int after
        // summing.
        val summary = BudgetUtils.createAmountRemainingCard(
                BudgetUtils.calculateTotalIncome(currentBudget),
                chartData.barData.asSequence().map { it.value }.sum().toInt(),
                getString(R.string.left_to_budget),
                getString(R.string.over_budget))
        amountLeftToBudgetNote.update(summary, false, false, true)
    }

    private fun getItemsFromStore(): MutableList<BudgetItemStub> {
        // Returns an empty list when there is no budget or no group with the configured label.
        return this.group?.budgetItems?.asSequence()?.map { BudgetItemStub(it) }?.toMutableList() ?: mutableListOf()
    }

    override fun onResume() {
        super.onResume()
        clearFocus()
        expectState { group }
        // Rebuilds the whole adapter list so it matches `items` after returning to this screen.
        refresh()
    }

    private fun refresh() {
        adapter.update(buildRecyclerViewList())
        updateAmountRemaining()
    }

    private fun setUpRecyclerView() {
        adapter = ItemEntryAdapter(
                this,
                this::createItem,
                this::showItemMenu,
                this::onItemUpdated,
                this::clearFocus,
                config
        )

        // A layout manager is only created if the layout did not already provide one.
        findViewById<RecyclerView>(R.id.recycler_view)?.also {
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(this)
            }
            it.adapter = adapter
        }
    }

    private fun resetRecyclerViewFromStore() {
        items = getItemsFromStore()
        onItemListChanged()
    }

    // ---------- Item Operations -----------

    private fun createItem() {
        // The stub is appended to the adapter directly instead of rebuilding the list, then
        // recorded as created, before the button and chart are refreshed.
        createItemStub().also {
            items.add(it)
            adapter.appendBudgetItem(it)
            edits.created(it)
            onItemListChanged()
            log.interaction(screenName, "add_item")
        }
    }

    private fun onItemUpdated(id: String) {
        // An unknown id is not recorded, but the button and chart are still refreshed.
        find(items, id)?.also { edits.updated(it) }
        onItemListChanged()
    }

    internal fun deleteItem(id: String) {
        find(items, id)?.also {
            items.remove(it)
            // The full list is rebuilt after removal rather than removing one adapter row.
            adapter.update(buildRecyclerViewList())
            edits.deleted(it)
            onItemListChanged()
            log.interaction(screenName, "delete_item")
        }
    }

    /**
     * Row order is the title marker, the budget date, the optional note item, the stubs, and the
     * add-item marker. With no active budget the list is empty.
     */
    private fun buildRecyclerViewList(): MutableList<Any> {
        val currentBudget = budget ?: return mutableListOf()
        val list = mutableListOf<Any>(
                ItemEntryAdapter.Markers.Title,
                currentBudget.date
        )
        if (config.noteItem != null) {
            list.add(config.noteItem!!)
        }
        list.addAll(items)
        list.add(ItemEntryAdapter.Markers.AddItem)
        return list
    }

    private fun createItemStub(): BudgetItemStub {
        return BudgetItemStub(
                createTemporaryId(),
                config.defaultItemLabel,
                0L,
                true
        )
    }

    /**
     * Each id is one more than the larger of the current item count and the last number issued.
     * For example, 3 store items with counter 0 give "temp:4" and set the counter to 4. After one
     * delete (size 3), the next id is max(3,4)+1, so "temp:5", never a reused number.
     */
    private fun createTemporaryId() = "$TEMPORARY_ID_PREFIX${maxOf(items.size, temporaryIdCounter) + 1}".also {
        temporaryIdCounter = maxOf(items.size, temporaryIdCounter) + 1
    }

    internal fun isTemporaryId(id: String) = id.startsWith(TEMPORARY_ID_PREFIX)

    private fun showItemMenu(id: String) {
        // Open edits are committed before the sheet appears, so pending changes reach `edits`
        // before a possible delete.
        adapter.completeOpenEdits()
        bottomSheet(this) {
            delete { deleteItem(id) }
        }.show()
    }

    // ---------- Rx ------------

    override fun onRxStoresRegister() {
        activeBudgetStore.register()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        // Only "apply_budget_items" is handled; every other action type is ignored.
        when (change.rxAction.type) {
            "apply_budget_items" -> {
                onBudgetItemsApplied()
            }
        }
    }

    override fun onRxError(error: RxError) {
        when (error.action.type) {
            "apply_budget_items" -> {
                onBudgetItemsError()
            }
        }
    }

    private fun onBudgetItemsApplied() {
        // Edits are cleared and items reloaded from the store before navigating, so a return to
        // this screen shows the saved items with their real ids.
        edits.clear()
        resetRecyclerViewFromStore()
        goToNextScreen()
        unlockNavigation()
    }

    private fun onBudgetItemsError() {
        dialogFactory.generalErrorDialog(this, screenName).show()
        unlockNavigation()
    }

    private fun find(stubs: List<BudgetItemStub>, id: String): BudgetItemStub? {
        return stubs.find { it.id == id }
    }

    // ------------ AbstractFirstSessionActivity ------------

    override fun onContinue() {
        hideKeyboard()
        // Open edits are committed first so text still being typed is included in the edit lists
        // read below.
        adapter.completeOpenEdits()
        lockNavigation()
        expectState { group }
        val currentBudget = budget ?: return
        val group = group ?: return
        lockNavigation()
        // An empty label falls back to the group label, and temporary ids become an empty string
        // so they are sent without an id.
        val toBudgetItem: (BudgetItemStub) -> BudgetItem = { item ->
            BudgetItem(
                    config.itemType,
                    if (item.label.isEmpty()) config.groupLabel else item.label,
                    false,
                    item.amount,
                    if (isTemporaryId(item.id)) "" else item.id,
                    currentBudget.id,
                    group.id
            )
        }
        val created = edits.created().map { toBudgetItem(it) }
        val updated = edits.updated().map { toBudgetItem(it) }
        val deleted = edits.deleted().map { toBudgetItem(it) }
        // The result arrives asynchronously through `onRxStoreChanged` or `onRxError`, which
        // unlock navigation.
        activeBudgetActionCreator.applyBudgetItems(created, updated, deleted)
    }

    override val continueLogEventProperties: Array<Pair<String, Any>> get() {
        val count = items.size
        // Only items with a positive amount are counted as non-zero.
        val nonZeroCount = items.asSequence().filter { it.amount > 0 }.count()
        return arrayOf(
                "count" to count,
                "non_zero_count" to nonZeroCount
        )
    }

    private fun clearFocus() {
        // Moving focus to the footer takes it away from any item field being edited.
        findViewById<LinearLayout>(R.id.first_session_footer).requestFocus()
    }

    // ----------- RxViewDispatch -------------

    override fun onRxViewRegistered() {
        // Both RxViewDispatch callbacks are forwarded unchanged to the DefaultRxViewDispatch
        // instance.
        rxViewDispatch.onRxViewRegistered()
    }

    override fun onRxViewUnRegistered() {
        rxViewDispatch.onRxViewUnRegistered()
    }
}
