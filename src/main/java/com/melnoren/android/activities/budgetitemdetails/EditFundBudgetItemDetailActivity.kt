/*
 * Shows a fund's balance details and lets the user edit its starting balance, planned amount and
 * savings goal. onCreate reads the budget item from the active budget store by id and a
 * FundBalanceInformation snapshot from the intent. onResume fills the fields from that snapshot
 * and attaches listeners that recompute the total and show the done button only while the typed
 * values differ from the snapshot. Done sends one store action per changed field, and the activity
 * finishes when the store reports any of the three matching update action types.
 */
package com.melnoren.android.activities.budgetitemdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.melnoren.android.R
import com.melnoren.android.activities.AbstractAddEditBudgetItemActivity
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.models.FundBalanceInformation
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.CurrencyInputEditText
import com.melnoren.android.utils.CalendarFactory
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.afterTextChanged
import com.melnoren.android.utils.beginningOfMonth
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.getDrawableCompat
import com.melnoren.android.utils.getStringExtra
import com.melnoren.android.utils.toCurrency
import com.melnoren.android.utils.visibleIf
import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

import org.joda.time.DateTime

class EditFundBudgetItemDetailActivity : BaseActivity(), RxViewDispatch {

    companion object {
        private const val EXTRA_BUDGET_ITEM_ID = "extra_budget_item_id"
        private const val EXTRA_FUND_BALANCE_INFORMATION = "extra_fund_balance_information"

        @JvmStatic
        fun newIntent(context: Context, balanceInformation: FundBalanceInformation, budgetItem: BudgetItem): Intent {
            return Intent(context, EditFundBudgetItemDetailActivity::class.java)
                    .putExtra(EXTRA_BUDGET_ITEM_ID, budgetItem.id)
                    .putExtra(EXTRA_FUND_BALANCE_INFORMATION, balanceInformation)
        }
    }

    @Inject
    internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator
    @Inject
    lateinit var activeBudgetStore: ActiveBudgetStore


    private lateinit var budgetItem: BudgetItem
    private lateinit var fundBalanceInformation: FundBalanceInformation

    private val defaultRxViewDispatch = DefaultRxViewDispatch()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the store lookup below, which reads the lateinit
        // activeBudgetStore.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fund_detail_view)

        setupToolbar()

