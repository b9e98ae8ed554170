/*
 * Backs a list that lets the user tick budget items, shown as group header rows and item rows.
 * Callers pass the rows and the current search text through update, and pass the ticked item ids
 * through setSelectedBudgetItemUrns. Each of these replaces adapter state and redraws every row.
 * Each bind reads that shared state to set the checkbox, the highlighted label, the group name and
 * the amount left from AllocationStore. Checkbox changes go to the subclass's applyItemSelection,
 * then to onListChanged.
 */
package com.melnoren.android.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import com.melnoren.android.R
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.models.choosebudgetitems.BudgetItemHeader
import com.melnoren.android.models.choosebudgetitems.BudgetItemRow
import com.melnoren.android.models.choosebudgetitems.IChooseBudgetItemsModel
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.ui.SimpleRecyclerViewAdapter
import com.melnoren.android.ui.SimpleViewHolder
import com.melnoren.android.utils.getColor
import com.melnoren.android.utils.inflate
import com.melnoren.android.utils.reset
import com.melnoren.android.utils.toCurrency

abstract class AbstractChooseBudgetItemsAdapter(
    context: Context,
    private val onListChanged: () -> Unit,
    private val allocationStore: AllocationStore
) : SimpleRecyclerViewAdapter() {
    inner class HeaderViewHolder(view: View) : SimpleViewHolder<BudgetItemHeader>(view) {
        private val headerContainer = view.findViewById<LinearLayout>(R.id.header_container)
        private val groupName = view.findViewById<TextView>(R.id.group_name)

        override fun onBind(item: BudgetItemHeader) {
            groupName.text = item.groupName

            headerContainer.contentDescription = headerDescription(item.groupName)
        }
    }

    inner class RowViewHolder(view: View) : SimpleViewHolder<BudgetItemRow>(view) {
        val checkBox: CompoundButton = view.findViewById(R.id.selected)
        private val rowContainer: LinearLayout = view.findViewById(R.id.row_container)
        private val title: TextView = view.findViewById(R.id.title)
        private val groupName: TextView = view.findViewById(R.id.group_name)
        private val amountRemaining: TextView = view.findViewById(R.id.amount_remaining)
        private val gray: Int = getColor(R.color.ramsey_color_base_gray_40)

        override fun onBind(item: BudgetItemRow) {
            val budgetItem = item.budgetItem

            drawCheckbox(budgetItem)
            drawLabel(budgetItem)
            drawGroupName(budgetItem, item.groupName)
            drawAmountRemaining(budgetItem)

            rowContainer.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
            // This runs after drawGroupName so that the description reports whether the group name
            // is shown for this bind.
            rowContainer.contentDescription = rowDescription(checkBox.isChecked, budgetItem.label, item.groupName, getAmountRemainingString(budgetItem), groupName.visibility != View.GONE)
        }

        private fun drawCheckbox(budgetItem: BudgetItem) {
            // Detaching the listener first stops a recycled checkbox from reporting the previous
            // item when its checked state is reset below.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = selectedItemUrns.contains(budgetItem.id)

            checkBox.setOnCheckedChangeListener(
                    { _, checked ->
                        applyItemSelection(budgetItem, checked)
                        onListChanged()
                    }
            )
        }

        private fun drawLabel(budgetItem: BudgetItem) {
            title.text = when {
                searchQuery.isNotBlank() -> highlightMatchingSpan(budgetItem.label)
                else -> budgetItem.label
            }
        }

        private fun drawGroupName(budgetItem: BudgetItem, group: String) {
            // The group name appears only while searching, and only when another row has the same
            // label. Two rows "Rent" from different groups would otherwise look the same.
            if (searchQuery.isNotBlank() && duplicateBudgetItemLabelExists(budgetItem)) {
                groupName.visibility = View.VISIBLE
                groupName.text = group
            } else {
                groupName.visibility = View.GONE
            }
        }

        private fun drawAmountRemaining(budgetItem: BudgetItem) {
            amountRemaining.text = getAmountRemainingString(budgetItem)
        }

        /**
         * Compares against every row in the current items, skipping rows with this item's id. For
         * example, "Rent " and "rent" match after normalising.
         */
        private fun duplicateBudgetItemLabelExists(budgetItem: BudgetItem): Boolean {
            return items.filterIsInstance<BudgetItemRow>()
            .filterNot { it.budgetItem.id == budgetItem.id }
            .any { getNormalizedLabel(it.budgetItem) == getNormalizedLabel(budgetItem) }
        }

        private fun getNormalizedLabel(budgetItem: BudgetItem): String {
            return budgetItem.label.toLowerCase().trim()
        }

        /**
         * The amount left is worked out from this item's allocations held in the store.
         */
        private fun getAmountRemainingString(budgetItem: BudgetItem): String {
            return budgetItem.calculateAmountRemaining(
                    allocationStore.getAllocationsForBudgetItem(budgetItem.id)
            ).toCurrency()
        }

        /**
         * Grays the first searchQuery.length characters of the label. For example, the query "gro"
         * on "Groceries" grays "Gro".
         */
        private fun highlightMatchingSpan(text: String): SpannableString {
            val highlightedSpan = SpannableString(text)
            highlightedSpan.setSpan(ForegroundColorSpan(gray), 0, searchQuery.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return highlightedSpan
        }
    }

    /**
     * View holder factories are keyed by the hash code of the model's class, one for headers and
     * one for rows. The row layout comes from the subclass.
     */
    override val factories = FactoryMapBuilder()
            .apply {
                factories[BudgetItemHeader::class.hashCode()] = { HeaderViewHolder(context.inflate(R.layout.row_choose_item_header, it)) }
                factories[BudgetItemRow::class.hashCode()] = { RowViewHolder(context.inflate(rowLayoutResId, it)) }
            }
            .build()

    override val items = arrayListOf<Any>()
    private var searchQuery: String = ""

    protected var selectedItemUrns: List<String> = emptyList()

    /**
     * Swaps in the new rows and search text, then redraws every row.
     */
    fun update(items: List<IChooseBudgetItemsModel>, searchQuery: String) {
        this.items.reset(items)
        this.searchQuery = searchQuery
        notifyDataSetChanged()
    }

    fun setSelectedBudgetItemUrns(selectedItemUrns: List<String>) {
        this.selectedItemUrns = selectedItemUrns
        notifyDataSetChanged()
    }

    /**
     * Takes rows from the list passed in, not from the shown items, so a search does not drop
     * ticked items. The distinct call removes repeats when the same budget item appears in more
     * than one row.
     */
    fun getSelectedBudgetItems(unfiltered: List<IChooseBudgetItemsModel>): List<BudgetItem> =
            getBudgetItems(unfiltered) { it.budgetItem.id in selectedItemUrns }
                    .distinct()

    fun getBudgetItems(unfiltered: List<IChooseBudgetItemsModel>, predicate: (BudgetItemRow) -> Boolean): List<BudgetItem> =
            unfiltered.filterIsInstance<BudgetItemRow>()
                    .filter(predicate)
                    .map(BudgetItemRow::budgetItem)

    override fun getItemCount() = items.size
    protected abstract fun applyItemSelection(budgetItem: BudgetItem, selected: Boolean)
    protected abstract val rowLayoutResId: Int

    companion object : AbstractChooseBudgetItemsAdapterCompanion()
}
