/*
 * Inflates a collapsible fund balance panel into a given container and fills it with
 * currency-formatted figures from a FundBalanceInformation. The constructor loads the arrow
 * drawables and label strings, inflates the layout and binds its views, wires the tap toggle, then
 * renders the initial data. Later data comes in through update. Tapping the total row shows or
 * hides the equation container and swaps the arrow icon.
 */
package com.melnoren.android.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.models.FundBalanceInformation
import com.melnoren.android.utils.conditionalDrawable
import com.melnoren.android.utils.getDrawableCompat
import com.melnoren.android.utils.toCurrency
import com.melnoren.android.utils.toSignedCurrency
import com.melnoren.android.utils.visibleIf

class FundBalance(private val context: Context,
                  targetView: ViewGroup,
                  fundBalanceInformation: FundBalanceInformation) {

    private lateinit var equationContainer: LinearLayout
    private lateinit var fundBalanceTotalContainer: RelativeLayout
    private lateinit var expandCollapse: ImageView

    private lateinit var startingBalance: TextView
    private lateinit var plannedThisMonth: TextView
    private lateinit var receivedThisMonthLabel: TextView
    private lateinit var receivedThisMonthAmount: TextView
    private lateinit var fundBalanceTotal: TextView

    private val downArrow: Drawable
    private val upArrow: Drawable

    private val receivedThisMonth: String
    private val spentThisMonth : String

    init {
        downArrow = context.getDrawableCompat(R.drawable.down_arrow_grey_dark)
        upArrow = context.getDrawableCompat(R.drawable.up_arrow_grey_dark)

        receivedThisMonth = context.getString(R.string.received_this_month)
        spentThisMonth = context.getString(R.string.spent_this_month_caps)

        // Order matters here: the lateinit views are only assigned in injectView, so calling
        // setupExpandCollapse or update before it would throw.
        injectView(targetView)
        setupExpandCollapse()

        update(fundBalanceInformation)
    }

    fun update(fundInfo: FundBalanceInformation) {
        // Only a positive receivedThisMonth gets the received label. Zero or negative shows the
        // spent label, e.g. 0 or -40 both read as spent.
        receivedThisMonthLabel.text = if (fundInfo.receivedThisMonth > 0) receivedThisMonth else spentThisMonth

        // The starting balance and total use toCurrency, while the two monthly figures use
        // toSignedCurrency to show their direction.
        startingBalance.text = fundInfo.startingBalance.toCurrency()
        plannedThisMonth.text = fundInfo.plannedThisMonth.toSignedCurrency()
        receivedThisMonthAmount.text = fundInfo.receivedThisMonth.toSignedCurrency()
        fundBalanceTotal.text = fundInfo.balance.toCurrency()
    }

    private fun injectView(targetView: ViewGroup) {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied. The view is attached by hand below.
        val fundBalanceContainer = LayoutInflater.from(context).inflate(R.layout.layout_fund_balance, null)

        equationContainer = fundBalanceContainer.findViewById(R.id.equation_container)
        fundBalanceTotalContainer = fundBalanceContainer.findViewById(R.id.fund_balance_total_container)
        expandCollapse = fundBalanceContainer.findViewById(R.id.expand_collapse_fund_balance)

        startingBalance = fundBalanceContainer.findViewById(R.id.starting_balance)
        plannedThisMonth = fundBalanceContainer.findViewById(R.id.planned_this_month)
        receivedThisMonthLabel = fundBalanceContainer.findViewById(R.id.received_this_month_text)
        receivedThisMonthAmount = fundBalanceContainer.findViewById(R.id.received_this_month)
        fundBalanceTotal = fundBalanceContainer.findViewById(R.id.fund_balance_total)

        // Index 0 places the panel before any existing children of targetView.
        targetView.addView(fundBalanceContainer, 0)

    }

    private fun setupExpandCollapse() {
        fundBalanceTotalContainer.setOnClickListener {
            // The state is read once before anything changes, so the visibility toggle and the
            // arrow choice both depend on the prior state.
            val isExpanded = equationContainer.visibility == View.VISIBLE
            equationContainer.visibleIf{ !isExpanded }
            expandCollapse.conditionalDrawable(upArrow, downArrow){ isExpanded }
        }
    }

}
