/*
 * Shows the active budget's transactions in a searchable list, with swipe-to-refresh, a floating
 * add button, a bank health footer and a multiselect menu for tracking or deleting several
 * transactions at once. onCreate injects dependencies and then runs the setup steps in a fixed
 * order, because later steps read lateinit fields that earlier steps assign. Rows are read from
 * the stores through the view service in refresh, which runs on resume, on each search keystroke
 * and when a list-level store change arrives in onRxStoreChanged. Changes to one transaction or
 * allocation repaint only the affected row, while list-level changes rebuild the whole list using
 * the remembered search text.
 */
package com.melnoren.android.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.activities.transaction.AddTransactionActivity
import com.melnoren.android.activities.transaction.EditTransactionActivity
import com.melnoren.android.adapters.TransactionListAdapter
import com.melnoren.android.adapters.TransactionListViewService
import com.melnoren.android.commons.RequestCodes
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationActionCreator
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.flux.registration.RegistrationStore
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionActions
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.SearchBarConfiguration
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.models.transactionlist.TransactionListRow
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.BankHealthFooter
import com.melnoren.android.ui.CustomSearchView
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.ui.FloatingActionButtonAutohideBehavior
import com.melnoren.android.ui.SwipeRefreshLayout
import com.melnoren.android.ui.SwitchableView
import com.melnoren.android.ui.multiselect.Multiselector
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.ToolbarFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import java.util.Date
import javax.inject.Inject

/**
 * The RxViewDispatch members are delegated to a DefaultRxViewDispatch instance, and the three
 * overrides below replace that delegate's behaviour for store changes, errors and store
 * registration.
 */
class TransactionListActivity : BaseActivity(), RxViewDispatch by DefaultRxViewDispatch() {
    companion object {
        /**
         * Passed to the general error dialog when tracking several transactions at once fails.
         */
        private const val SCREEN_NAME = "budget.transactions"
    }

    /**
     * Every injected field is filled by the inject call at the start of onCreate and must not be
     * read before it.
     */
    @Inject
    lateinit var viewService: TransactionListViewService
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var loggingActionCreator: LoggingActionCreator
    @Inject
    lateinit var allocationStore: AllocationStore
    @Inject
    lateinit var transactionStore: TransactionStore
    @Inject
    lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject
    lateinit var allocationActionCreator: AllocationActionCreator
    @Inject
    lateinit var featureStore: FeatureStore
    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var transactionActionCreator: TransactionActionCreator
    @Inject
    lateinit var registrationStore: RegistrationStore

    /**
     * Last text typed into the search view, so refreshes triggered by store changes keep the list
     * filtered the same way; an empty string means no filter.
     */
    private var searchString = ""
    /**
     * The three lateinit fields are assigned by the setup methods during onCreate, so the order of
     * those calls matters.
     */
    private lateinit var multiselector: Multiselector
    private lateinit var adapter: TransactionListAdapter
    private lateinit var fabVisibilityBehavior: FloatingActionButtonAutohideBehavior

    /**
     * Null when the registration store has no synchronization date; it is read once, when the
     * footer is built.
     */
    private val lastSyncDate: Date?
        get() = registrationStore.getLatestSynchronizationDate().orNull()

    /**
     * Looked up through the toolbar on every access instead of being cached.
     */
    private val toolbarTitle: TextView
        get() {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            return toolbar.findViewById<TextView>(R.id.toolbar_title)
        }

    /**
     * A count of zero gives the plain transactions title with no number.
     */
    private val defaultTitle: String
        get() = createTitleForToolbar(0)

    // use current date when there is no active budget or it has no date.
    private val activeBudgetDate: Date
        get() = activeBudgetStore.activeBudget.orNull()?.date ?: Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that every injected field is set before the setup steps below
        // read it.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transaction_list)

