/*
 * Edits an existing budget item: it looks the item up by id in the active budget store, fills the
 * label and amount fields, and on done sends a label update and an amount update only for the
 * fields that changed. The emergency fund and snowball debts get a locked label field. A warning
 * screen follows when a synced snowball debt is budgeted below its recommended payment.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.core.widget.TextViewCompat

import com.melnoren.android.R
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.ui.CurrencyInputEditText
import com.melnoren.android.utils.CurrencyUtils

class EditBudgetItemActivity : AbstractAddEditBudgetItemActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<EditText>(R.id.item_label).setText(budgetItem.label)

        // The emergency fund and snowball debts keep their label; only the amount can be edited
        val emergencyFund = getString(R.string.emergency_fund)
        val isMainEmergencyFund = budgetItem.label == emergencyFund
        if (isMainEmergencyFund || budgetItem.isSnowballDebt) {
            findViewById<EditText>(R.id.item_label).isEnabled = false
            TextViewCompat.setTextAppearance(findViewById<EditText>(R.id.item_label), R.style.EditText_Disabled)
            findViewById<CurrencyInputEditText>(R.id.item_amount).requestFocus()
        }

        findViewById<CurrencyInputEditText>(R.id.item_amount).setTextAlreadyFormatted(CurrencyUtils.formatCurrency(budgetItem.amountBudgeted))
    }

    /**
     * A missing intent, missing id extra or absent stored item all fall back to
     * DEFAULT_BUDGET_ITEM, so the result is never null.
     */
    override fun loadBudgetItem(intent: Intent?): BudgetItem = intent?.extras?.getString(EXTRA_BUDGET_ITEM_ID)
                ?.let { activeBudgetStore.getBudgetItem(it) }
                ?.orNull()
            ?: DEFAULT_BUDGET_ITEM


    override fun getActivityTitle(): String =
        getString(R.string.edit_item)

    override fun onDoneClicked() {
        val enteredName = findViewById<EditText>(R.id.item_label).text.toString()
        val formattedAmount = findViewById<CurrencyInputEditText>(R.id.item_amount).text.toString()
        val enteredAmount = CurrencyUtils.convertFormattedCurrencyToPennies(formattedAmount)
        // A single copy holds both entered values, so each update call below receives the new
        // label and the new amount even when only one of them changed.
        val updatedBudgetItem = budgetItem.copy(label = enteredName, amountBudgeted = enteredAmount)

        if (enteredName != budgetItem.label) {
            activeBudgetActionCreator.updateBudgetItemLabel(updatedBudgetItem)
        }

        if (enteredAmount != budgetItem.amountBudgeted) {
            activeBudgetActionCreator.updateBudgetItemAmount(updatedBudgetItem)
        }

        // The check uses the original item's type, flag and recommendation together with the newly
        // entered amount.
        if (shouldShowWarning(budgetItem, enteredAmount)) {
            startActivity(DebtSnowballRecommendedPaymentWarningActivity.newIntent(this, budgetItem.recommendedPayment ?: 0L))
        }
    }

    /**
     * Example: recommendedPayment 5000 and newAmount 4000 gives true when the feature is on; a
     * null recommendation counts as 0, so only a negative amount could fall below it.
     */
    private fun shouldShowWarning(budgetItem: BudgetItem, newAmount: Long): Boolean {
        return featureStore.has(Feature.DEBT_SNOWBALL_SYNC)
                && budgetItem.type == "debt"
                && budgetItem.isSnowballDebt
                && newAmount < (budgetItem.recommendedPayment ?: 0L)
    }

    companion object {
        private const val EXTRA_BUDGET_ITEM_ID = "EXTRA_BUDGET_ITEM_ID"

        /**
         * Only the item id is stored as an extra; the budget goes to the base class's newIntent.
         */
        @JvmStatic
        fun newIntent(context: Context, budgetItem: BudgetItem, activeBudget: Budget): Intent = newIntent(context, EditBudgetItemActivity::class.java, activeBudget)
                .putExtra(EXTRA_BUDGET_ITEM_ID, budgetItem.id)
    }
}
