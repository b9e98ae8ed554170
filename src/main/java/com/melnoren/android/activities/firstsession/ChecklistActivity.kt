/*
 * Shows the first-session checklist screen, which lists budget sections and then forwards the user
 * to the intent it was started with. The caller packs the section's title flag and the next intent
 * into extras via newIntent, and the next intent's screen name decides which section is marked as
 * up next and the continue button's color. Each onResume rebuilds the title, the bar chart with
 * its amount-left note, and the section rows from the injected stores and checklist state. The
 * continue button and a tap on the up-next row both start the stored next intent.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.melnoren.android.R
import com.melnoren.android.activities.firstsession.ChecklistState.Section
import com.melnoren.android.commons.Constants
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.user.UserStore
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher
import com.melnoren.android.models.budgetdisplay.BarItemData
import com.melnoren.android.models.budgetdisplay.BudgetChartData
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.User
import com.melnoren.android.ui.AmountLeftToBudgetFloatingNote
import com.melnoren.android.ui.IconBubble
import com.melnoren.android.utils.BudgetUtils
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.inflate
import com.melnoren.android.utils.toCurrency
import com.melnoren.android.utils.visibleIf

import javax.inject.Inject

class ChecklistActivity : AbstractFirstSessionActivity() {

    companion object {
        /**
         * Tags the intent with the section's checklist screen name and stores the title flag and
         * the intent to launch when the user continues.
         */
        fun newIntent(context: Context, section: ChecklistState.Section, nextIntent: Intent): Intent {
            return Intent(context, ChecklistActivity::class.java).forScreenName(section.screenNameOfChecklist)
                    .putExtra(EXTRA_SHOW_TITLE, section.showTitle)
                    .putExtra(EXTRA_NEXT_INTENT, nextIntent)
        }

        private const val EXTRA_SHOW_TITLE = "EXTRA_SHOW_TITLE"
        private const val EXTRA_NEXT_INTENT = "EXTRA_NEXT_INTENT"

        /**
         * Public so other code can read the forwarded intent; it is null when the extra was never
         * set.
         */
        val Intent.nextIntent: Intent?
            get() = getParcelableExtra(EXTRA_NEXT_INTENT)

        /**
         * A missing extra reads as false, which hides the title block and shows the floating note.
         */
        private val Intent.showTitle: Boolean
            get() = getBooleanExtra(EXTRA_SHOW_TITLE, false)
    }

    @Inject internal lateinit var userStore: UserStore
    @Inject internal lateinit var state: ChecklistState
    @Inject internal lateinit var dataFetcher: BarChartDataFetcher
    @Inject internal lateinit var allocationStore: AllocationStore
    @Inject internal lateinit var activeBudgetStore: ActiveBudgetStore
    private lateinit var amountLeftToBudgetNote: AmountLeftToBudgetFloatingNote

    /**
     * Falls back to "unknown" when there is no next intent or it has no screen name, which matches
     * no section.
     */
    private val nextScreenName: String
        get() = intent.nextIntent?.screenName ?: "unknown"

    /**
     * Picks the chart color of the section the next screen belongs to, so the button matches the
     * section being entered; any other screen, including "unknown", gets the income color.
     */
    override val continueButtonColor: Int? get() {
        return when (nextScreenName) {
            Section.BASIC_EXPENSES.screenNameOfFirst -> R.color.chart_housing
            Section.GIVING.screenNameOfFirst -> R.color.chart_giving
            Section.DEBT.screenNameOfFirst -> R.color.chart_debt
            else -> R.color.chart_income
        }
    }

    private val budget: Budget? get() = activeBudgetStore.activeBudget.orNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected stores are already set once
        // lifecycle code starts.
        managerComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_session_checklist)
        // The note is built once here and reused by every updateBarChart call on later resumes.
        amountLeftToBudgetNote = AmountLeftToBudgetFloatingNote(this, findViewById(R.id.budget_progress))
    }

    /**
     * The whole screen is rebuilt on each resume so it reflects sections completed on the screens
     * the user just left.
     */
    override fun onResume() {
        super.onResume()
        personalizeTitle()
        findViewById<LinearLayout>(R.id.checklist_titles)
                .visibility = if (intent.showTitle) View.VISIBLE else View.INVISIBLE
        findViewById<LinearLayout>(R.id.floating_note_container).visibleIf { !intent.showTitle }
        val upNext = Section.forFirstScreen(nextScreenName)
        updateBarChart()
        // Clearing first means each resume rebuilds the rows from current state instead of adding
        // to rows left from the previous pass.
        findViewById<LinearLayout>(R.id.checklist_items).removeAllViews()
        checklistState.sectionsToShow().forEach { section ->
            when {
                // The up-next check comes before the completed check, so a section that is both is
                // drawn as up next.
                section == upNext -> inflateUpNextSection(section)
                state.isCompleted(section) -> inflateCompletedSection(section)
                else -> inflateIncompleteSection(section)
            }
        }
    }

    private fun personalizeTitle() {
        if (!firstName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.checklist_title)
                    .text = getString(R.string.first_session_checklist_personalized_title, firstName)
        }
    }

    private val firstName: String? get() = user?.firstName

    private val user: User? get() = userStore.user.orNull()

    /**
     * Nothing is drawn when there is no active budget or the fetcher finds no planned values.
     */
    private fun updateBarChart() {
        val budget = this.budget ?: return
        val barChartDataFetcher = dataFetcher.checkForPlannedValuesIn(activeBudgetStore, allocationStore)
        if (barChartDataFetcher != null) {
            val dataWithOverBudgetCheck: BudgetChartData?
            if (barChartDataFetcher.budgetTotal < barChartDataFetcher.maxValueForChart) {
                // More is planned than the budget total: show a single over-budget bar instead
                dataWithOverBudgetCheck = barChartDataFetcher.copy(
                        barData = listOf(BarItemData(barChartDataFetcher.maxValueForChart,
                                R.color.chart_debt,
                                getString(R.string.you_are_over_budget))))
            } else {
                dataWithOverBudgetCheck = barChartDataFetcher
            }

            if (dataWithOverBudgetCheck != null) {
                // Called with the chart data, the number 16 and the shared sort order from
                // Constants.
                amountLeftToBudgetNote.updateBarChart(dataWithOverBudgetCheck, 16, Constants.BAR_CHART_SORT_ORDER)

                // The card compares total income with the summed bar values; for example, with a
                // budget total of 3000 and 3400 planned, the single over-budget bar holds 3400, so
                // the card is built from income and 3400.
                val card = BudgetUtils.createAmountRemainingCard(
                        BudgetUtils.calculateTotalIncome(budget),
                        dataWithOverBudgetCheck.barData.asSequence().map { it.value }.sum().toInt(),
                        getString(R.string.left_to_budget),
                        getString(R.string.over_budget))

                amountLeftToBudgetNote.update(card, false, false, true)
            }
        }
    }

    private fun inflateCompletedSection(section: Section) {
        inflate(R.layout.first_session_checklist_section_completed,
                findViewById<LinearLayout>(R.id.checklist_items)) {
            findViewById<TextView>(R.id.section_name).run {
                setText(section.labelResId)
                // Completed sections are shown struck through
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // Only sections that name budget groups show an amount.
            if (section.groups != null) {
                val budget = activeBudgetStore.activeBudget.orNull()
                // Sums totalBudgeted over the budget groups whose label equals one of the
                // section's group strings; with no matching group the sum is zero, and with no
                // active budget it is null and the amount view keeps its layout text.
                val sum = budget?.budgetGroups?.asSequence()?.filter { group ->
                    section.groups!!.map { getString(it) }.contains(group.label)
                }?.map { it.totalBudgeted() }?.sum()
                val total = sum?.toCurrency()
                if (total != null) {
                    findViewById<TextView>(R.id.section_amount).text = total
                }
            }
        }
    }

    private fun inflateUpNextSection(section: Section) {
        inflate(R.layout.first_session_checklist_section_next, findViewById<LinearLayout>(R.id.checklist_items)) {
            findViewById<TextView>(R.id.section_name).setText(section.labelResId)
            section.iconResId?.let { id ->
                findViewById<IconBubble>(R.id.section_icon).icon.setImageResource(id)
            }
            // Tapping the up-next row acts the same as the continue button.
            setOnClickListener { onContinue() }
        }
    }

    private fun inflateIncompleteSection(section: Section) {
        inflate(R.layout.first_session_checklist_section_incomplete,
                findViewById<LinearLayout>(R.id.checklist_items)) {
            findViewById<TextView>(R.id.section_name).setText(section.labelResId)
            section.iconResId?.let { iconResId ->
                with(findViewById<AppCompatImageView>(R.id.section_icon)) {
                    setImageResource(iconResId)
                    // Incomplete rows tint their icon gray, while the up-next row shows its icon
                    // in an IconBubble.
                    setColorFilter(getColorCompat(R.color.ramsey_color_base_gray_40))
                }
            }
        }
    }

    override fun onContinue() {
        startActivity(intent.nextIntent)
    }
}
