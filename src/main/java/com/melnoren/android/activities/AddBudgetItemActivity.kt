/*
 * Builds a new budget item from a template passed in the launching intent. newIntent adds the item
 * type and group id on top of the base intent, and loadBudgetItem reads them back into a blank
 * template, or returns DEFAULT_BUDGET_ITEM if either is absent. When Done is clicked,
 * onDoneClicked reads the typed amount and label and sends a new item to
 * activeBudgetActionCreator.
 */
package com.melnoren.android.activities

import android.content.Context
import android.content.Intent
import android.widget.EditText
import com.melnoren.android.R
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.ui.CurrencyInputEditText
import com.melnoren.android.utils.CurrencyUtils

class AddBudgetItemActivity : AbstractAddEditBudgetItemActivity() {
    companion object {
        private val EXTRA_BUDGET_ITEM_TYPE = "EXTRA_BUDGET_ITEM_TYPE"
        private val EXTRA_BUDGET_GROUP_ID = "EXTRA_BUDGET_GROUP_ID"

        fun newIntent(context: Context,
                      budgetItemType: String,
                      budgetGroupId: String,
                      activeBudget: Budget): Intent {
            return newIntent(context, AddBudgetItemActivity::class.java, activeBudget)
                    .putExtra(EXTRA_BUDGET_ITEM_TYPE, budgetItemType)
                    .putExtra(EXTRA_BUDGET_GROUP_ID, budgetGroupId)
        }
    }

    override fun loadBudgetItem(intent: Intent?): BudgetItem {
        val type = intent?.getStringExtra(EXTRA_BUDGET_ITEM_TYPE)
        val sourceGroupId = intent?.getStringExtra(EXTRA_BUDGET_GROUP_ID)
        // Both extras are needed for a usable template, so one missing value is enough to use the
        // default item.
        return if (type == null || sourceGroupId == null) {
            DEFAULT_BUDGET_ITEM
        } else {
            // The template has an empty label and zero amount; only its type and group id carry
            // over.
            BudgetItem(type, "", false, 0, "", "", sourceGroupId)
        }
    }

    override fun getActivityTitle() = getString(R.string.add_item)

    override fun onDoneClicked() {
        val itemAmount = findViewById<CurrencyInputEditText>(R.id.item_amount)
        // The formatted text from the currency field is turned into a whole number of pennies
        // before it is stored.
        val amountCents = CurrencyUtils.convertFormattedCurrencyToPennies(itemAmount.text.toString())
        val label = findViewById<EditText>(R.id.item_label).text.toString()

        // The type and group come from budgetItem, and the parent is set to budgetId, so the user
        // only supplies the label and amount.
        val newItem = BudgetItem(budgetItem.type, label, false, amountCents, "",
                parentBudgetId = budgetId,
                budgetGroupId = budgetItem.budgetGroupId)
        activeBudgetActionCreator.addBudgetItem(newItem)
    }
}