        // setupFloatingActionButton must run before setupMultiselector, which passes
        // fabVisibilityBehavior to its listener, and setupMultiselector must run before
        // setupRecyclerView, which hands multiselector to the adapter; otherwise a lateinit field
        // is read before it is set.
        setupToolbar()
        setupSwipeToRefresh()
        setupFloatingActionButton()
        setupBankHealthFooter()
        setupMultiselector()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which picks up transactions added or edited in the screens
        // started from here; this call passes no filter.
        refresh()
    }

    override fun onBackPressed() {
        // An active selection is cancelled first; the activity finishes only when the
        // multiselector has no selection to cancel.
        multiselector.cancelSelectionOrElse { finish() }
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int, data: Intent?) {
        // The request code used when choosing a budget item for multitracking
        if (requestCode == RequestCodes.CHOOSE_BUDGET_ITEM && data != null) {
            onMultitrackBudgetItemChosen(activeBudgetStore.getBudgetItems(
                    AbstractChooseBudgetItemsActivity.selectedItemIds(data)).firstOrNull())
        }
    }

    /**
     * A null budget item means the selection is to be untracked. If any selected transaction
     * already has allocations, the user confirms in a dialog that receives trackFunction as its
     * confirm action. For example, five selected with two allocated and a null item show the
     * dialog with a count of two; any non-null item tracks at once.
     */
    private fun onMultitrackBudgetItemChosen(budgetItem: BudgetItem?) {
        val selectedTransactions = transactionStore.getTransactionsByUrn(multiselector.selectedIds)

        val numberUntracked = selectedTransactions.filterToAllocated().size
        val trackFunction = { trackTransactions(selectedTransactions, budgetItem) }

        if (budgetItem == null && numberUntracked > 0) {
            val untrackDialog = dialogFactory.untrackTransactionsDialog(
                    this@TransactionListActivity, numberUntracked, trackFunction)
            untrackDialog.show()
        } else {
            trackFunction()
        }
    }

    /**
     * Keeps only transactions that have at least one allocation in the allocation store.
     */
    private fun List<Transaction>.filterToAllocated(): List<Transaction> =
            filter { allocationStore.getAllocationsForTransaction(it.urn).isNotEmpty() }

    private fun trackTransactions(transactions: List<Transaction>, budgetItem: BudgetItem?) {
        allocationActionCreator.multitrack(transactions, budgetItem)
    }

    /**
     * Rebuilt on each access: a cancel item on the left that finishes the activity and a search
     * item on the right whose view is wired by listenForKeystrokes.
     */
    private val toolBarItems: Array<ToolbarFactory.ToolbarItem>
        get() {
            val cancel = ToolbarFactory.ToolbarItem(
                    R.layout.toolbar_item_cancel, Gravity.LEFT, object : ToolbarFactory.Initializer {
                override fun execute(view: View) {
                    view.setOnClickListener { finish() }
                }
            })

            val search = ToolbarFactory.ToolbarItem(
                    R.layout.toolbar_custom_search, Gravity.RIGHT, object : ToolbarFactory.Initializer {
                override fun execute(view: View) {
                    listenForKeystrokes(view as CustomSearchView)
                }
            })

            return listOf(
                    cancel,
                    search).toTypedArray()
        }

    private fun setupToolbar() {
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar_with_search_view_for_transactions,
                getString(R.string.transactions), *toolBarItems)
    }

    private fun setupMultiselector() {
        // Inflated without attaching so it can be inserted at a chosen index below.
        val multiselectMenu = layoutInflater.inflate(R.layout.transaction_list_multiselect_menu,
                findViewById<CoordinatorLayout>(R.id.coordinator_layout), false)
        multiselectMenu.findViewById<View>(R.id.multiselect_track).setOnClickListener(
                View.OnClickListener {
                    // The single shared budget item of the selection, if any, is passed in as the
                    // starting choice. The request code must match the one checked in
                    // onActivityResult.
                    startActivityForResult(
                            ChooseBudgetItemActivity.newIntent(this, singleSelectedBudgetItemId(), null, null, null, false),
                            RequestCodes.CHOOSE_BUDGET_ITEM)
                })
        multiselectMenu.findViewById<View>(R.id.multiselect_delete).setOnClickListener(
                View.OnClickListener {
                    // The dialog shows how many transactions are selected; only on confirmation
                    // are they looked up, deleted and the selection completed.
                    dialogFactory.deleteTransactionsDialog(
                            this,
                            multiselector.selectedIds.size
                    ) {
                        val selectedTransactions = transactionStore.getTransactionsByUrn(multiselector.selectedIds)
                        transactionActionCreator.deleteTransactions(selectedTransactions)
                        multiselector.complete()
                    }.show()
                })
        val parent = findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        // Inserting at the FAB's current index places the menu before the FAB among the
        // coordinator's children, so the FAB is drawn above it.
        val position = findViewById<CoordinatorLayout>(R.id.coordinator_layout).indexOfChild(
                findViewById<FloatingActionButton>(R.id.floating_action_button))
        parent.addView(multiselectMenu, position)

        val container = findViewById<RelativeLayout>(R.id.toolbar_container)
        multiselector = Multiselector(this, container)

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        val importNoteLayout = findViewById<LinearLayout>(R.id.transaction_import_note)

        // The listener gets the FAB behaviour, refresh layout, import note and menu so it can
        // change them as selection mode starts and ends.
        multiselector.addListener(TransactionListMultiselectorListener(
                this, fabVisibilityBehavior, swipeRefreshLayout, importNoteLayout, multiselectMenu))
    }

    /**
     * Each selected transaction adds one entry per allocation, or a single null when it has none,
     * and the budget item ids are de-duplicated. Transactions both on X give [X] and return X; one
     * on X and one untracked give [X, null] and return null; a transaction split across X and Y
     * also returns null. All untracked gives [null], which returns null as well.
     */
    private fun singleSelectedBudgetItemId(): String? {
        val selectedIds = multiselector.selectedIds
        val allocations = transactionStore.getTransactionsByUrn(selectedIds)
                .flatMap { transaction ->
                    val allocationsForTransaction = allocationStore.getAllocationsForTransaction(transaction.urn)
                    allocationsForTransaction.ifEmpty { listOf(null) }
                }

        val budgetItemIds = allocations
                .map { it?.allocationUrns?.budgetItemUrn }
                .distinct()
        return if (budgetItemIds.size == 1) budgetItemIds.firstOrNull() else null
    }

    private fun setupRecyclerView() {
        // Clicks on a row go to onTransactionClicked, which opens the edit screen.
        adapter = TransactionListAdapter(
                this,
                screenLauncher,
                dateFormatter,
                loggingActionCreator,
                multiselector,
                this::onTransactionClicked
        )
        val recyclerView = findViewById<RecyclerView>(R.id.transaction_list_recycler_view)
        if (recyclerView != null) {
            // A layout manager is set only when the layout did not already provide one.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(LinearLayoutManager(this))
            }

            recyclerView.setAdapter(adapter)
        }
    }

    private fun setupFloatingActionButton() {
        // The autohide behaviour is also added below as a scroll listener on the list, so
        // scrolling can hide and show the FAB.
        fabVisibilityBehavior = FloatingActionButtonAutohideBehavior(
                findViewById<FloatingActionButton>(R.id.floating_action_button))
        val fab = findViewById<FloatingActionButton>(R.id.floating_action_button)
        fab.setOnClickListener(View.OnClickListener {
            startActivity(AddTransactionActivity.newIntent(this))
            // Slides the add screen in from the bottom while this screen stays in place.
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
        })

        val transactionListRecyclerView = findViewById<RecyclerView>(R.id.transaction_list_recycler_view)
        transactionListRecyclerView.addOnScrollListener(fabVisibilityBehavior)
    }

    private fun setupSwipeToRefresh() {
        // Created on the main thread during onCreate, so posted work runs on that thread after the
        // refresh callback has returned.
        val handler = Handler()
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
            handler.post {
                // The spinner is not stopped here; refresh stops it once the store reports the
                // reloaded transactions.
                transactionActionCreator.getTransactions(
                        activeBudgetStore.activeBudget,
                        TransactionActions.GetTransactions.REFRESH
                )
            }
        })
    }

    private fun setupBankHealthFooter() {
        val root = findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        val fab = findViewById<FloatingActionButton>(R.id.floating_action_button)
        val anchorIndex = findViewById<CoordinatorLayout>(R.id.coordinator_layout).indexOfChild(fab)
        // The footer receives the FAB's index and the last sync date as they are when the screen
        // is created.
        val bankHealthFooter = BankHealthFooter(this, root, anchorIndex, lastSyncDate, loggingActionCreator)
        bankHealthFooter.initialize()

        (findViewById<FloatingActionButton>(R.id.floating_action_button).layoutParams as CoordinatorLayout.LayoutParams).anchorId = R.id.bank_health_footer_anchor
    }

    /**
     * No active budget shows the failure view. A budget with no transaction rows and no filter
     * shows the empty-month view. Otherwise the list is shown, even when a search matches nothing,
     * so an empty search gives an empty list rather than the empty-month message. The refresh
     * spinner is stopped in every case.
     */
    private fun refresh(filteredBy: String = "") {
        val budget = activeBudgetStore.activeBudget.orNull()
        if (budget == null) {
            showTransactionsFailedToLoad()
        } else {
            val rows = viewService.getTransactionListRowsForBudget(budget.id, filteredBy)
            // Only TransactionListRow entries count here; other row types in the list do not.
            if (rows.filterIsInstance<TransactionListRow>().isEmpty() && filteredBy == "") {
                showNoTransactionsFound()
            } else {
                showTransactionList(rows)
            }
        }
        val swipeToRefresh = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeToRefresh.setRefreshing(false)
    }

    private fun showTransactionList(rows: List<Any>) {
        val switchable = findViewById<View>(R.id.transaction_list_content) as SwitchableView
        val recyclerView = findViewById<View>(R.id.transaction_list_recycler_view)
        switchable.show(recyclerView)
        adapter.update(rows)
        // Counts transaction rows not yet allocated; with twelve rows of which three are
        // unallocated, the title uses the count format with three.
        val untrackedCount = rows.filter { it is TransactionListRow && !it.isAllocated }.size
        toolbarTitle.text = createTitleForToolbar(untrackedCount)

    }

    private fun showNoTransactionsFound() {
        val switchable = findViewById<View>(R.id.transaction_list_content) as SwitchableView
        val noTransactionsLayout = findViewById<View>(R.id.no_transactions)
        switchable.show(noTransactionsLayout)

        val noTransactions = findViewById<View>(R.id.no_transactions_for_month) as TextView
        // Names the month of the active budget's date, or of today when there is none.
        noTransactions.setText(getString(R.string.no_transactions_for_month,
                dateFormatter.getFullMonthName(activeBudgetDate)))
        toolbarTitle.text = defaultTitle
    }

    private fun showTransactionsFailedToLoad() {
        val switchable = findViewById<View>(R.id.transaction_list_content) as SwitchableView
        val transactionsFailedView = findViewById<View>(R.id.transaction_problem)
        switchable.show(transactionsFailedView)
        toolbarTitle.text = defaultTitle
    }

    private fun createTitleForToolbar(untrackedCount: Int): String {
        return if (untrackedCount == 0) {
            getString(R.string.transactions)
        } else {
            getString(R.string.transactions_count_format, untrackedCount)
        }
    }

    private fun onTransactionClicked(transaction: Transaction) {
        editTransaction(transaction)
    }

    private fun editTransaction(transaction: Transaction) {
        val intent = EditTransactionActivity.newIntent(this, transaction)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }

    /**
     * List-level actions rebuild with the current search text, allocation and update actions
     * repaint single rows, and the single-track start and end actions mark a row busy and not
     * busy. Starting a multitrack ends the selection. Actions whose data lacks the expected key,
     * and any unknown types, are ignored.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        val action = change.rxAction
        val actionType = action.type
        when (actionType) {
            "get_transactions",
            "create_transaction",
            "refresh" -> {
                refresh(searchString)
            }
            "create_allocation", "delete_allocation" -> {
                val data = action.data
                if (data.containsKey("allocation")) {
                    refreshByAllocation(action.data["allocation"] as Allocation)
                }
            }
            "new_allocations", "delete_allocations" -> if (action.data
                            .containsKey("allocation_list")) {
                refreshByAllocations(action.data["allocation_list"] as List<Allocation>)
            }
            "track_multiple_transactions_start" -> multiselector.complete()
            "track_single_transaction_start" -> {
                val data = action.data
                if (data.containsKey("transaction")) {
                    adapter.markAsBusy(action.data["transaction"] as Transaction)
                }
            }
            "delete_transaction" -> {
                val data = action.data
                if (data.containsKey("transaction")) {
                    removeTransaction(data["transaction"] as Transaction)
                }
            }
            "update_transaction" -> {
                val data = action.data
                if (data.containsKey("transaction")) {
                    refreshByTransaction(action.data["transaction"] as Transaction)
                }
            }
            "track_single_transaction" -> {
                val data = action.data
                if (data.containsKey("transaction")) {
                    adapter.markAsNotBusy(action.data["transaction"] as Transaction)
                }
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * When the last transaction row is removed, a full refresh shows the empty view and resets the
     * title.
     */
    private fun removeTransaction(transaction: Transaction) {
        adapter.remove(transaction)
        if (!adapter.hasTransactions()) {
            refresh(searchString)
        }
    }

    private fun refreshByTransaction(transaction: Transaction) {
        // Nothing is repainted when the view service returns no row for the transaction.
        val transactionRow = viewService.getTransactionRow(transaction.urn)
        if (transactionRow != null) {
            adapter.update(transactionRow)
        }
    }

    private fun refreshByAllocation(allocation: Allocation) {
        // The row to repaint is the one for the transaction the allocation belongs to.
        val transactionUrn = allocation.allocationUrns.transactionUrn
        val transactionRow = viewService.getTransactionRow(transactionUrn)
        if (transactionRow != null) {
            adapter.update(transactionRow)
        }
    }

    private fun refreshByAllocations(allocations: List<Allocation>) {
        for (allocation in allocations) {
            refreshByAllocation(allocation)
        }
    }

    /**
     * Only failures of tracking several transactions are handled; every other error is ignored
     * here.
     */
    override fun onRxError(error: RxError) {
        val type = error.action.type
        if (type == "track_multiple_transactions") {
            onMultitrackError()
        }
    }

    private fun onMultitrackError() {
        dialogFactory.generalErrorDialog(this, SCREEN_NAME).show()
    }

    /**
     * Registers the transaction and allocation stores when the dispatcher asks this view for its
     * stores.
     */
    override fun onRxStoresRegister() {
        transactionStore.register()
        allocationStore.register()
    }

    private fun listenForKeystrokes(searchView: CustomSearchView) {
        // When the search opens, the bar is widened to the toolbar's current width and the toolbar
        // and window are recoloured for searching.
        searchView.setOnSearchClickListener {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val searchBarWidth = toolbar.width

            val searchBarConfiguration = SearchBarConfiguration(searchBarWidth, R.color.ramsey_color_base_white)
            searchView.configureSearchStyle(searchBarConfiguration)

            val searchToolbar = findViewById<Toolbar>(R.id.toolbar)
            searchView.setToolbarStyleWhileSearching(window, searchToolbar, R.color.ramsey_color_base_white, R.color.ramsey_color_base_gray_50)
        }

        searchView.setOnCloseListener {
            searchView.closeSearch()

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            searchView.resetToolBarStyles(window, toolbar, R.color.ramsey_color_base_green_40, R.color.ramsey_color_base_green_50)
            // Returning false leaves the search view's own close handling in place after the
            // toolbar colours are restored.
            false
        }

        searchView.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                searchView.configureSearchStyle(null, newText)
                // The list is filtered on every keystroke, and the text is kept in searchString
                // afterwards so later store-driven refreshes use the same filter.
                refresh(newText)
                searchString = newText
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting adds nothing, since the list is already filtered while typing;
                // returning false leaves the default submit handling to the search view.
                return false
            }
        })
    }
}
