/*
 * Fills an "amount operator amount = result" row of text views for one budget item. The item and
 * its allocations are read through the supplied functions on every call, so refresh always shows
 * their current values. refresh sets every view, and the private helpers choose the operator,
 * labels and result by item type. "income" and "sinking_fund" get an empty operator and a hidden
 * equal sign, and "debt" leaves the starting balance out of the result. Amounts are Long values
 * formatted by CurrencyUtils.
 */
package com.melnoren.android.ui

import android.content.Context
import android.view.View
import android.widget.TextView

import com.melnoren.android.R
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.utils.AllocationUtils
import com.melnoren.android.utils.CurrencyUtils

import kotlin.math.absoluteValue

class BudgetItemEquation(
        view: View,
        private val context: Context,
        private val budgetItem: () -> BudgetItem,
        private val allocations: () -> List<Allocation>
) {

    private val leftAmount: TextView = view.findViewById(R.id.left_expression_amount)
    private val leftLabel: TextView = view.findViewById(R.id.left_expression_label)
    private val rightAmount: TextView = view.findViewById(R.id.right_expression_amount)
    private val rightLabel: TextView = view.findViewById(R.id.right_expression_label)
    private val equalSign: TextView = view.findViewById(R.id.equal_sign)
    private val resultAmount: TextView = view.findViewById(R.id.result_amount)
    private val resultLabel: TextView = view.findViewById(R.id.result_label)
    private val operator: TextView = view.findViewById(R.id.operator)

    fun refresh() {
        leftAmount.text = budgetItem().amountBudgeted.format()
        leftLabel.text = context.getString(R.string.planned)

        operator.text = getOperator()

        // Only the magnitude is shown; the sign is carried by the operator and the label. For
        // example, a total of -2500 shows 2500 next to a minus sign and "spent" for a non-income
        // item.
        rightAmount.text = allocations().total.absoluteValue.format()
        rightLabel.text = context.getString(
                if (shouldShowRightLabelAsSpent()) R.string.spent else R.string.received
        )

        equalSign.visibility = if (showEqualSign()) View.VISIBLE else View.INVISIBLE

        resultAmount.text = getResultAmount().format()
        resultLabel.text = getResultLabel()
    }

    private fun getOperator(): String {
        // A total of exactly zero falls to the minus sign.
        return when (budgetItem().type) {
            "income", "sinking_fund" -> ""
            else -> if (allocations().total > 0) context.getString(R.string.plus) else context.getString(R.string.minus)
        }
    }

    /**
     * For income only a negative total reads as spent; for other types zero also reads as spent.
     */
    private fun shouldShowRightLabelAsSpent(): Boolean {
        return when (budgetItem().type) {
            "income" -> allocations().total < 0
            else -> allocations().total <= 0
        }
    }

    private fun showEqualSign(): Boolean {
        return when (budgetItem().type) {
            "income", "sinking_fund" -> false
            else -> true
        }
    }

    /**
     * For other types, a starting balance of 1000, 5000 budgeted and a total of -7000 give -1000,
     * which getResultLabel marks as overspent.
     */
    private fun getResultAmount(): Long {
        return when (budgetItem().type) {
            "income" -> {
                getResultAmountForIncome()
            }
            "debt" -> {
                budgetItem().amountBudgeted + allocations().total
            }
            else -> {
                budgetItem().startingBalance + budgetItem().amountBudgeted + allocations().total
            }
        }
    }

    private fun getResultAmountForIncome(): Long {
        val total = allocations().total
        // A negative income total adds its magnitude to the planned amount: 5000 planned and -2000
        // give 7000.
        val result = if (total < 0) {
            budgetItem().amountBudgeted + total.absoluteValue
        } else {
            // Difference between the planned and allocated amounts, as a positive value
            AllocationUtils.getPlannedAllocatedDifference(
                    budgetItem().amountBudgeted,
                    allocations()
            ).absoluteValue
        }
        return result
    }

    private fun getResultLabel(): String {
        return when (budgetItem().type) {
            "income" -> context.getString(R.string.difference)
            else -> {
                // This recomputes getResultAmount, so the item and allocation functions are called
                // again here.
                if (getResultAmount() >= 0) context.getString(R.string.remaining)
                else context.getString(R.string.overspent)
            }
        }
    }

    private fun Long.format(): String = CurrencyUtils.formatCurrencyWithNoDecimalIfWhole(this)
    /**
     * The total is recomputed through AllocationUtils on every access, and refresh reads it
     * several times.
     */
    private val List<Allocation>.total: Long
        get() = AllocationUtils.getTotalAllocated(this)
}
