/*
 * Shows the closing screen of the under-budget flow. onCreate injects the active budget store,
 * inflates the layout, sets a fixed summary and fills the amount view with the active budget's
 * left-to-budget value.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.melnoren.android.R
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.toCurrency

import javax.inject.Inject

class UnderBudgetInsightActivity : AbstractFirstSessionActivity() {

    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    /**
     * Re-read on each access; null when the store holds no active budget.
     */
    private val budget: Budget? get() = activeBudgetStore.activeBudget.orNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads budget; activeBudgetStore is lateinit, so an earlier read
        // would throw UninitializedPropertyAccessException.
        getManagerComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expense_celebration_insight)
        WindowUtils.makeStatusBarButtonsLight(this)

        val summary = findViewById<TextView>(R.id.under_budget_summary)
        summary.setText(R.string.under_budget_end_of_flow_summary)

        val amount = findViewById<TextView>(R.id.expense_amount)
        val leftToBudget = budget?.let { BudgetUtils.calculateLeftToBudget(it) }
        // The Boolean given to toCurrency is true only when the amount is below 100; with no
        // active budget the label is null and the view shows no text.
        val leftToBudgetLabel = leftToBudget?.let { it.toCurrency(it < 100) }
        amount.text = leftToBudgetLabel
    }

    companion object {
        fun newIntent(context: Context) =
                AbstractFirstSessionActivity.forScreenName(Intent(context, UnderBudgetInsightActivity::class.java), "fourwallswalkthrough.underbudget")
    }
}
