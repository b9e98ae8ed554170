/*
 * Pager adapter that serves four insights pages from two parallel lists, one of titles and one of
 * fragments. Both lists are filled once, in the constructor. The same index picks a page's title
 * and its fragment, so the two lists must keep the same order and length. The page count comes
 * from the titles list.
 */
package com.melnoren.android.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.melnoren.android.R
import com.melnoren.android.fragments.insights.AbstractInsightsFragment
import com.melnoren.android.fragments.insights.InsightsIncomeVsSpentFragment
import com.melnoren.android.fragments.insights.InsightsMonthlyIncomeFragment
import com.melnoren.android.fragments.insights.InsightsSpendingBreakdownFragment
import com.melnoren.android.fragments.insights.InsightsSpendingTotalsFragment

class InsightsFragmentAdapter(
    parentActivity: AppCompatActivity
) : FragmentPagerAdapter(parentActivity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentTitles: List<String> = listOf(
            parentActivity.getString(R.string.insights_spending_totals),
            parentActivity.getString(R.string.insights_spending_breakdown),
            parentActivity.getString(R.string.insights_monthly_income),
            parentActivity.getString(R.string.insights_income_vs_spent)
    )

    /**
     * Each cast fails with ClassCastException if newInstance returns a fragment that does not
     * extend AbstractInsightsFragment.
     */
    private val fragments: List<Fragment> = listOf(
            InsightsSpendingTotalsFragment.newInstance() as AbstractInsightsFragment,
            InsightsSpendingBreakdownFragment.newInstance() as AbstractInsightsFragment,
            InsightsMonthlyIncomeFragment.newInstance() as AbstractInsightsFragment,
            InsightsIncomeVsSpentFragment.newInstance() as AbstractInsightsFragment
    )

    /**
     * The pager calls getItem only when the fragment manager has no fragment for the page yet, so
     * the instance made here is handed out. A position outside 0..3 throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragmentTitles.size

    override fun getPageTitle(position: Int) = fragmentTitles[position]
}