        // If the store has no item for this id, the default budget item is used, so later copies
        // are built from it instead of failing.
        budgetItem = activeBudgetStore.getBudgetItem(getStringExtra(EXTRA_BUDGET_ITEM_ID)).orNull()
                ?: AbstractAddEditBudgetItemActivity.DEFAULT_BUDGET_ITEM
        // The balance extra is a hard precondition: without it the activity throws
        // IllegalArgumentException during creation.
        fundBalanceInformation = intent?.extras?.getParcelable<FundBalanceInformation>(EXTRA_FUND_BALANCE_INFORMATION)
                ?: throw IllegalArgumentException()

    }

    override fun onResume() {
        super.onResume()
        // Each resume writes the original snapshot values back into the fields and rebuilds the
        // total.
        setUpView()
    }

    /**
     * With several fields changed, several actions are sent, and the first matching store change
     * closes the screen.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        when (change.rxAction.type) {
            "update_fund_target_amount",
            "update_fund_starting_balance",
            "update_budget_item_amount" -> finish()
        }
    }

    override fun onRxStoresRegister() {
        activeBudgetStore.register()
    }

    /**
     * Back closes the screen without sending any update, the same as the cancel item.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun setupToolbar() {
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar, getString(R.string.fund),
                *getToolBarItems())
    }

    /**
     * The done item starts GONE; toggleDoneButtonVisibility later looks it up inside the toolbar
     * by R.id.done and shows it once data changes.
     */
    private fun getToolBarItems() =
            listOf(
                    ToolbarFactory.ToolbarItem(R.layout.toolbar_item_cancel, 3) {
                        it.setOnClickListener { finish() }
                    },
                    ToolbarFactory.ToolbarItem(R.layout.toolbar_item_done, 5) {
                        it.setOnClickListener { storeNewData() }
                        it.visibility = View.GONE
                    })
                    .toTypedArray()

    private fun setUpView() {
        val spentTextField = findViewById<EditText>(R.id.spent_text_field)
        // The spent field gets no change listener, so editing it affects neither the total nor the
        // done button.
        spentTextField.setText(fundBalanceInformation.receivedThisMonth.toCurrency())

        val startingBalanceField = findViewById<CurrencyInputEditText>(R.id.starting_balance_field)
        startingBalanceField.initialize(fundBalanceInformation.startingBalance)

        // When editing is not allowed, the field is disabled and its background is replaced;
        // otherwise it is enabled and recolored.
        if (startingBalanceIsEditable()) {
            startingBalanceField.isEnabled = true
            startingBalanceField.setTextColor(getColorCompat(R.color.ramsey_color_base_blue_40))
        } else {
            startingBalanceField.isEnabled = false
            startingBalanceField.background = getDrawableCompat(R.drawable.navigation_empty_icon)
        }

        val plannedField = findViewById<CurrencyInputEditText>(R.id.planned_field)
        plannedField.initialize(fundBalanceInformation.plannedThisMonth)

        val savingsGoalsField = findViewById<CurrencyInputEditText>(R.id.savings_goals_field)
        savingsGoalsField.initialize(fundBalanceInformation.targetAmount)

        findViewById<LinearLayout>(R.id.how_do_funds_work).setOnClickListener {
            startActivity(EditFundsHowToActivity.newIntent(this, null))
        }

        setTotalBalance()
    }

    private fun setTotalBalance() {
        val fundDetailAmount = findViewById<TextView>(R.id.fund_detail_amount)
        // Both displays read balance from a copy built from the current field text, not from the
        // stored snapshot.
        fundDetailAmount.text = newFundBalanceInfo().balance.toCurrency()

        val totalBalance = findViewById<EditText>(R.id.total_balance_field)
        totalBalance.setText(String.format(getString(R.string.fund_balance_total), newFundBalanceInfo().balance.toCurrency()))
    }

    private fun storeNewData() {
        // Each field only sends an action if its value has changed from the original value

        val newFundBalanceInfo = newFundBalanceInfo()
        // The copied item carries all three edited values, even though each action below is sent
        // only for its own changed field.
        val currentBudgetItem = applyFundInformation(newFundBalanceInfo)

        // For example, if only the planned amount moves from 5000 to 7500 pennies, only
        // updateBudgetItemAmount is called.
        if (newFundBalanceInfo.startingBalance != fundBalanceInformation.startingBalance) {
            activeBudgetActionCreator.updateBudgetItemStartingBalance(currentBudgetItem)
        }

        if (newFundBalanceInfo.plannedThisMonth != fundBalanceInformation.plannedThisMonth) {
            activeBudgetActionCreator.updateBudgetItemAmount(currentBudgetItem)
        }

        if (newFundBalanceInfo.targetAmount != fundBalanceInformation.targetAmount) {
            activeBudgetActionCreator.updateBudgetItemTargetAmount(currentBudgetItem)
        }
    }

    /**
     * The planned amount maps to amountBudgeted; every other item property is kept from
     * budgetItem.
     */
    private fun applyFundInformation(fundInfo: FundBalanceInformation): BudgetItem {
        return budgetItem.copy(amountBudgeted = fundInfo.plannedThisMonth,
                startingBalance = fundInfo.startingBalance,
                targetAmount = fundInfo.targetAmount)
    }

    /**
     * Starting balance is editable only for a current budget
     */
    private fun startingBalanceIsEditable(): Boolean {
        // With no active budget in the store, the starting balance stays read-only.
        val activeBudget = activeBudgetStore.activeBudget.orNull() ?: return false

        // Both dates are cut to the start of their month, so a budget dated the 15th and a current
        // time on the 3rd of the same month compare equal.
        val budgetMonth = DateTime(activeBudget.date).beginningOfMonth()
        val currentMonth = DateTime(CalendarFactory().now()).beginningOfMonth()

        return budgetMonth == currentMonth
    }

    /**
     * Parses each field's current text into pennies and swaps those three values into a copy of
     * the snapshot; other properties, such as receivedThisMonth, stay as they were.
     */
    private fun newFundBalanceInfo(): FundBalanceInformation {
        val startingBalanceField = findViewById<CurrencyInputEditText>(R.id.starting_balance_field)
        val startingBalance = startingBalanceField.toLongFromCurrency()

        val plannedField = findViewById<CurrencyInputEditText>(R.id.planned_field)
        val plannedBalance = plannedField.toLongFromCurrency()

        val savingsField = findViewById<CurrencyInputEditText>(R.id.savings_goals_field)
        val savingsBalance = savingsField.toLongFromCurrency()


        return fundBalanceInformation.copy(startingBalance = startingBalance,
                plannedThisMonth = plannedBalance,
                targetAmount = savingsBalance)
    }

    private fun hasChangedData(): Boolean {
        val newFundBalanceInfo = newFundBalanceInfo()
        // The copy differs from the snapshot only when at least one of the three parsed field
        // values differs from the original.
        return newFundBalanceInfo != fundBalanceInformation
    }

    private fun toggleDoneButtonVisibility() {
        val doneButton = findViewById<Toolbar>(R.id.toolbar).findViewById<View>(R.id.done)
        doneButton.visibleIf { hasChangedData() }
    }

    /**
     * Converts the field's formatted currency text into a pennies value, keeping a negative sign.
     */
    private fun EditText.toLongFromCurrency() = CurrencyUtils.convertFormattedCurrencyToPenniesWithNegatives(text.toString())


    /**
     * Every text change in a watched field recomputes the displayed totals and re-evaluates the
     * done button.
     */
    private fun setAfterTextChanged(editText: EditText) {
        editText.afterTextChanged {
            setTotalBalance()
            toggleDoneButtonVisibility()
        }
    }

    private fun CurrencyInputEditText.initialize(amount: Long) {
        // The text is set before this call adds its listener, so the initial fill does not fire
        // that listener.
        this.setTextAlreadyFormatted(amount.toCurrency())
        setAfterTextChanged(this)
    }

    /**
     * These three callbacks pass straight through to a DefaultRxViewDispatch instance.
     */
    override fun onRxViewRegistered() {
        defaultRxViewDispatch.onRxViewRegistered()
    }

    override fun onRxViewUnRegistered() {
        defaultRxViewDispatch.onRxViewUnRegistered()
    }

    override fun onRxError(rxError: RxError?) {
        defaultRxViewDispatch.onRxError(rxError)
    }
}
