/*
 * Tracks how far the user has progressed through the first-session checklist, held as a single
 * farthest completed section in an app-wide singleton. Screen names reported by callers are
 * matched to Section entries by their first and completing screen names. Progress is compared by
 * enum ordinal, so the declaration order of the entries is the checklist order. completed only
 * moves the marker forward, and reset returns it to NONE. sectionsToShow leaves out NONE and any
 * section whose required feature the feature store lacks.
 */
package com.melnoren.android.activities.firstsession

import com.melnoren.android.R
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.features.FeatureStore
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChecklistState @Inject constructor(private val featureStore: FeatureStore) {
    /**
     * Only ever advances through completed until reset; reordering the enum entries changes which
     * sections count as completed.
     */
    private var farthestCompletedSection: Section = Section.NONE

    /**
     * Returns the section whose completing screen matches, but only if it lies beyond the marker,
     * and moves the marker there. For example, with DEBT already reached, reporting the income
     * entry screen returns null and the marker stays on DEBT. An unknown name also returns null.
     * An empty name matches NONE, whose ordinal 0 is never beyond the marker, so it returns null
     * too.
     */
    fun completed(screenName: String): Section? {
        return Section.values().findLast {
            it.screenNameToComplete == screenName
        }?.let {
            if (it.ordinal > farthestCompletedSection.ordinal)
                it.also {
                    farthestCompletedSection = it
                }
            else null
        }
    }

    /**
     * NONE counts as completed from the start, since its ordinal 0 is never above the marker.
     */
    fun isCompleted(section: Section) = section.ordinal <= farthestCompletedSection.ordinal

    /**
     * A null screen name matches nothing and yields null, while an empty one matches NONE.
     */
    fun checklistSectionFor(nextScreenName: String?): Section? =
            Section.values().find { it.screenNameOfFirst == nextScreenName }

    fun reset() {
        farthestCompletedSection = Section.NONE
    }

    /**
     * Sections without a required feature are always shown, so GOALS is the only one that depends
     * on the feature store.
     */
    fun sectionsToShow() = Section.values().filter { it != Section.NONE }.filter { it.requiredFeature?.let { feature -> featureStore.has(feature) } ?: true }

    enum class Section(
        val screenNameOfFirst: String,
        val screenNameToComplete: String,
        screenNameSuffixOfChecklist: String,
        val labelResId: Int,
        val iconResId: Int? = null,
        val groups: List<Int>? = null,
        val showTitle: Boolean? = false,
        val requiredFeature: Feature? = null) {
        NONE("", "", "none", R.string.empty),
        GOALS("fourwallswalkthrough.goals",
                "fourwallswalkthrough.personalstatus",
                "goals",
                R.string.first_session_section_goals,
                requiredFeature = Feature.FIRST_SESSION_GOALS_AND_STATUS),
        INCOME("fourwallswalkthrough.income.intro",
                "fourwallswalkthrough.income.paycheck.entry",
                "income",
                R.string.first_session_section_income,
                R.drawable.icon_money,
                ChecklistState.INCOME_GROUPS,
                true),
        BASIC_EXPENSES("fourwallswalkthrough.expenses.intro",
                "fourwallswalkthrough.expenses.personal.entry",
                "expenses",
                R.string.first_session_section_basics,
                R.drawable.icon_item_housing,
                ChecklistState.BASICS_GROUPS),
        GIVING("fourwallswalkthrough.giving.intro",
                "fourwallswalkthrough.giving.entry",
                "giving",
                R.string.first_session_section_giving,
                R.drawable.icon_giving,
                ChecklistState.GIVING_GROUPS),
        DEBT("fourwallswalkthrough.debt.intro",
                "fourwallswalkthrough.debt.entry",
                "debt",
                R.string.first_session_section_debt,
                R.drawable.icon_debt,
                ChecklistState.DEBT_GROUPS);

        /**
         * Built from the suffix, so DEBT gives fourwallswalkthrough.checklist.debt.
         */
        val screenNameOfChecklist = "fourwallswalkthrough.checklist.$screenNameSuffixOfChecklist"

        companion object {
            fun forFirstScreen(screenName: String): Section? {
                return values().find { it.screenNameOfFirst == screenName }
            }
        }
    }

    companion object {
        private val INCOME_GROUPS = listOf(R.string.default_group_label_income)
        private val BASICS_GROUPS = listOf(R.string.first_session_housing_group,
                R.string.first_session_transportation_group,
                R.string.first_session_food_group,
                R.string.first_session_personal_group)
        private val GIVING_GROUPS = listOf(R.string.first_session_giving_intro_group)
        private val DEBT_GROUPS = listOf(R.string.first_session_debt_intro_title)
    }
}
