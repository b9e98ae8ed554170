/*
 * Shows the first-session screen telling the user that their expenses exceed the active budget.
 * `onCreate` injects `ActiveBudgetStore`, relabels the continue button, and, when a budget exists,
 * writes the overspent amount into the over-budget message.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.melnoren.android.R
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.toCurrency

import javax.inject.Inject

class ExpenseOverBudgetInsightActivity: AbstractFirstSessionActivity() {

    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    private val budget get() = activeBudgetStore.activeBudget.orNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede reading `budget`, since the `lateinit` store is unset until then.
        getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_over_budget_insight)
        WindowUtils.makeStatusBarButtonsLight(this)

        val continueButton = findViewById<Button>(R.id.first_session_continue_button)
        continueButton.setText(R.string.first_session_edit_my_budget)

        // Without an active budget, the expense text keeps whatever the layout defines.
        budget?.let {
            val leftToBudget = BudgetUtils.calculateLeftToBudget(it)
            val expenseAmount = findViewById<TextView>(R.id.expense_amount)
            // A negative remainder is shown as a positive amount. Cents are kept only when its
            // size is under 100: for example, -50 shows cents, while -250 shows no cents.
            expenseAmount.text = getString(R.string.you_are_over_budget, Math.abs(leftToBudget).toCurrency(includeCents = (leftToBudget > -100)))
        }

    }

    companion object {

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ExpenseOverBudgetInsightActivity::class.java)
            return forScreenName(intent, "fourwallswalkthrough.overbudget")
        }
    }
}
