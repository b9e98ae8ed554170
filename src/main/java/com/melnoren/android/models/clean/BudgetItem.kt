/*
 * Holds one budget line item and derives its spending figures from a list of allocations. The
 * string type picks which BudgetItemMath group computes each amount or percentage, and unknown
 * types yield zero. A private helper reduces the allocations to their raw amounts before any math,
 * so callers pass the full allocation list. Items are immutable: withFavorite returns a copy, and
 * a custom equals overload matches unsaved items by content.
 */
package com.melnoren.android.models.clean

import android.content.Context
import com.melnoren.android.R
import com.melnoren.android.utils.BudgetItemMath

/**
 * Money values are Long. Note, recommendedPayment and isBalanceOutdated are nullable but default
 * to non-null values.
 */
data class BudgetItem(val type: String,
                      val label: String,
                      val isFavorite: Boolean,
                      val amountBudgeted: Long,
                      val id: String,
                      val parentBudgetId: String,
                      val budgetGroupId: String,
                      val note: String? = "",
                      val startingBalance: Long = 0L,
                      val targetAmount: Long = 0L,
                      val dueDate: DueDate? = null,
                      val groupSubtype: String? = null,
                      val snowballExternalId: String? = null,
                      val debtExternalId: String? = null,
                      val recommendedPayment: Long? = 0L,
                      val isBalanceOutdated: Boolean? = false): ICleanModel {

    /**
     * Every type except income may be favorited.
     */
    fun canMarkAsFavorite(): Boolean = type != "income"

    /**
     * The label is compared with a localized string, so the emergency-fund check depends on the
     * current resource locale. Snowball debts are never deletable.
     */
    fun canDelete(context: Context): Boolean =
            this.label != context.getString(R.string.emergency_fund) &&
                    !this.isSnowballDebt

    fun withFavorite(favorite: Boolean) = copy(isFavorite = favorite)

    /**
     * Income reports the amount received rather than spent. Any unlisted type, for example
     * "transfer", returns 0 whatever its allocations.
     */
    fun calculateAmountSpentOrReceived(allocations: List<Allocation>): Long {
        return when (type) {
            "sinking_fund" -> BudgetItemMath.Fund.Amount.spent(getAmounts(allocations))
            "expense" -> BudgetItemMath.Expense.Amount.spent(getAmounts(allocations))
            "income" -> BudgetItemMath.Income.Amount.received(getAmounts(allocations))
            "debt" -> BudgetItemMath.Debt.Amount.spent(getAmounts(allocations))
            else -> 0L
        }
    }

    /**
     * Only sinking funds take startingBalance into account. Income and unknown types give 0.
     */
    fun calculateAmountRemaining(allocations: List<Allocation>): Long {
        return when (type) {
            "debt" -> BudgetItemMath.Debt.Amount.remaining(amountBudgeted, getAmounts(allocations))
            "expense" -> BudgetItemMath.Expense.Amount.remaining(amountBudgeted, getAmounts(allocations))
            "sinking_fund" -> BudgetItemMath.Fund.Amount.remaining(startingBalance, amountBudgeted, getAmounts(allocations))
            else -> 0L
        }
    }

    /**
     * The math results are Doubles, and the else branch returns 0.0 so the when stays typed as
     * Double before toFloat.
     */
    fun calculatePercentageSpent(allocations: List<Allocation>): Float {
        return when (type) {
            "sinking_fund" -> BudgetItemMath.Fund.Percent.spent(startingBalance, amountBudgeted, getAmounts(allocations))
            "expense" -> BudgetItemMath.Expense.Percent.spent(amountBudgeted, getAmounts(allocations))
            "income" -> BudgetItemMath.Income.Percent.received(amountBudgeted, getAmounts(allocations))
            "debt" -> BudgetItemMath.Debt.Percent.paidOff(amountBudgeted, getAmounts(allocations))
            else -> 0.0
        }.toFloat()
    }

    fun calculatePercentageRemaining(allocations: List<Allocation>): Float {
        return when (type) {
            "sinking_fund" -> BudgetItemMath.Fund.Percent.remaining(startingBalance, amountBudgeted, getAmounts(allocations))
            "expense" -> BudgetItemMath.Expense.Percent.remaining(amountBudgeted, getAmounts(allocations))
            "debt" -> BudgetItemMath.Debt.Percent.paidOff(amountBudgeted, getAmounts(allocations))
            else -> 0.0
        }.toFloat()
    }

    /**
     * The percentage is a ratio where 1f means 100%. An expense at 1.2 is over budget, while
     * income counts as over only below 0.
     */
    fun isOverBudget(percentage: Float): Boolean =
            if (type == "income") percentage < 0f else percentage > 1f

    /**
     * recommendedPayment defaults to 0L, so an item that budgets 0 and has no explicit
     * recommendation counts as equal.
     */
    fun isAmountEqualToRecommendedPayment(): Boolean =
        recommendedPayment != null && amountBudgeted == recommendedPayment

    fun isAmountBudgetedUnderRecommendPayment(): Boolean =
        recommendedPayment != null && amountBudgeted < recommendedPayment

    /**
     * This also blocks deletion in canDelete.
     */
    val isSnowballDebt: Boolean
        get() = groupSubtype == "snowball_debt"

    private fun getAmounts(amounts: List<Allocation>) = amounts.map { it.allocationInformation.amount }

    // Items without an id yet are compared by content instead of by id
    fun equals(budgetItem: BudgetItem): Boolean {
        // Null and empty notes match. The content check ignores dueDate, the external ids,
        // recommendedPayment and isBalanceOutdated. This overloads rather than overrides equals,
        // so == still compares every data-class field.
        if (id.isEmpty() || budgetItem.id.isEmpty()) {
            return type == budgetItem.type &&
                    label == budgetItem.label &&
                    isFavorite == budgetItem.isFavorite &&
                    amountBudgeted == budgetItem.amountBudgeted &&
                    parentBudgetId == budgetItem.parentBudgetId &&
                    budgetGroupId == budgetItem.budgetGroupId &&
                    startingBalance == budgetItem.startingBalance &&
                    targetAmount == budgetItem.targetAmount &&
                    groupSubtype == budgetItem.groupSubtype &&
                    (note ?: "") == (budgetItem.note ?: "")
        }

        // Once both items have ids, only the ids decide, however the other fields differ.
        return id == budgetItem.id
    }
}
