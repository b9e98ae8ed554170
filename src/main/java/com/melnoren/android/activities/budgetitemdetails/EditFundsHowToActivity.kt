/*
 * Shows a fund tutorial screen with help-center FAQ rows and, when launched with a budget item id,
 * a button that turns that item into a sinking fund. newIntent stores the item id; onCreate
 * resolves it through activeBudgetStore and reveals the make-a-fund section. A tap computes the
 * item's allocated total into fundBalanceInformation and dispatches the conversion. The resulting
 * "convert_budget_item" store change opens EditFundBudgetItemDetailActivity and closes this
 * screen. The tap must come before that store change, because toEditFundActivity reads the
 * lateinit fundBalanceInformation that only handleButtonTapped assigns.
 */
package com.melnoren.android.activities.budgetitemdetails

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.commons.HelpCenter
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.ActionResult
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.FundBalanceInformation
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.FaqMenuRow
import com.melnoren.android.utils.AllocationUtils
import com.melnoren.android.utils.applyStyleToTargetText
import com.melnoren.android.utils.dpToPx
import com.melnoren.android.utils.getColorCompat
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

import javax.inject.Inject

import kotlinx.coroutines.Deferred

/**
 * Store registration and change delivery come from the delegated DefaultRxViewDispatch, so only
 * the two Rx callbacks are overridden here.
 */
class EditFundsHowToActivity : BaseActivity(), RxViewDispatch by DefaultRxViewDispatch() {

    @Inject
    internal lateinit var helpCenter: HelpCenter
    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject
    internal lateinit var allocationStore: AllocationStore
    @Inject
    internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator

