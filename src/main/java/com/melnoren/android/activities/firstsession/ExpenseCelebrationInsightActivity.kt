/*
 * Shows the first-session screen that celebrates the user's expenses fitting the active budget,
 * using the amount left to budget from `ActiveBudgetStore` and the user's first name from
 * `UserStore`. `onCreate` injects both stores, fills a generic summary and the formatted
 * remainder, then calls `personalizeSubtitle`, which swaps in a name-based summary only when a
 * first name exists.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView

import com.melnoren.android.R
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.User
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.toCurrency
import com.melnoren.android.utils.visibleIf

import javax.inject.Inject

class ExpenseCelebrationInsightActivity : AbstractFirstSessionActivity() {

    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    @Inject
    internal lateinit var userStore: UserStore

    private val user: User?
        get() = userStore.user.orNull()

    private val firstName: String?
        get() = user?.firstName

    private val budget : Budget?
        get() = activeBudgetStore.activeBudget.orNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because the `lateinit` stores behind the getters throw if read
        // before they are set.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_celebration_insight)
        WindowUtils.makeStatusBarButtonsLight(this)

        val underSummary = findViewById<TextView>(R.id.under_budget_summary)
        // This generic text stays in place unless `personalizeSubtitle` finds a first name.
        underSummary.setText(R.string.under_budget_basics_insight_summary)

        val expenseAmount = findViewById<TextView>(R.id.expense_amount)
        // With no active budget the text is set to null, which makes it empty and hides
        // `left_to_budget` below.
        expenseAmount.text = budget?.let {
            val remainder = BudgetUtils.calculateLeftToBudget(it)
            // Cents appear only for remainders below 100: for example, 50 shows cents but 250 does
            // not.
            remainder.toCurrency(includeCents = remainder < 100)
        }

        val leftToBudget = findViewById<TextView>(R.id.left_to_budget)
        // The label is tied to whether an amount was actually written.
        leftToBudget.visibleIf { expenseAmount.text.toString().isNotEmpty() }

        personalizeSubtitle()
    }

    private fun personalizeSubtitle() {
        val firstName = firstName
        // A null or empty name keeps the generic summary set in `onCreate`.
        if (firstName.isNullOrEmpty()) return
        val personalizedString = getString(R.string.under_budget_basics_insight_personalized_summary, firstName)
        // The string resource may contain markup, so it is parsed rather than shown as raw text.
        val formattedString = Html.fromHtml(personalizedString, Html.FROM_HTML_MODE_LEGACY)
        val underSummary = findViewById<TextView>(R.id.under_budget_summary)
        underSummary.text = formattedString
    }

    companion object {

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ExpenseCelebrationInsightActivity::class.java)
            // The screen name is attached to the intent for the base class to use.
            return forScreenName(intent, "fourwallswalkthrough.expenses.summary")
        }
    }
}
