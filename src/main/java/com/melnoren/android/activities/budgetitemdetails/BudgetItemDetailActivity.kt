package com.melnoren.android.activities.budgetitemdetails

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.activities.DebtSnowballTransitionActivity
import com.melnoren.android.activities.EditBudgetItemActivity
import com.melnoren.android.activities.transaction.AddTransactionActivity
import com.melnoren.android.activities.transaction.EditTransactionActivity
import com.melnoren.android.adapters.BudgetItemDetailAdapter
import com.melnoren.android.commons.InAppMessagingService
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.flux.transactions.TransactionActionCreator
import com.melnoren.android.flux.transactions.TransactionStore
import com.melnoren.android.models.FundBalanceInformation
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.BottomSheetDsl
import com.melnoren.android.ui.BudgetItemEquation
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.ui.SwipeRefreshLayout
import com.melnoren.android.utils.AllocationUtils
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.getDrawableCompat
import com.melnoren.android.utils.getStringExtra
import com.melnoren.android.utils.initialize
import com.melnoren.android.utils.makeTargetTextBold
import com.melnoren.android.utils.toCurrency
import com.melnoren.android.utils.visibleIf
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import java.util.Date
import javax.inject.Inject

/**
 * Detail screen for one budget item. It reads the item and its allocations from the injected
 * stores and redraws the toolbar title, progress bar, equation block and transaction list on every
 * resume and on every store change.
 */
class BudgetItemDetailActivity : BaseActivity(), RxViewDispatch {

    @Inject internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator
    @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject internal lateinit var allocationStore: AllocationStore
    @Inject internal lateinit var dateFormatter: DateFormatter
    @Inject internal lateinit var dialogFactory: DialogFactory
    @Inject internal lateinit var inAppMessagingService: InAppMessagingService
    @Inject internal lateinit var transactionActionCreator: TransactionActionCreator
    @Inject internal lateinit var transactionStore: TransactionStore
    @Inject internal lateinit var featureStore: FeatureStore

    /**
     * Receives the error and view-registration callbacks that this activity forwards from the
     * RxViewDispatch interface at the bottom of the class.
     */
    private val rxViewDispatchDelegate = DefaultRxViewDispatch()
    private lateinit var equation: BudgetItemEquation
    private lateinit var toolbarTitle: TextView
    private lateinit var refreshHandler: Handler

    /**
     * Assigned in onCreate before the toolbar is built, and replaced in refreshUi whenever the
     * store still holds an item with this id.
     */
    private lateinit var budgetItem: BudgetItem
    /**
     * Starts empty and is filled only by refreshUi. Until the first onResume, the equation block
     * and progress bar see no allocations.
     */
    private var allocations = listOf<Allocation>()

    /**
     * Read from the launching intent on each access. The key is the one that getIntent in the
     * companion writes.
     */
    private val budgetItemId: String
        get() = getStringExtra(EXTRA_BUDGET_ITEM_ID)

    /**
     * Only asks the action creator to reload the item. The new data comes back as a store change,
     * which reaches refreshUi through onRxStoreChanged, and that call also stops the swipe
     * spinner.
     */
    private val refresh = Runnable {
        activeBudgetActionCreator.refreshBudgetItem(budgetItem.id)
    }