    /**
     * Stays null when no id was passed or the store has no matching item; the make-a-fund section
     * then stays hidden and a tap does nothing.
     */
    private var budgetItem: BudgetItem? = null
    /**
     * Assigned only in handleButtonTapped, and read later when the conversion result arrives.
     */
    private lateinit var fundBalanceInformation: FundBalanceInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fund_tutorial_activity)

        WindowUtils.setLightCustomStatusBar(this, R.color.transparant_blue)

        //Get budget item to turn into fund
        val budgetItemToConvert = intent.getStringExtra(EXTRA_BUDGET_ITEM_ID_TO_CONVERT)
        // The lookup result is unwrapped with orNull, so a missing item yields null instead of
        // failing, and the section is shown only for a found item.
        budgetItem =
            budgetItemToConvert?.let { activeBudgetStore.getBudgetItem(it) }?.orNull()?.also { budgetItem ->
                showMakeThisAFund(budgetItem.label)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the FAQ texts, colors and click listeners are set again each
        // time the screen returns.
        setUpFAQ()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onRxStoresRegister() {
        activeBudgetStore.register()
        allocationStore.register()
    }

    override fun onRxStoreChanged(change: RxStoreChange) {
        // Only "convert_budget_item" actions are handled; other actions from either registered
        // store are ignored. Nothing happens if the data lacks the "budget_item" key or holds null
        // there.
        change.let { rxStoreChange ->
            when (rxStoreChange.rxAction.type) {
                "convert_budget_item" -> {
                    //After making budget item a fund, go to page to put in balance and budget amount for fund
                    val budgetItem: BudgetItem? =
                        rxStoreChange.rxAction.data["budget_item"] as BudgetItem?
                    if (rxStoreChange.rxAction.data.containsKey("budget_item")) {
                        budgetItem?.let {
                            toEditFundActivity(it)
                        }

                    }

                }
            }
        }
    }

    /**
     * Calling finish after starting the next screen removes this tutorial from the back stack.
     */
    private fun toEditFundActivity(budgetItem: BudgetItem) {
        startActivity(
            EditFundBudgetItemDetailActivity.newIntent(
                this,
                fundBalanceInformation,
                budgetItem
            )
        )
        finish()
    }

    /**
     * Returns the action creator's Deferred, or null when there is no budget item; the click
     * listener ignores the value. The button text and progress bar are not restored here, since
     * the success path closes the activity.
     */
    private fun handleButtonTapped(): Deferred<ActionResult>? {
        return budgetItem?.let { budgetItem ->
            val makeFundButton = findViewById<Button>(R.id.make_a_fund_button)
            makeFundButton.text = ""
            val progressBar = findViewById<ProgressBar>(R.id.progress)
            progressBar.visibility = View.VISIBLE

            //Figure out how much has been allocated to budget item so we can populate balance amount
            val allocatedAmount =
                AllocationUtils.getTotalAllocated(
                    AllocationUtils.getAllocationsForBudgetItem(budgetItem.id, allocationStore.allocations)
                )
            // Fills the second and third arguments with the budgeted amount and the allocated
            // total, and the other two with zero. For example, 5000 budgeted with matching
            // allocations of 1000 and 2000 gives FundBalanceInformation(0, 5000, 3000, 0).
            fundBalanceInformation =
                FundBalanceInformation(0, budgetItem.amountBudgeted, allocatedAmount, 0)

            //Convert budget item to fund
            activeBudgetActionCreator.convertBudgetItemToFund(
                budgetItem.copy(type = "sinking_fund", startingBalance = 0, targetAmount = 0)
            )
        }
    }

    private fun showMakeThisAFund(budgetItemName: String) {
        val makeAFundButtonView = findViewById<ConstraintLayout>(R.id.make_a_fund_button_view)
        makeAFundButtonView.visibility = View.VISIBLE
        val makeAFundPaddingView = findViewById<View>(R.id.make_a_fund_padding_view)
        makeAFundPaddingView.visibility = View.VISIBLE
        val makeAFundButtonViewTitle =
            findViewById<TextView>(R.id.make_a_fund_button_view_title)

        //Insert budget item name into text
        val makeAFundSectionTitleString =
            getString(R.string.funds_tutorial_make_a_fund_section_title, budgetItemName)

        // Styles only the part of the formatted title that matches the item name, setting it in
        // bold gray.
        val spannableTitle = makeAFundSectionTitleString.applyStyleToTargetText(
            this,
            budgetItemName,
            R.color.ramsey_color_base_gray_90,
            Typeface.BOLD
        )
        makeAFundButtonViewTitle.text = spannableTitle

        val makeAFundButton = findViewById<Button>(R.id.make_a_fund_button)
        // This listener is attached only from onCreate when a budget item was found, so the button
        // cannot act without one.
        makeAFundButton.setOnClickListener {
            handleButtonTapped()
        }
    }

    private fun setUpFAQ() {
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            finish()
        }
        val titleView = findViewById<FaqMenuRow>(R.id.common_questions).title
        titleView.text = getString(R.string.funds_tutorial_question_title)
        titleView.setTextColor(getColorCompat(R.color.ramsey_color_base_gray_50))

        val firstQuestionView = findViewById<FaqMenuRow>(R.id.first_question)
        val firstQuestionTitle = firstQuestionView.title
        firstQuestionTitle.text = getString(R.string.funds_tutorial_question_one)
        firstQuestionTitle.setTextColor(getColorCompat(R.color.ramsey_color_base_gray_70))
        firstQuestionView.setOnClickListener {
            startActivity(helpCenter.intent(HelpCenter.Page.FUND_GROWTH))
        }

        val secondQuestionView = findViewById<FaqMenuRow>(R.id.second_question)
        val secondQuestionTitle = secondQuestionView.title
        secondQuestionTitle.text = getString(R.string.funds_tutorial_question_two)
        secondQuestionTitle.setTextColor(getColorCompat(R.color.ramsey_color_base_gray_70))
        // The second and third questions get extra top and side padding, applied to rows whose
        // titles run over two lines.
        setPaddingForTwoLinedText(secondQuestionTitle)
        secondQuestionView.setOnClickListener {
            startActivity(helpCenter.intent(HelpCenter.Page.FUND_MONEY_IN_ACCOUNT))
        }

        val thirdQuestionView = findViewById<FaqMenuRow>(R.id.third_question)
        val thirdQuestionTitle = thirdQuestionView.title
        thirdQuestionTitle.text = getString(R.string.funds_tutorial_question_three)
        thirdQuestionTitle.setTextColor(getColorCompat(R.color.ramsey_color_base_gray_70))
        setPaddingForTwoLinedText(thirdQuestionTitle)
        thirdQuestionView.setOnClickListener {
            startActivity(
                helpCenter.intent(HelpCenter.Page.FUND_ALREADY_HAVE_MONEY)
            )
        }

        val fourthQuestionView = findViewById<FaqMenuRow>(R.id.fourth_question)
        val fourthQuestionTitle = fourthQuestionView.title
        fourthQuestionTitle.setTextColor(getColorCompat(R.color.ramsey_color_base_gray_70))
        // Styles the help_center string wherever it appears inside question four as bold blue. The
        // whole row opens the help-center home page.
        val spannableTitle = getString(R.string.funds_tutorial_question_four)
            .applyStyleToTargetText(
                fourthQuestionTitle.context,
                getString(R.string.help_center),
                R.color.ramsey_color_base_blue_40,
                Typeface.BOLD
            )
        fourthQuestionTitle.text = spannableTitle

        fourthQuestionView.setOnClickListener {
            startActivity(
                helpCenter.intent(HelpCenter.Page.HOME)
            )
        }
    }

    private fun setPaddingForTwoLinedText(textView: TextView) {
        // Converts dp to pixels with the view's own resources: 16dp on the left and right, 15dp on
        // top, and no bottom padding.
        textView.setPadding(16.dpToPx(textView.resources), 15.dpToPx(textView.resources), 16.dpToPx(textView.resources), 0)
    }

    companion object {

        /**
         * The key is named for an id and carries the budget item's id string, not the item itself.
         */
        private const val EXTRA_BUDGET_ITEM_ID_TO_CONVERT =
            "budget_item"

        @JvmStatic
        fun newIntent(context: Context, budgetItemToConvertIntoFund: BudgetItem? = null): Intent {
            // The extra is added even when no item is given. A null id then makes getStringExtra
            // return null in onCreate, which leaves the tutorial-only layout.
            return Intent(context, EditFundsHowToActivity::class.java).putExtra(
                EXTRA_BUDGET_ITEM_ID_TO_CONVERT,
                budgetItemToConvertIntoFund?.id
            )
        }
    }
}
