/*
 * Picks the screen that follows a finished step of a first-session budgeting walkthrough and
 * builds its Intent. Callers pass the finished screen's name to getNextIntent, which sends it to a
 * handler for that screen. Several handlers read the active budget from ActiveBudgetStore. They
 * use it to skip entry screens whose group is missing, or to branch on left-to-budget and group
 * totals. Results other than the one after HELLO then go through orChecklist, which may put a
 * checklist screen in front when ChecklistState has a section for the target. Entry screens for
 * income, expenses, giving and debt all use ItemEntryActivity, each with a different
 * ItemEntryConfiguration.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent

import com.melnoren.android.R
import com.melnoren.android.activities.MainActivity
import com.melnoren.android.activities.firstsession.AbstractFirstSessionActivity.Companion.screenName
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.DateFormatter

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirstSessionNavigation @Inject constructor(
    private val context: Context,
    private val featureStore: FeatureStore,
    private val dateFormatter: DateFormatter,
    private val activeBudgetStore: ActiveBudgetStore,
    private val checklistState: ChecklistState
) {

    /**
     * Screen-name keys that getNextIntent matches on, and that item entry screens get through
     * ItemEntryConfiguration.screenName.
     */
    companion object {

        const val HELLO = "fourwallswalkthrough.hello"
        const val GOALS = "fourwallswalkthrough.goals"
        const val PERSONAL_STATUS = "fourwallswalkthrough.personalstatus"

        const val INCOME_INTRO = "fourwallswalkthrough.income.intro"
        const val INCOME_ENTRY = "fourwallswalkthrough.income.paycheck.entry"
        const val INCOME_SUMMARY = "fourwallswalkthrough.income.summary"

        const val EXPENSES_INTRO = "fourwallswalkthrough.expenses.intro"
        const val HOUSING_ENTRY = "fourwallswalkthrough.expenses.housing.entry"
        const val TRANSPORTATION_ENTRY = "fourwallswalkthrough.expenses.transportation.entry"
        const val FOOD_ENTRY = "fourwallswalkthrough.expenses.food.entry"
        const val PERSONAL_ENTRY = "fourwallswalkthrough.expenses.personal.entry"
        const val EXPENSES_SUMMARY = "fourwallswalkthrough.expenses.summary"

        const val GIVING_INTRO = "fourwallswalkthrough.giving.intro"
        const val GIVING_ENTRY = "fourwallswalkthrough.giving.entry"
        const val GIVING_SUMMARY = "fourwallswalkthrough.giving.summary"

        const val DEBT_INTRO = "fourwallswalkthrough.debt.intro"
        const val DEBT_ENTRY = "fourwallswalkthrough.debt.entry"
        const val DEBT_SUMMARY = "fourwallswalkthrough.debt.summary"

        /**
         * Features that shape the walkthrough; getStartIntent checks the only one listed.
         */
        @JvmField
        val FIRST_SESSION_FEATURES: List<Feature> = listOf(Feature.FIRST_SESSION_GOALS_AND_STATUS)
    }

    /**
     * Uses the caller's context, not the injected one. With the goals-and-status feature the
     * walkthrough opens on the hello screen; without it, it goes straight to the income intro.
     */
    fun getStartIntent(context: Context): Intent {
        if (featureStore.has(Feature.FIRST_SESSION_GOALS_AND_STATUS)) {
            return HelloActivity.newIntent(context)
        } else {
            return IncomeIntroActivity.newIntent(context)
        }
    }

    fun getNextIntent(currentScreenName: String): Intent {
        // Returns before orChecklist, so the screen after hello is never put behind a checklist.
        if (currentScreenName == HELLO) {
            return onHelloComplete()
        }

        // An unknown name falls to finishIntent, and that Intent still goes through orChecklist.
        return when (currentScreenName) {
            GOALS -> onGoalsComplete()
            PERSONAL_STATUS -> onPersonalStatusComplete()
            INCOME_INTRO -> onIncomeIntroComplete()
            INCOME_ENTRY -> onIncomeEntryComplete()
            INCOME_SUMMARY -> onIncomeSummaryComplete()
            EXPENSES_INTRO -> onExpensesIntroComplete()
            HOUSING_ENTRY -> onHousingEntryComplete()
            TRANSPORTATION_ENTRY -> onTransportationEntryComplete()
            FOOD_ENTRY -> onFoodEntryComplete()
            PERSONAL_ENTRY -> onPersonalEntryComplete()
            EXPENSES_SUMMARY -> onExpenseSummaryComplete()
            GIVING_INTRO -> onGivingIntroComplete()
            GIVING_ENTRY -> onGivingItemComplete()
            GIVING_SUMMARY -> onGivingSummaryComplete()
            DEBT_INTRO -> onDebtIntroComplete()
            DEBT_ENTRY -> onDebtItemComplete()
            DEBT_SUMMARY -> onDebtSummaryComplete()
            else -> finishIntent
        }.orChecklist()
    }

    private fun onHelloComplete(): Intent = GoalsFirstSessionActivity.newIntent(context)

    private fun onGoalsComplete(): Intent = SituationFirstSessionActivity.newIntent(context)

    private fun onPersonalStatusComplete(): Intent = IncomeIntroActivity.newIntent(context)

    /**
     * The heading names the month of the active budget, or the current month when there is no
     * budget. Income hides the remaining amount, unlike the expense screens.
     */
    private fun onIncomeIntroComplete() =
        ItemEntryActivity.newIntent(
            context, ItemEntryConfiguration(
                screenName = INCOME_ENTRY,
                title = context.getString(R.string.first_session_income_entry_title),
                subtitle = context.getString(R.string.ok_fluctuation),
                groupLabel = context.getString(R.string.default_group_label_income),
                itemType = "income",
                itemIconResId = R.drawable.icon_money,
                itemHeading = context.getString(R.string.first_session_income_entry_header, dateFormatter.getFullMonthName(activeBudgetDate)),
                defaultItemLabel = context.getString(R.string.default_paycheck_name),
                addLabel = context.getString(R.string.add_paycheck),
                showRemaining = false,
                theme = R.style.FirstSession_Entry_Income
            )
        )

    private fun onIncomeEntryComplete(): Intent = IncomeSummaryActivity.newIntent(context)

    private fun onIncomeSummaryComplete(): Intent = ExpensesIntroActivity.newIntent(context)

    /**
     * If the budget has no housing group, requireGroupForScreen calls
     * getNextIntent(HOUSING_ENTRY), which moves on to the transportation check. For example, a
     * budget without housing and transportation groups goes intro → housing skipped →
     * transportation skipped → food entry. Each skip adds another orChecklist pass.
     */
    private fun onExpensesIntroComplete(): Intent = requireGroupForScreen(R.string.first_session_housing_group, HOUSING_ENTRY) { groupResId, screenName ->
        getExpenseScreenIntent(
            context = context,
            screenName = screenName,
            labelResId = R.string.first_session_housing_title,
            subLabelResId = groupResId,
            drawableResId = R.drawable.icon_item_housing,
            descriptionResId = R.string.first_session_housing_heading,
            colorResId = R.color.chart_housing
        )
    }

    /**
     * Only the transportation screen passes a note item, the car payment marker.
     */
    private fun onHousingEntryComplete(): Intent = requireGroupForScreen(R.string.first_session_transportation_group, TRANSPORTATION_ENTRY) { groupResId, screenName ->
        getExpenseScreenIntent(
            context = context,
            screenName = screenName,
            labelResId = R.string.first_session_transportation_title,
            subLabelResId = groupResId,
            drawableResId = R.drawable.icon_item_transportation,
            descriptionResId = R.string.first_session_transportation_heading,
            colorResId = R.color.chart_transportation,
            noteItem = ItemEntryAdapter.Markers.CarPaymentNote
        )
    }

    private fun onTransportationEntryComplete(): Intent = requireGroupForScreen(R.string.first_session_food_group, FOOD_ENTRY) { groupResId, screenName ->
        getExpenseScreenIntent(
            context = context,
            screenName = screenName,
            labelResId = R.string.first_session_food_title,
            subLabelResId = groupResId,
            drawableResId = R.drawable.icon_item_food,
            descriptionResId = R.string.first_session_food_heading,
            colorResId = R.color.chart_food
        )
    }

    private fun onFoodEntryComplete(): Intent = requireGroupForScreen(R.string.first_session_personal_group, PERSONAL_ENTRY) { groupResId, screenName ->
        getExpenseScreenIntent(
            context = context,
            screenName = screenName,
            labelResId = R.string.first_session_personal_title,
            subLabelResId = groupResId,
            drawableResId = R.drawable.icon_item_personal,
            descriptionResId = R.string.first_session_personal_heading,
            colorResId = R.color.chart_personal
        )
    }

    /**
     * If left-to-budget is above 1 the user sees the expense celebration; a value of 1, 0 or below
     * goes to the giving intro. With no active budget the walkthrough finishes.
     */
    private fun onPersonalEntryComplete(): Intent = budget?.let {
        if (BudgetUtils.calculateLeftToBudget(it) > 1L) {
            ExpenseCelebrationInsightActivity.newIntent(context)
        } else {
            GivingIntroActivity.newIntent(context)
        }
    } ?: finishIntent

    private fun onExpenseSummaryComplete(): Intent = GivingIntroActivity.newIntent(context)

    /**
     * Shared setup for expense-style entry screens. The description string is used both as the
     * item heading and as the highlighted title text, with colorResId paired to it. The theme is
     * null unless a caller passes one.
     */
    private fun getExpenseScreenIntent(
        context: Context,
        screenName: String,
        labelResId: Int,
        subLabelResId: Int,
        drawableResId: Int,
        descriptionResId: Int,
        colorResId: Int,
        noteItem: Any? = null,
        themeResId: Int? = null
    ) = ItemEntryActivity.newIntent(
        context, ItemEntryConfiguration(
            screenName = screenName,
            title = context.getString(labelResId),
            subtitle = context.getString(R.string.first_session_item_entry_subtitle),
            groupLabel = context.getString(subLabelResId),
            itemType = "expense",
            itemIconResId = drawableResId,
            itemHeading = context.getString(descriptionResId),
            defaultItemLabel = context.getString(R.string.default_expense_item_label),
            addLabel = context.getString(R.string.first_session_add_item),
            showRemaining = true,
            titleHighlight = context.getString(descriptionResId) to colorResId,
            theme = themeResId,
            noteItem = noteItem
        )
    )

    /**
     * Giving uses the expense entry layout, with its own group label, icon, highlight colour and
     * style.
     */
    private fun onGivingIntroComplete(): Intent = getExpenseScreenIntent(
        context = context,
        screenName = GIVING_ENTRY,
        labelResId = R.string.first_session_giving_title,
        subLabelResId = R.string.first_session_giving_intro_group,
        drawableResId = R.drawable.icon_giving,
        descriptionResId = R.string.first_session_giving_intro_title_caps,
        colorResId = R.color.chart_giving,
        themeResId = R.style.FirstSession_Entry_Giving
    )

    /**
     * A missing giving group counts as 0. A total of 0 or less skips the giving insight and jumps
     * to the debt intro through onGivingSummaryComplete.
     */
    private fun onGivingItemComplete(): Intent {
        return if ((giving?.totalBudgeted() ?: 0L) > 0L) {
            GivingInsightActivity.newIntent(context)
        } else {
            onGivingSummaryComplete()
        }
    }

    private fun onGivingSummaryComplete(): Intent = DebtIntroActivity.newIntent(context)

    private fun onDebtIntroComplete(): Intent = getExpenseScreenIntent(
        context = context,
        screenName = DEBT_ENTRY,
        labelResId = R.string.first_session_debt_entry_title,
        subLabelResId = R.string.first_session_debt_intro_title,
        drawableResId = R.drawable.icon_debt,
        descriptionResId = R.string.first_session_debt_intro_title_caps,
        colorResId = R.color.chart_debt,
        themeResId = R.style.FirstSession_Entry_Debt
    )

    /**
     * Works like the giving branch: a missing debt group or a total of 0 or less goes straight to
     * the debt summary decision.
     */
    private fun onDebtItemComplete(): Intent {
        return if ((debt?.totalBudgeted() ?: 0L) > 0L) {
            DebtInsightActivity.newIntent(context)
        } else {
            onDebtSummaryComplete()
        }
    }

    /**
     * Three outcomes from left-to-budget: above 1 shows the under-budget insight, below 0 shows
     * the over-budget insight, and exactly 0 or 1 finishes. The inner return exits the whole
     * function, so the elvis only handles a null budget.
     */
    private fun onDebtSummaryComplete(): Intent {
        return budget?.let {
            val leftToBudget = BudgetUtils.calculateLeftToBudget(it)
            return if (leftToBudget > 1L) {
                UnderBudgetInsightActivity.newIntent(context)
            } else if (leftToBudget < 0L) {
                ExpenseOverBudgetInsightActivity.newIntent(context)
            } else {
                finishIntent
            }
        } ?: finishIntent
    }

    /**
     * Builds a new reset Intent for MainActivity on each access. It is public so that other code
     * can end the walkthrough the same way.
     */
    val finishIntent: Intent
        get() = MainActivity.newIntentForReset(context, R.string.create_budget_plan_goals, R.string.create_budget_get_started)

    /**
     * Read from the store on every access, so each decision sees the budget as it is now and not a
     * cached copy.
     */
    private val budget: Budget?
        get() = activeBudgetStore.activeBudget.orNull()

    /**
     * Falls back to the current time when there is no active budget.
     */
    private val activeBudgetDate: Date
        get() = budget?.date ?: Date()

    /**
     * Matched on the literal label "Giving", whereas requireGroupForScreen matches on a string
     * resource.
     */
    private val giving: BudgetGroup?
        get() = budget?.budgetGroups?.firstOrNull { group ->
            group.label == "Giving"
        }

    /**
     * Matched on the literal label "Debt"; the first group with that label wins.
     */
    private val debt: BudgetGroup?
        get() = budget?.budgetGroups?.firstOrNull { group ->
            group.label == "Debt"
        }

    // Skips past screenName when the active budget has no group with the given name.
    private fun requireGroupForScreen(
        groupResId: Int,
        screenName: String,
        block: (groupResId: Int, screenName: String) -> Intent?
    ): Intent {
        // The resource string is compared exactly with the group labels of the active budget; with
        // no budget, the group is null.
        val group = getGroupByName(context.getString(groupResId))
        if (group != null) {
            // When block returns null, the screen is also skipped, just as when the group is
            // missing.
            block(groupResId, screenName)?.let {
                return it
            }
        }

        // Treats screenName as finished, so the chain goes on to the next handler. This recursion
        // ends at the personal entry screen, which does not check for a group.
        return getNextIntent(screenName)
    }

    private fun getGroupByName(name: String): BudgetGroup? {
        // Takes the first group with a matching label and ignores any later duplicates.
        return budget?.budgetGroups?.firstOrNull {
            it.label == name
        }
    }

    /**
     * Looks up a checklist section by the target's screen name. If one exists, a ChecklistActivity
     * Intent that carries this Intent takes its place. If there is no section, or newIntent
     * returns null, the original Intent is returned.
     */
    private fun Intent.orChecklist(): Intent {
        return checklistState.checklistSectionFor(this.screenName)?.let {
            return ChecklistActivity.newIntent(context, it, this) ?: this
        } ?: this
    }
}
