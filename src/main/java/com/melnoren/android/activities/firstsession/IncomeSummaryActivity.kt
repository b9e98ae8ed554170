/*
 * Shows the total budgeted income of the active budget's "Income" group as currency and, when the
 * user has a first name, a personalized subtitle. Both values come from the injected
 * ActiveBudgetStore and UserStore, so onCreate injects before reading them. newIntent builds the
 * launch intent and tags it with a screen name through forScreenName.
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
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.utils.toCurrency
import javax.inject.Inject

class IncomeSummaryActivity : AbstractFirstSessionActivity() {

  @Inject
  internal lateinit var activeBudgetStore: ActiveBudgetStore

  @Inject
  internal lateinit var userStore: UserStore

  private fun currentUser() = userStore.user.orNull()

  private fun getFirstName(): String? {
    val user = currentUser()

    return user?.firstName
  }

  private fun getBudget() = activeBudgetStore.activeBudget.orNull()

  /**
   * The label must match "Income" exactly; the result is null when there is no budget or no such
   * group.
   */
  private fun getIncome(): BudgetGroup? {
    return getBudget()
        ?.budgetGroups
        ?.find { it.label == "Income" }
  }

  companion object {
    fun newIntent(context: Context): Intent {
      val screenName = "fourwallswalkthrough.income.summary"
      val intent = Intent(context, IncomeSummaryActivity::class.java)

      return AbstractFirstSessionActivity.forScreenName(intent, screenName)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Reading the lateinit stores before this call would throw
    // UninitializedPropertyAccessException.
    managerComponent.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_income_summary)

    WindowUtils.makeStatusBarButtonsLight(this)

    expectState {
      getIncome()
    }

    // Items budgeted at 1500 and 500 give 2000. A null group or item list leaves the layout's text
    // unchanged.
    getIncome()?.budgetItems?.asSequence()
        ?.map { it.amountBudgeted }
        ?.sum()
        ?.also {
          val totalIncome = it.toCurrency(false)

          findViewById<TextView>(R.id.income_amount).text = totalIncome
        }

    personalizeSubtitle()
  }

  private fun personalizeSubtitle() {
    val firstName = getFirstName()

    // Null and empty names both keep the default subtitle.
    if (firstName.isNullOrEmpty()) {
      return
    }

    val personalizedTextResource = R.string.income_summary_personalized_subtitle

    // The formatted string is parsed as HTML, so its markup renders as styled text.
    val personalizedSpanned = Html.fromHtml(getString(personalizedTextResource, getFirstName()), Html.FROM_HTML_MODE_LEGACY)
    val amountTextView = findViewById<TextView>(R.id.income_summary_amount)

    amountTextView.text = personalizedSpanned
  }
}
