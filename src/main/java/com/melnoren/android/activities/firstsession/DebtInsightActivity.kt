/*
 * Shows the first-session debt summary: the total budgeted in the active budget's debt group,
 * formatted without cents and bolded inside the insight text. The stores are injected before
 * super.onCreate. The text below the summary depends on feature flags. SmartDollar users get the
 * SmartDollar text with the disclaimer hidden. Everyone else gets the FPU text and sees the
 * disclaimer only when the upgrade feature is present.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.commons.WindowUtils
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.utils.makeTargetTextBold
import com.melnoren.android.utils.toCurrency
import javax.inject.Inject

class DebtInsightActivity : AbstractFirstSessionActivity() {
    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore
    @Inject
    internal lateinit var featureStore: FeatureStore

    private val budget: Budget?
        get() = activeBudgetStore.activeBudget.orNull()

    /**
     * Finds the group by its exact label text, and is null when there is no active budget or no
     * such group.
     */
    private val debt: BudgetGroup?
        get() = budget?.budgetGroups?.find { it.label == "Debt" }

    private val isFreeUser: Boolean
        get() = featureStore.has(Feature.UPGRADE_TO_PLUS)

    private val isSmartDollar: Boolean
        get() = featureStore.has(Feature.SMARTDOLLAR_HELP_CENTER)

    companion object {
        fun newIntent(context: Context): Intent {
            return AbstractFirstSessionActivity.forScreenName(Intent(context, DebtInsightActivity::class.java),
                    "fourwallswalkthrough.debt.summary")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit stores are set before anything in
        // onCreate reads them.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_insight)

        WindowUtils.makeStatusBarButtonsLight(this)

        // A missing budget or debt group shows as zero rather than failing.
        val totalBudgeted = debt?.totalBudgeted() ?: 0L

        findViewById<TextView>(R.id.debt_summary).text =
                getString(R.string.first_session_debt_insight, totalBudgeted.toCurrency(includeCents = false))
                        .makeTargetTextBold(totalBudgeted.toCurrency(includeCents = false))

        if (isSmartDollar) {
            setupSmartDollar()
        } else {
            setupOther()
        }
    }

    private fun setupSmartDollar() {
        findViewById<TextView>(R.id.debt_fpu_extra).text =
                getString(R.string.learn_more_about_this_in_smartdollar)

        findViewById<TextView>(R.id.debt_fpu_disclaimer).apply {
            // INVISIBLE keeps the disclaimer's space in the layout, unlike GONE.
            visibility = View.INVISIBLE
        }
    }

    private fun setupOther() {
        findViewById<TextView>(R.id.debt_fpu_extra).text =
                getString(R.string.learn_more_about_this_in_fpu)

        findViewById<TextView>(R.id.debt_fpu_disclaimer).visibility =
                if (isFreeUser) View.VISIBLE else View.INVISIBLE
    }
}
