/*
 * Shows a fund budget item's detail screen with a fund balance view. onCreate builds that view
 * once, and refreshUi pushes freshly computed balance figures into it. The result amount is the
 * computed balance, shown with no operator and no equal sign.
 */
package com.melnoren.android.activities.budgetitemdetails

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.melnoren.android.models.FundBalanceInformation
import com.melnoren.android.ui.FundBalance
import com.melnoren.android.utils.AllocationUtils

class FundBudgetItemDetailActivity: DefaultBudgetItemDetailActivity() {

    private lateinit var fundBalance: FundBalance

    override fun getOperator(): Operator =
        Operator.NONE

    override fun getResultAmount(): Long =
        fundBalanceInformation.balance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skip view setup when the activity is already finishing after the base onCreate.
        if (isFinishing) return

        setupFundBalanceView()
    }

    override fun refreshUi() {
        super.refreshUi()

        refreshFundBalanceView()
    }

    override fun showEqualSign(): Boolean = false

    private fun setupFundBalanceView() {
        fundBalance = FundBalance(this, swipeRefreshContent, fundBalanceInformation)
    }

    private fun refreshFundBalanceView() {
        fundBalance.update(fundBalanceInformation)
    }

    /**
     * Recomputed on every read from the current budget item and allocations, so each caller gets
     * up-to-date figures.
     */
    private val fundBalanceInformation: FundBalanceInformation
        get() {
            val startingBalance = budgetItem.startingBalance
            val amountBudgeted = budgetItem.amountBudgeted
            val totalAllocated = AllocationUtils.getTotalAllocated(allocations)

            return FundBalanceInformation(startingBalance, amountBudgeted, totalAllocated)
        }
}