    /**
     * Tapping a transaction row opens it for editing. A long press opens the edit/delete bottom
     * sheet for the same transaction.
     */
    private val adapterListener = object : BudgetItemDetailAdapter.Listener {
        override fun click(transactionUrn: String) {
            goToEditTransaction(transactionUrn)
        }

        override fun onLongClick(transactionUrn: String) {
            showBottomSheet(transactionUrn)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any store is read further down, so the
        // lateinit fields are set by the time they are used.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)

        if (!activeBudgetStore.activeBudget.isPresent) {
            bootToMainActivity()
        }

        setContentView(R.layout.activity_budget_item_detail)

        initialize {
            // If the store has no item for the id, a blank placeholder is used instead. This keeps
            // the lateinit budgetItem set, so the toolbar and equation code that read it do not
            // fail.
            budgetItem = activeBudgetStore.getBudgetItem(budgetItemId).orNull() ?: EMPTY_BUDGET_ITEM
        }

        // The equation receives lambdas rather than values. Each equation.refresh() therefore
        // reads whatever budgetItem and allocations refreshUi last assigned.
        equation = BudgetItemEquation(
            findViewById<LinearLayout>(R.id.equation_block),
            this,
            { budgetItem },
            { allocations }
        )

        // A swipe does not call the action creator directly. It posts the refresh runnable to this
        // handler.
        refreshHandler = Handler()

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { refreshHandler.post(refresh) }

        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        // The bar starts at 0, so on the first refresh the animator in refreshProgressBar grows it
        // from empty.
        progressBar.progress = 0

        // Must come after budgetItem is assigned, because the toolbar title and the delete
        // button's visibility read it.
        setupToolbar()
        setupFloatingActionButton()

        runPostCreationHooks()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Data may have changed on the edit, add or delete screens opened from here. Redrawing on
        // each resume picks that up.
        refreshUi()
        runPostResumeHooks()
    }

    /**
     * The slide-out animation is applied to every exit path, including onBackPressed and the
     * finish after a confirmed delete.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out)
    }

    /**
     * When the item is no longer in the store, the previous budgetItem and allocations are kept
     * and the views are redrawn from them. The data fields are updated before any view refresh so
     * that all four views draw the same state.
     */
    private fun refreshUi() {
        activeBudgetStore.getBudgetItem(budgetItemId).orNull()
                ?.let {
                    budgetItem = it
                    allocations = allocationStore.getAllocationsForBudgetItem(it.id)
                }

        refreshToolbarTitle()
        refreshProgressBar()
        equation.refresh()
        refreshRecyclerView()

        // Stops the pull-to-refresh spinner that a swipe started, including when the item was not
        // found.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    private fun setupToolbar() {
        val inflater = ToolbarFactory.Initializer { view ->
            view.setOnClickListener { onBackPressed() }
        }

        val menu = ToolbarFactory.ToolbarItem(R.layout.toolbar_item_back, Gravity.LEFT, inflater)

        val deleteButtonInflater = ToolbarFactory.Initializer { button ->
            button.visibleIf { budgetItem.canDelete(context) }
            button.setOnClickListener {
                // Copies the current item into a local. The dialog callback and the deleted
                // message then refer to the same item even if refreshUi later reassigns the field.
                val budgetItem = budgetItem
                // Allocations are read fresh from the store at click time, not taken from the
                // cached field, and are handed to the confirmation dialog.
                val associatedAllocations = allocationStore.getAllocationsForBudgetItem(budgetItem.id)

                // Only after confirmation does the code queue the deleted message, dispatch the
                // delete and close the screen, in that order.
                dialogFactory.deleteBudgetItemDialog(this, budgetItem, associatedAllocations) {
                    inAppMessagingService.setMessage(getString(R.string.x_deleted, budgetItem.label))

                    activeBudgetActionCreator.deleteBudgetItem(budgetItem)
                    finish()
                }.show()
            }
        }

        val deleteToolbarMenu = ToolbarFactory.ToolbarItem(R.layout.toolbar_item_delete, Gravity.RIGHT, deleteButtonInflater)

        val editInflater = ToolbarFactory.Initializer { view ->
            view.setOnClickListener { goToEditBudgetItem() }
        }

        val editToolbarMenu = ToolbarFactory.ToolbarItem(R.layout.toolbar_item_edit, Gravity.RIGHT, editInflater)

        // The title view is kept so that refreshToolbarTitle can change the label without
        // rebuilding the toolbar.
        toolbarTitle = ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar, budgetItem.label, menu, deleteToolbarMenu, editToolbarMenu)
                .findViewById(R.id.toolbar_title)
    }

    private fun refreshToolbarTitle() {
        toolbarTitle.text = budgetItem.label
    }

