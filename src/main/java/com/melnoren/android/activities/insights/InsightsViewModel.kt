package com.melnoren.android.activities.insights

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.melnoren.android.R
import com.melnoren.android.activities.insights.InsightsTimeframe.PREVIOUS_YEAR
import com.melnoren.android.activities.insights.InsightsTimeframe.YEAR_TO_DATE
import com.melnoren.android.flux.insights.InsightsStore
import com.melnoren.android.models.clean.InsightChartEntry
import com.melnoren.android.models.clean.InsightLegendItem
import com.melnoren.android.models.clean.InsightsGroup
import com.melnoren.android.models.clean.InsightsItem
import com.melnoren.android.ui.CustomTypefaceSpan
import com.melnoren.android.utils.CalendarFactory
import com.melnoren.android.utils.getColorCompat
import com.melnoren.android.utils.getYear
import com.melnoren.android.utils.toCurrency
import com.melnoren.android.utils.toDollars
import com.melnoren.android.utils.toOptional
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

/**
 * One shared instance. The Context is used only for strings, fonts and colors.
 */
@Singleton
class InsightsViewModel
@Inject constructor(
        private val context: Context,
        private val insightsStore: InsightsStore,
        private val calendarFactory: CalendarFactory
) {

    // True only when insights exist and at least one budget month has a non-null, non-empty urn.
    // An empty snapshot short-circuits before get().
    fun hasInsightsData(): Boolean {
        return insightsStore.getInsights().isPresent && insightsStore.getInsights().get().budget
                .firstOrNull { !it.urn.isNullOrEmpty() }.toOptional().isPresent
    }

    // The hasInsightsData check runs first, so get() is reached only when insights are present. A
    // zero income total counts as no data.
    fun hasIncomeData(): Boolean {
        return hasInsightsData() && insightsStore.getInsights().get().income.total != 0L
    }

    fun hasExpenseData(): Boolean {
        return hasInsightsData() && insightsStore.getInsights().get().expense.total != 0L
    }

    // One entry per expense group, holding the group's whole-range total. abs makes the charted
    // value positive even when the stored total is negative.
    fun getGroupTotals(): List<InsightChartEntry> {
        return insightsStore.getInsights().get()?.expense?.group?.map {
            InsightChartEntry(it.label, toDollars(abs(it.total)))
        } ?: emptyList()
    }

    // An unknown label gives null from findGroupByLabel, so the result is an empty list rather
    // than an error.
    fun getGroupTotalsByLabel(groupLabel: String): List<InsightChartEntry> {
        val selectedGroup = findGroupByLabel(groupLabel)
        return selectedGroup?.item?.map { InsightChartEntry(it.label, toDollars(abs(it.total))) }
                ?: emptyList()
    }

    // With duplicate labels the first group wins. Missing insights give null.
    fun findGroupByLabel(label: String): InsightsGroup? {
        val expenses = insightsStore.getInsights().orNull()?.expense
        return expenses?.group?.firstOrNull { label == it.label }
    }

    // The outer list has one element per budget month. Each inner list holds one entry per expense
    // group for that month.
    fun getGroupData(): List<List<InsightChartEntry>> {
        return insightsStore.getInsights().get().budget.withIndex().map {
            getGroupsByMonth(it.index)
        }
    }

    fun getGroupsByMonth(monthIndex: Int): List<InsightChartEntry> {
        return insightsStore.getInsights().get().expense.group.map { group ->
            getGroupMonthData(group, monthIndex)
        }
    }

    // This reads group.budget[index], so each group's budget list must be at least as long as the
    // snapshot's budget list. A null monthly total charts as 0.0.
    fun getGroupMonthData(group: InsightsGroup, index: Int): InsightChartEntry {
        val groupLabel = group.label
        val groupTotal = group.budget[index].total?.let { toDollars(abs(it)) } ?: 0.0
        return InsightChartEntry(groupLabel, groupTotal)
    }

    // When the label matches no group, the outer list still has one element per month, but each
    // inner list is empty.
    fun getSelectedGroupData(groupLabel: String): List<List<InsightChartEntry>> {
        val selectedGroup = findGroupByLabel(groupLabel)
        return insightsStore.getInsights().get().budget.withIndex().map {
            getGroupItemsByMonth(it.index, selectedGroup)
        }
    }

    fun getGroupItemsByMonth(
            monthIndex: Int,
            selectedGroup: InsightsGroup?
    ): List<InsightChartEntry> {
        return selectedGroup?.item?.map { getItemData(it, monthIndex) } ?: emptyList()
    }

    // An unknown group label throws a NullPointerException at !!. An unknown item label throws
    // NoSuchElementException from first() in findGroupItemByLabel.
    fun getSelectedItemData(groupLabel: String, groupItemLabel: String): List<InsightChartEntry> {
        val selectedGroup = findGroupByLabel(groupLabel)!!

        val selectedItem = findGroupItemByLabel(selectedGroup, groupItemLabel)
        return insightsStore.getInsights().get().budget.withIndex().map {
            getItemData(selectedItem, it.index)
        }
    }

    fun findGroupItemByLabel(selectedGroup: InsightsGroup, itemLabel: String): InsightsItem {
        return selectedGroup.item.first { it.label == itemLabel }
    }

    // Returns 0.0 when no insights are present, because of orNull.
    fun getTotalIncomeAmount(): Double {
        return insightsStore.getInsights().orNull()?.income?.let { toDollars(abs(it.total)) } ?: 0.0
    }

    fun getTotalIncomeAmountText(): String = getTotalIncomeAmount().toCurrency(false)

    fun getTotalSpentAmount(): Double {
        return insightsStore.getInsights().orNull()?.expense?.let { toDollars(abs(it.total)) } ?: 0.0
    }

    fun getTotalSpentAmountText(): String = getTotalSpentAmount().toCurrency(false)

    // The result can be negative. For example, income 3000.0 and spent 3200.0 give -200.0.
    fun getTotalRemainingAmount(): Double = getTotalIncomeAmount() - getTotalSpentAmount()

    fun getTotalRemainingAmountText(): String = getTotalRemainingAmount().toCurrency(false)

    // One INCOME entry per budget month. Its value is the sum of that month's income items.
    fun getTotalIncomeData(): List<InsightChartEntry> {

        return insightsStore.getInsights().get()?.budget?.withIndex()?.map {
            InsightChartEntry(INCOME, getIncomeTotalByMonth(it.index))
        } ?: emptyList()
    }

    fun getTotalSpentData(): List<InsightChartEntry> {

        return insightsStore.getInsights().get()?.budget?.withIndex()?.map {
            InsightChartEntry(SPENT, getSpentTotalByMonth(it.index))
        } ?: emptyList()
    }

    // Adds the per-item monthly values from getIncomeItemsByMonth, so null item totals count as
    // 0.0.
    fun getIncomeTotalByMonth(monthIndex: Int): Double {
        return getIncomeItemsByMonth(monthIndex).map { it.value }.sum()
    }

    // Monthly spending sums the group-level monthly totals, not the individual items.
    fun getSpentTotalByMonth(monthIndex: Int): Double {
        return getGroupsByMonth(monthIndex).map { it.value }.sum()
    }

    // ALL_GROUPS always sits at index 0, so real group labels start at position 1.
    fun filterGroupLabels(): List<String> {
        val groupLabels = insightsStore.getInsights().orNull()?.expense?.group?.map { it.label }
                ?: emptyList()

        return listOf(ALL_GROUPS) + groupLabels
    }

    // ALL_ITEMS is at index 0, and an unknown group gives a list holding only that entry.
    fun getItemLabelsByGroupLabel(groupLabel: String): List<String> {
        val itemLabels = findGroupByLabel(groupLabel)?.item?.map { it.label } ?: emptyList()

        return listOf(ALL_ITEMS) + itemLabels
    }

    // A missing label maps to 0, the ALL_GROUPS position. For example, with ["All Groups", "Food",
    // "Home"], "Home" gives 2 and "Gifts" gives 0.
    fun getGroupLabelPos(label: String): Int {
        val pos = filterGroupLabels().indexOf(label)
        return if (pos == -1) 0 else pos
    }

    // Same fallback as getGroupLabelPos: an unmatched item label selects the ALL_ITEMS position 0.
    fun getItemLabelPos(groupLabel: String, itemlabel: String): Int {
        val position = getItemLabelsByGroupLabel(groupLabel).indexOf(itemlabel)
        return if (position == -1) 0 else position
    }

    // The outer list has one element per budget month, and the inner list holds one entry per
    // income item.
    fun getIncomeGroupData(): List<List<InsightChartEntry>> {
        return insightsStore.getInsights().get().budget.withIndex().map {
            getIncomeItemsByMonth(it.index)
        }
    }

    fun getIncomeItemsByMonth(monthIndex: Int): List<InsightChartEntry> {

        return insightsStore.getInsights().get()?.income?.let { income ->
            income.item.map { getItemData(it, monthIndex) }
        } ?: emptyList()
    }

    // Same rule as getGroupMonthData. The item's budget list must cover the index, and a null
    // total becomes 0.0.
    fun getItemData(
            item: InsightsItem,
            index: Int
    ): InsightChartEntry {
        val itemLabel = item.label
        val itemTotal = item.budget[index].total?.let { toDollars(abs(it)) } ?: 0.0
        return InsightChartEntry(itemLabel, itemTotal)
    }

    // The dates come back in the snapshot's budget order, so they line up with the month indexes
    // used above.
    fun getBudgetDates(): List<Date> = insightsStore.getInsights().get().budget.map { it.date }

    // Counts months with a non-null urn, which includes empty strings. This count is the averaging
    // divisor.
    fun getPresentBudgetCount(): Int {
        return insightsStore.getInsights().get().budget.count { it.urn != null }
    }

    // The divisor is the count of present budget months, not entries.size. For example, values
    // 100.0, 200.0 and 300.0 with 2 present months give 300.0. A zero count makes the Double
    // division return Infinity or NaN.
    fun getAverageChartEntries(entries: List<InsightChartEntry>): Double {
        val average = entries.sumByDouble { it.value } / getPresentBudgetCount()
        return average
    }

    // Sums every value across all inner lists, then divides once by the present month count. The
    // zero-count behavior is the same as getAverageChartEntries.
    fun getAverageListOfChartEntries(entries: List<List<InsightChartEntry>>): Double {
        val average = entries.sumByDouble { it.sumByDouble { it2 -> it2.value } } / getPresentBudgetCount()

        return average
    }

    // Builds the text as the total, a newline, then the label. The semibold span covers only the
    // total's characters. The size and alignment spans cover the last centerHoleString.length
    // characters, so the newline is left out and the label is shrunk to 0.6 size and centered.
    fun getCenterText(total: String): SpannableString {
        val centerHoleString = context.resources.getString(R.string.total_spent)
        val centerText = "$total\n$centerHoleString"

        val spannable = SpannableString(centerText)

        // Set font style
        spannable.setSpan(
            CustomTypefaceSpan(getSemiBoldTypeface()),
            0,
            total.length,
            0
        )

        // Set font size
        spannable.setSpan(
                RelativeSizeSpan(0.6F),
                (spannable.length - centerHoleString.length),
                spannable.length,
                0
        )
        // Set font position
        spannable.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            (spannable.length - centerHoleString.length),
            spannable.length,
            0
        )

        return spannable
    }

    // The !! throws if the font resource cannot be loaded.
    fun getSemiBoldTypeface(): Typeface {
        return ResourcesCompat.getFont(context, R.font.gibson_semibold)!!
    }

    // The !! throws if the font resource cannot be loaded, the same as getSemiBoldTypeface.
    fun getNormalTypeface(): Typeface {
        return ResourcesCompat.getFont(context, R.font.gibson)!!
    }

    // The palette has 26 colors. It is appended quantity / 26 more times, giving 26 × (1 +
    // quantity / 26) colors, which is never fewer than quantity. For example, 10 gives 26, 26
    // gives 52 and 30 gives 52. Callers zip against it, which drops the surplus.
    fun getInsightsColors(quantity: Int = 26): List<Int> {
        val colorsList = listOf(
                getColorCompat(context, R.color.ramsey_color_base_green_40),
                getColorCompat(context, R.color.ramsey_color_base_aqua_40),
                getColorCompat(context, R.color.ramsey_color_base_amber_50),
                getColorCompat(context, R.color.ramsey_color_base_purple_40),
                getColorCompat(context, R.color.ramsey_color_base_green_70),
                getColorCompat(context, R.color.ramsey_color_base_lime_30),
                getColorCompat(context, R.color.ramsey_color_base_blue_70),
                getColorCompat(context, R.color.ramsey_color_base_teal_40),
                getColorCompat(context, R.color.ramsey_color_base_yellow_70),
                getColorCompat(context, R.color.ramsey_color_base_orange_40),
                getColorCompat(context, R.color.ramsey_color_base_red_40),
                getColorCompat(context, R.color.ramsey_color_base_violet_70),
                getColorCompat(context, R.color.ramsey_color_base_aqua_70),
                getColorCompat(context, R.color.ramsey_color_base_teal_70),
                getColorCompat(context, R.color.ramsey_color_base_amber_80),
                getColorCompat(context, R.color.ramsey_color_base_lime_60),
                getColorCompat(context, R.color.ramsey_color_base_purple_80),
                getColorCompat(context, R.color.ramsey_color_base_orange_70),
                getColorCompat(context, R.color.ramsey_color_base_red_70),
                getColorCompat(context, R.color.ramsey_color_base_blue_40),
                getColorCompat(context, R.color.ramsey_color_base_yellow_50),
                getColorCompat(context, R.color.ramsey_color_base_violet_50),
                getColorCompat(context, R.color.ramsey_color_base_aqua_70),
                getColorCompat(context, R.color.ramsey_color_base_teal_70),
                getColorCompat(context, R.color.ramsey_color_base_amber_80),
                getColorCompat(context, R.color.ramsey_color_base_lime_60)
        )
        val multiple = quantity / colorsList.size
        var list = colorsList

        (repeat(multiple) {
            list = list.plus(colorsList)
        })

        return list
    }

    /**
     * Convert the InsightsTimeframe values into label strings
     */
    fun getTimeframeLabels(): List<String> = InsightsTimeframe.values().map {
        // PREVIOUS_YEAR shows the numeric year, one less than the calendar's current year. All
        // other timeframes use their own label.
        if (it == PREVIOUS_YEAR) {
            getPreviousYear().toString()
        } else {
            it.label
        }
    }

    /**
     * Based on the given timeframe, the respective start-end dates will be returned
     * OPTIONS:
     * 1 month = current month
     * 3 months =  3 most recent months,
     * 6 months = 6 most recent months,
     * 12 months = 12 most recent months,
     * Year to Date = Jan 1st of this year to now,
     * Previous year = January of last year to December of last year
     */
    fun getStartEndDates(timeframe: InsightsTimeframe): Pair<Date, Date> {
        // Year-based timeframes get their own calculations. Every other timeframe becomes a month
        // count.
        return when (timeframe) {
            YEAR_TO_DATE -> getYearToDateDates()
            PREVIOUS_YEAR -> getPreviousYearDates()
            else -> getStartEndDates(timeframe.months)
        }
    }

    // The end is moved one day past now so that today is inside the range. The start sets only
    // month and day, so it keeps the current year and time of day.
    fun getYearToDateDates(): Pair<Date, Date> {
        val endDate = calendarFactory.getCalendar()
        endDate.add(Calendar.DATE, 1)
        val startingDate = calendarFactory.getCalendar()
        startingDate.set(Calendar.MONTH, Calendar.JANUARY)
        startingDate.set(Calendar.DATE, 1)
        return Pair(startingDate.time, endDate.time)
    }

    fun getPreviousYear(): Int {
        return calendarFactory.getCalendar().getYear() - 1
    }

    // The end is the first of December of the previous year, not the last day, which matches the
    // month-granular starts. The start is cloned after the year and day are set, so it shares them
    // and only the month changes to January.
    fun getPreviousYearDates(): Pair<Date, Date> {
        val endDate = calendarFactory.getCalendar()
        endDate.set(Calendar.YEAR, endDate.getYear() - 1)
        endDate.set(Calendar.MONTH, Calendar.DECEMBER)
        endDate.set(Calendar.DATE, 1)
        val startingDate = endDate.clone() as Calendar
        startingDate.set(Calendar.MONTH, Calendar.JANUARY)
        return Pair(startingDate.time, endDate.time)
    }

    /**
     * Returns start and end dates based on the given month range.
     * Ex. 1 month = current month
     * 3 = last 3 months,
     * 6 = last 6 months
     * 12 = last 12 months
     */
    fun getStartEndDates(quantity: Int = 12): Pair<Date, Date> {
        // Both dates fall on the first of a month. The start moves back quantity - 1 months, with
        // Calendar handling year rollover. For example, quantity 3 in month M starts at M-2, and
        // quantity 1 gives equal start and end.
        val endDate = calendarFactory.getCalendar()
        endDate.set(Calendar.DATE, 1)
        val startingDate = endDate.clone() as Calendar
        startingDate.add(Calendar.MONTH, (quantity - 1) * -1)
        return Pair(startingDate.time, endDate.time)
    }

    // Up to 3 labels give 1, up to 6 give 2, and more give 3. This value is used as the chunk
    // size.
    fun getLegendItemList(labels: List<String>): List<List<InsightLegendItem>> {
        val columnCount = if (labels.size <= 3) {
            1
        } else if (labels.size <= 6) {
            2
        } else {
            3
        }

        // getInsightsColors always returns at least labels.size colors, so zip pairs every label
        // with a color.
        val colorList = getInsightsColors(labels.size)
        val legendItemList = labels.zip(colorList) { group, color ->
            InsightLegendItem(group, color)
        }

        // Each inner list holds columnCount items. For example, 5 labels give chunk size 2 and
        // rows of 2, 2 and 1. No labels give an empty list.
        return legendItemList.chunked(columnCount)
    }

    // ALL_GROUPS and ALL_ITEMS are the index-0 filter entries that the position lookups fall back
    // to. INCOME and SPENT label the per-month total entries.
    companion object {
        const val ALL_GROUPS = "All Groups"
        const val ALL_ITEMS = "All Items"

        const val INCOME = "Income"
        const val SPENT = "Spent"

        const val DEFAULT_Y_AXIS_TEXT_SIZE_DP = 4
        const val DEFAULT_X_AXIS_TEXT_SIZE_DP = 3
        const val LIMIT_LINE_TEXT_SIZE_DP = 4
        const val DEFAULT_TEXT_SIZE_DP = 6
        const val DEFAULT_ANIMATION_DURATION_MILLIS = 700
        const val BOTTOM_LEGEND_SPACING = 16F
    }
}
