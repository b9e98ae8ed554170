/*
 * Shows how much the active budget plans for giving, inside a sentence with that amount in bold.
 * The store is injected before super.onCreate, so the layout and summary text can read the active
 * budget during creation. The amount is the total budgeted in the budget group labelled exactly
 * "Giving".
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
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.utils.makeTargetTextBold
import com.melnoren.android.utils.toCurrency
import javax.inject.Inject

class GivingInsightActivity : AbstractFirstSessionActivity() {

    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, GivingInsightActivity::class.java)
                    .forScreenName("fourwallswalkthrough.giving.summary")
        }
    }

    private val budget: Budget?
        get() {
            // Null when the store holds no active budget.
            return activeBudgetStore.activeBudget.orNull()
        }

    private val giving: BudgetGroup?
        get() {
            val budgetGroups = budget?.budgetGroups
            // Matches the label exactly and case-sensitively; the first matching group wins.
            return budgetGroups?.find { budgetGroup ->
                budgetGroup.label == "Giving"
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_giving_insight)
        WindowUtils.makeStatusBarButtonsLight(this)

        // With no active budget or no "Giving" group, the total falls back to 0, and zero is shown
        // formatted as currency.
        val givingTotal = giving?.totalBudgeted() ?: 0L

        // The same formatted string is both inserted into the sentence and passed as the bold
        // target, so the two texts match.
        findViewById<TextView>(R.id.giving_summary).text =
                getString(R.string.first_session_giving_insight, givingTotal.toCurrency(false)).makeTargetTextBold(givingTotal.toCurrency(false))
    }
}