    private fun refreshProgressBar() {
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = View.VISIBLE
        val percentageSpent = budgetItem.calculatePercentageSpent(allocations)
        // The value is scaled by 100 and truncated to an Int. For example, 0.456 becomes 45 and
        // 1.2 becomes 120.
        val progress = (percentageSpent * 100).toInt()

        // The bar turns red when budgetItem.isOverBudget reports the spent percentage as over
        // budget, and dark green otherwise.
        val color = if (budgetItem.isOverBudget(percentageSpent)) R.drawable.progress_red else R.drawable.progress_dark_green
        setProgressDrawable(color)

        setProgressInfoForTests(progress, color)

        // Animates from the bar's current progress to the new value over 1000 ms, so repeated
        // refreshes move smoothly from the last position.
        val progressBarDrawableAnimator = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.progress_bar), "progress", progress)
        progressBarDrawableAnimator.duration = 1000
        progressBarDrawableAnimator.start()
    }

    private fun setProgressDrawable(drawableResId: Int) {
        findViewById<ProgressBar>(R.id.progress_bar).progressDrawable = getDrawableCompat(drawableResId)
    }

    private fun setupFloatingActionButton() {
        findViewById<FloatingActionButton>(R.id.floating_action_button).setOnClickListener {
            // The add screen receives this item's id as its single associated budget item.
            val intent = Intent(this, AddTransactionActivity::class.java)
                    .putStringArrayListExtra("ASSOCIATED_BUDGET_ITEMS", arrayListOf(budgetItem.id))
            startActivity(intent)
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
        }

        findViewById<RecyclerView>(R.id.transactions_recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button hides on any downward scroll, and on an upward scroll while it is
                // still shown.
                if (dy > 0 || (dy < 0 && findViewById<FloatingActionButton>(R.id.floating_action_button).isShown)) {
                    findViewById<FloatingActionButton>(R.id.floating_action_button).hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The button comes back once scrolling stops, whichever direction it went.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findViewById<FloatingActionButton>(R.id.floating_action_button).show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * A new adapter and row list are built on every call. The rows are, in order: snowball banner
     * and balance, outdated note, due date, notes, fund row, heading, then the transactions or an
     * empty message.
     */
    private fun refreshRecyclerView() {
        findViewById<LinearLayout>(R.id.populated_state_container).visibility = View.VISIBLE
        // The layout manager is attached only once. Later calls only swap the adapter.
        if (findViewById<RecyclerView>(R.id.transactions_recycler_view).layoutManager == null) {
            findViewById<RecyclerView>(R.id.transactions_recycler_view).layoutManager = LinearLayoutManager(this)
        }

        val adapter = BudgetItemDetailAdapter(this, dateFormatter, adapterListener)

        val data = mutableListOf<Any>()

        // Snowball rows appear only when the debt snowball sync feature is on and the item is a
        // snowball debt.
        if (shouldShowSnowballDebtElements()) {
            addTopBanner(data)
            addBalanceUpdate(data)
        }

        if (shouldShowBalanceOutdatedNote()) {
            addBalanceOutdatedNote(data)
        }

        if (shouldShowDueDate()) {
            addDueDate(data)
        }

        addNotes(data)

        if (shouldShowFundItem()) addFundMenuItem(data)

        data.add(BudgetItemDetailAdapter.Heading(getString(R.string.transactions)))

        if (allocations.isEmpty()) {
            data.add(BudgetItemDetailAdapter.NoTransactions(getMessageForNoTransactions()))
        } else {
            // sorted() returns a new ordered list for display. The allocations field itself keeps
            // its store order.
            data.addAll(allocations.sorted())
        }

        adapter.update(data)
        findViewById<RecyclerView>(R.id.transactions_recycler_view).adapter = adapter
    }

    private fun addDueDate(data: MutableList<Any>) {
        val dueDate = budgetItem.dueDate
        // An item without a due date shows an add-due-date prompt instead of a formatted date.
        val value = if (dueDate == null) getString(R.string.add_due_date) else getString(R.string.due_x, dateFormatter.formatFullMonthAndSuffixedDay(dueDate.value))
        data.add(BudgetItemDetailAdapter.MenuItem(R.id.due_date_row, R.drawable.ic_calendar_due_icon, value ?: "", onClick = { startActivity(DueDateActivity.newIntent(this, budgetItem)) }))
    }

    private fun addNotes(data: MutableList<Any>) {
        // A missing note is treated as empty, so the row falls back to its placeholder title. Long
        // notes are cut to three lines.
        val notes = budgetItem.note ?: ""
        data.add(
            BudgetItemDetailAdapter.MenuItem(
                R.id.note_row,
                R.drawable.ic_notes,
                title = if (notes.isNotEmpty()) notes else "Notes",
                maxLines = 3,
                onClick = { startActivity(BudgetItemNoteActivity.newIntent(MelnoRenApp.getContext(), budgetItem)) }
            )
        )
    }

    private fun addFundMenuItem(data: MutableList<Any>) {
        // Balance is starting balance plus amount budgeted plus the total allocated. For example,
        // 10000, 5000 and 2500 give 17500.
        val fundBalance = budgetItem.startingBalance + budgetItem.amountBudgeted + AllocationUtils.getTotalAllocated(allocations)
        val title = getString(if (isFund()) R.string.fund else R.string.make_this_a_fund)
        // Only an existing fund shows a balance caption. Other items get an empty summary and the
        // make-this-a-fund title.
        val caption = if (isFund()) "${fundBalance.toCurrency()} Balance" else ""

        data.add(BudgetItemDetailAdapter.MenuItem(R.id.fund_row, R.drawable.ic_pig_icon_outlined, title, summary = caption, onClick = { startActivity(getIntentToEditFund(this)) }))
    }

    private fun addBalanceUpdate(data: MutableList<Any>) {
        val title = getString(R.string.debt_snowball_budget_item_balance_title)
        val body = getString(R.string.debt_snowball_budget_item_balance_amount, budgetItem.startingBalance.toCurrency())
        // Uses the same check that decides whether the separate outdated note row is added.
        val isOutdated = shouldShowBalanceOutdatedNote()
        val balanceItem = BudgetItemDetailAdapter.BalanceItem(
            R.drawable.card_icon,
            title,
            body,
            isOutdated,
            { startActivity(DebtSnowballTransitionActivity.newIntent(this, budgetItem)) })
        data.add(balanceItem)
    }

    private fun addBalanceOutdatedNote(data: MutableList<Any>) {
        data.add(BudgetItemDetailAdapter.BalanceOutdatedNote)
    }

    private fun addTopBanner(data: MutableList<Any>) {
        // The orange-dot icon marks an amount budgeted below the recommended payment.
        val icon = if (budgetItem.isAmountBudgetedUnderRecommendPayment()) {
            R.drawable.bs_app_logo_orange_dot
        } else {
            R.drawable.bs_app_logo
        }
        val title = getString(R.string.debt_snowball_budget_item_top_banner_title)
        // A missing recommended payment counts as 0. For example, with 30000 budgeted and 25000
        // recommended, the difference shown is 5000.
        val recommendedPayment = CurrencyUtils.formatCurrency(budgetItem.recommendedPayment ?: 0L)
        val differenceBetweenPlannedAndRecommended = CurrencyUtils.formatCurrency(budgetItem.amountBudgeted - (budgetItem.recommendedPayment ?: 0L))
        val tie = SpannableString(getString(R.string.debt_snowball_budget_item_top_banner_message_at_goal))
        val under =
            SpannableString(getString(R.string.debt_snowball_budget_item_top_banner_message_below_goal, recommendedPayment)
                .makeTargetTextBold(recommendedPayment))
        val over =
            SpannableString(getString(R.string.debt_snowball_budget_item_top_banner_message_above_goal, differenceBetweenPlannedAndRecommended)
                .makeTargetTextBold(differenceBetweenPlannedAndRecommended))
        // All three messages are built first, then one is picked. Equality is checked before
        // under, and anything else counts as over.
        val message = when {
            budgetItem.isAmountEqualToRecommendedPayment() -> tie
            budgetItem.isAmountBudgetedUnderRecommendPayment() -> under
            else -> over
        }

        data.add(BudgetItemDetailAdapter.TopBanner(icon, title, message, { startActivity(DebtSnowballTransitionActivity.newIntent(this, budgetItem)) }))
    }

    /**
     * Every type except income gets a due date row.
     */
    private fun shouldShowDueDate(): Boolean = budgetItem.type != "income"

    /**
     * Only sinking funds and expenses get a fund row. Here an expense is offered the option to
     * become a fund.
     */
    private fun shouldShowFundItem(): Boolean = budgetItem.type == "sinking_fund" || budgetItem.type == "expense"

    private fun shouldShowSnowballDebtElements(): Boolean =
        featureStore.has(Feature.DEBT_SNOWBALL_SYNC) && budgetItem.isSnowballDebt

    /**
     * isBalanceOutdated can be null, and comparing with true treats null as not outdated.
     */
    private fun shouldShowBalanceOutdatedNote(): Boolean =
        featureStore.has(Feature.DEBT_SNOWBALL_SYNC) && budgetItem.isBalanceOutdated == true

    private fun isFund(): Boolean = budgetItem.type == "sinking_fund"

    /**
     * A fund opens the fund editor with its balance breakdown. Any other type opens the how-to
     * screen.
     */
    private fun getIntentToEditFund(context: Context): Intent =
        if (isFund()) {
            EditFundBudgetItemDetailActivity.newIntent(context, getFundBalanceInformation(), budgetItem)
        } else {
            EditFundsHowToActivity.newIntent(context, budgetItem)
        }

    private fun getFundBalanceInformation(): FundBalanceInformation {
        // These are the same inputs that addFundMenuItem sums for its caption, plus the target
        // amount.
        val totalTransactions = AllocationUtils.getTotalAllocated(allocations)
        val initialBalance = budgetItem.startingBalance
        val monthlyTransfers = budgetItem.amountBudgeted
        val targetAmount = budgetItem.targetAmount

        return FundBalanceInformation(initialBalance, monthlyTransfers, totalTransactions, targetAmount)
    }

    internal fun goToEditBudgetItem() {
        // The edit screen receives the current item together with the active budget taken from the
        // store.
        startActivity(EditBudgetItemActivity.newIntent(this, budgetItem, activeBudgetStore.activeBudget.get()))
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }

    private fun showBottomSheet(transactionUrn: String) {
        BottomSheetDsl.bottomSheet(this) {
            edit {
                goToEditTransaction(transactionUrn)
            }
            delete {
                // Nothing happens if the store has no transaction with this urn. Otherwise, the
                // delete is dispatched only after the confirmation dialog is accepted.
                transactionStore.getTransactionWithUrn(transactionUrn).orNull()?.let { transaction ->
                    dialogFactory.deleteTransactionsDialog(context) {
                        transactionActionCreator.deleteTransaction(transaction)
                    }.show()
                }
            }
        }.show()
    }

    internal fun goToEditTransaction(transactionUrn: String) {
        val intent = Intent(this, EditTransactionActivity::class.java)
                .putExtra("TRANSACTION_URN", transactionUrn)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay)
    }

    /**
     * Non-income items show a no-transactions message with the label in bold. Income items get a
     * month-specific message instead.
     */
    private fun getMessageForNoTransactions(): SpannableStringBuilder =
        if (budgetItem.type != "income") {
            getString(R.string.no_transactions_for_x, budgetItem.label).makeTargetTextBold(budgetItem.label)
        } else {
            getMessageForNoTransactionsInIncome()
        }

    private fun getMessageForNoTransactionsInIncome(): SpannableStringBuilder {
        val budget = activeBudgetStore.activeBudget.orNull()

        // Without an active budget, the current date supplies the month name.
        val budgetDate = budget?.date ?: Date()
        val budgetName = budgetItem.label
        val monthName = dateFormatter.getFullMonthName(budgetDate)
        val prefix = getString(R.string.x_in_y, budgetName, monthName)

        // Both the item label and the month name are made bold inside the final message.
        return getString(R.string.you_havent_received_anything_for_x, prefix)
            .makeTargetTextBold(budgetName)
            .makeTargetTextBold(monthName)
    }

    companion object {
        private const val EXTRA_BUDGET_ITEM_ID = "BUDGET_ITEM_ID"

        /**
         * Only the id is passed. The activity looks the item up in the store itself, so it always
         * shows the store's current state.
         */
        fun getIntent(context: Context, budgetItem: BudgetItem): Intent =
                Intent(context, BudgetItemDetailActivity::class.java)
                        .putExtra(EXTRA_BUDGET_ITEM_ID, budgetItem.id)

        /**
         * Placeholder item of type "expense" with empty text fields and zero values. onCreate uses
         * it when the id is not found.
         */
        private val EMPTY_BUDGET_ITEM: BudgetItem =
                BudgetItem("expense", "", false, 0L, "", "", "")
    }

    /**
     * Any change from a registered store triggers a full redraw, then the store-change hooks.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        refreshUi()
        runRxStoreChangeHooks(change)
    }

    override fun onRxStoresRegister() {
        // Registers the allocation, transaction and active budget stores, which are the ones this
        // screen reads its data from.
        allocationStore.register()
        transactionStore.register()
        activeBudgetStore.register()
    }

    private fun setProgressInfoForTests(progress: Int, drawableResId: Int) {}

    override fun onRxError(error: RxError?) {
        // Error handling is left to the shared default dispatch.
        rxViewDispatchDelegate.onRxError(error)
    }

    override fun onRxViewRegistered() {
        // Registration callbacks are forwarded unchanged to the delegate.
        rxViewDispatchDelegate.onRxViewRegistered()
    }

    override fun onRxViewUnRegistered() {
        rxViewDispatchDelegate.onRxViewUnRegistered()
    }

}
