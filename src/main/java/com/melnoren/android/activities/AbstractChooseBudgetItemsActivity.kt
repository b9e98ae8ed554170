/*
 * Base screen that lets the user pick budget items from the active budget and returns the ids
 * selected, added and removed relative to the starting selection. onCreate reads the launch extras
 * and flattens the budget's groups into one list of header and row models. It then builds the
 * toolbar, the chip search field and the list, in that order. The chip field and the adapter are
 * kept in sync both ways: chip edits push chip ids into the adapter and re-filter the list, while
 * adapter selection changes rewrite the chips through updateQuery. Subclasses provide only the
 * adapter factory and the toolbar title; the companion builds the launch intent and reads the
 * result extras.
 */
package com.melnoren.android.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.adapters.AbstractChooseBudgetItemsAdapter
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.flux.allocation.AllocationStore
import com.melnoren.android.flux.features.FeatureStore
import com.melnoren.android.models.choosebudgetitems.BudgetItemHeader
import com.melnoren.android.models.choosebudgetitems.BudgetItemRow
import com.melnoren.android.models.choosebudgetitems.IChooseBudgetItemsModel
import com.melnoren.android.models.clean.Budget
import com.melnoren.android.models.clean.BudgetGroup
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.toArrayList
import com.hootsuite.nachos.NachoTextView
import com.hootsuite.nachos.chip.ChipInfo
import java.io.Serializable
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class AbstractChooseBudgetItemsActivity : BaseActivity() {

    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    /**
     * Null until setupRecyclerView runs, which is why the chip watcher and the done button both
     * check for it.
     */
    private var adapter: AbstractChooseBudgetItemsAdapter? = null

    @Inject
    internal lateinit var allocationStore: AllocationStore

    @Inject
    internal lateinit var featureStore: FeatureStore

    /**
     * The full flattened list of headers and rows, assigned only in initializeLists. Filtering and
     * selection lookups always read from it and never change it.
     */
    private var budgetItemsUnfiltered: MutableList<IChooseBudgetItemsModel> = ArrayList()

    /**
     * The ids passed in at launch, kept so the result can report what was added and what was
     * removed.
     */
    private var initialSelection: List<String> = emptyList<String>()

    /**
     * Receives the activity, a callback that runs updateQuery to resync the chip field, and the
     * allocation store.
     */
    protected abstract val adapterFactory: (Context, () -> Unit, AllocationStore) -> AbstractChooseBudgetItemsAdapter

    protected abstract val toolbarTitle: String

    /**
     * Intermediate grouping used only while building the flattened list. A group whose type is
     * exactly income becomes INCOME and every other type becomes EXPENSES; FAVORITES is assigned
     * only by getFavoritesCategory.
     */
    private class Category {

        val label: String
        val items: List<BudgetItem>
        val type: Category.CategoryType

        constructor(label: String, items: List<BudgetItem>, type: Category.CategoryType) {
            this.label = label
            this.items = items
            this.type = type
        }

        constructor(budgetGroup: BudgetGroup) : this(
            budgetGroup.label,
            budgetGroup.budgetItems,
            if (budgetGroup.type == "income") Category.CategoryType.INCOME else Category.CategoryType.EXPENSES
        )

        enum class CategoryType {
            INCOME,
            FAVORITES,
            EXPENSES
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        this.getManagerComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_budget_items)
        // Extras are read with literal keys matching the companion constants. A missing selection
        // becomes an empty list, a missing merchant empty text, and a missing amount 0.
        val stringArrayListExtra: List<String>? =
            intent.getStringArrayListExtra("EXTRA_SELECTED_BUDGET_ITEM_URNS")
        this.initialSelection = if (stringArrayListExtra != null) stringArrayListExtra else emptyList<String>()
        val merchantName = intent.getStringExtra("EXTRA_MERCHANT_NAME") ?: ""
        val signedAmount = intent.getLongExtra("EXTRA_SIGNED_AMOUNT", 0)
        // Both flags default to true when the extra is absent.
        this.initializeLists(
            intent.getBooleanExtra("EXTRA_INCLUDE_INCOME_ITEMS", true),
            intent.getBooleanExtra("EXTRA_INCLUDE_FAVORITES", true)
        )
        // finish inside initializeLists does not return early, so setup continues on the empty
        // list when there is no active budget.
        this.setupToolbar(merchantName, signedAmount)
        this.setupSearchQuery()
        this.setupRecyclerView(this.initialSelection)
    }

    override fun onBackPressed() {
        this.finish()
    }

    /**
     * Cancel, done, back and the no-budget path all end here, so each exit gets the slide-down
     * animation.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.stay, R.anim.slide_bottom_out)
    }

    private fun initializeLists(includeIncomeCategory: Boolean, includeFavorites: Boolean) {
        // Without an active budget, a toast is shown and the screen finishes.
        val activeBudget = this.activeBudgetStore.activeBudget.orNull() as Budget?
        if (activeBudget != null) {
            // Groups without budget items are left out
            var categories: List<AbstractChooseBudgetItemsActivity.Category> =
                activeBudget.budgetGroups.map { this.toCategory(it) }.filter { it.items.isNotEmpty() }
            // Adding favorites also regroups every income category ahead of the expense ones.
            // Without favorites, the budget's own group order is kept.
            if (includeFavorites) {
                categories = this.withFavorites(categories, activeBudget)
            }
            // Each category becomes its header followed by its rows: a group "Food" with two items
            // yields [header Food, row, row].
            this.budgetItemsUnfiltered =
                (if (!includeIncomeCategory) this.withoutIncome(categories) else categories).map {
                    this.listOfGroupHeaderAndItems(it)
                }.flatten().toMutableList()
        } else {
            Toast.makeText(this, this.getString(R.string.failed_to_load_budget_items), Toast.LENGTH_SHORT).show()
            this.finish()
        }
    }

    // Income categories first, then the favorites category, then the expense categories
    private fun withFavorites(
        categories: List<AbstractChooseBudgetItemsActivity.Category>,
        activeBudget: Budget
    ): List<AbstractChooseBudgetItemsActivity.Category> {
        val incomeCategories =
            categories.filter { it.type == AbstractChooseBudgetItemsActivity.Category.CategoryType.INCOME }
        val favoritesCategory = this.getFavoritesCategory(activeBudget.favorites)
        val expenseCategories =
            categories.filter { it.type == AbstractChooseBudgetItemsActivity.Category.CategoryType.EXPENSES }
        return incomeCategories + favoritesCategory + expenseCategories
    }

    /**
     * Returns a list so that no favorites adds no category at all, rather than a header with no
     * rows.
     */
    private fun getFavoritesCategory(favoriteBudgetItems: List<BudgetItem>): List<AbstractChooseBudgetItemsActivity.Category> {
        return if (favoriteBudgetItems.isNotEmpty()) {
            val label = this.getString(R.string.favorites)
            listOf(AbstractChooseBudgetItemsActivity.Category(label, favoriteBudgetItems, AbstractChooseBudgetItemsActivity.Category.CategoryType.FAVORITES))
        } else {
            emptyList()
        }
    }

    private fun withoutIncome(categories: List<AbstractChooseBudgetItemsActivity.Category>): List<AbstractChooseBudgetItemsActivity.Category> {
        return categories.filter { it.type != AbstractChooseBudgetItemsActivity.Category.CategoryType.INCOME }
    }

    private fun listOfGroupHeaderAndItems(category: AbstractChooseBudgetItemsActivity.Category): List<IChooseBudgetItemsModel> {
        val header = listOf<IChooseBudgetItemsModel>(BudgetItemHeader(category.label))
        // Rows carry their category label and are flagged when they come from favorites. An item
        // listed both in a group and in favorites therefore appears as two rows.
        val rows: List<BudgetItemRow> = category.items.map { budgetItem ->
            BudgetItemRow(
                budgetItem,
                category.label,
                category.type == AbstractChooseBudgetItemsActivity.Category.CategoryType.FAVORITES
            )
        }
        return header + rows
    }

    private fun setupToolbar(merchantName: String, signedAmount: Long) {
        val itemCancel = ToolbarFactory.ToolbarItem(
            R.layout.toolbar_item_cancel,
            Gravity.LEFT,
            object : ToolbarFactory.Initializer {
                override fun execute(view: View) {
                    view.setOnClickListener { this@AbstractChooseBudgetItemsActivity.finish() }
                }
            })
        val itemTitleMerchant = ToolbarFactory.ToolbarItem(
            R.layout.toolbar_item_title_merchant_subtitle,
            Gravity.LEFT,
            object : ToolbarFactory.Initializer {
                override fun execute(view: View) {
                    val v = view as LinearLayout
                    val title = v.findViewById<TextView>(R.id.toolbar_title)
                    title.text = this@AbstractChooseBudgetItemsActivity.toolbarTitle
                    if (merchantName.isEmpty()) {
                        val merchant = v.findViewById<View>(R.id.toolbar_subtitle)
                        merchant.visibility = View.GONE
                    } else {
                        val merchant = v.findViewById<TextView>(R.id.toolbar_subtitle_merchant)
                        merchant.text = merchantName
                        val amount = v.findViewById<TextView>(R.id.toolbar_subtitle_amount)
                        amount.text = CurrencyUtils.formatCurrency(signedAmount)
                    }
                }
            })
        val done = ToolbarFactory.ToolbarItem(
            R.layout.toolbar_item_done,
            Gravity.RIGHT,
            object : ToolbarFactory.Initializer {
                override fun execute(view: View) {
                    view.setOnClickListener {
                        val activity = this@AbstractChooseBudgetItemsActivity
                        // Ids come from the adapter's selection over the full list, not the
                        // filtered view. Added is selected minus initial and removed is the
                        // reverse: initial [a,b] and selected [b,c] give added [c] and removed
                        // [a].
                        val selected = (activity.adapter?.getSelectedBudgetItems(activity.budgetItemsUnfiltered)
                            ?: emptyList<BudgetItem>()).map { it.id }
                        activity.setResult(
                            Activity.RESULT_OK,
                            newResultIntent(
                                selected,
                                selected - activity.initialSelection,
                                activity.initialSelection - selected
                            )
                        )
                        activity.finish()
                    }
                }
            })
        // Order of the toolbar items: cancel and the title block on the left, done on the right.
        ToolbarFactory.createWithoutHomeButton(this, R.id.toolbar, *arrayOf(itemCancel, itemTitleMerchant, done))
    }

    private fun setupSearchQuery() {
        (this.findViewById<View>(R.id.search_query) as NachoTextView).addTextChangedListener(object : TextWatcher {
            // Any text change copies the chip ids into the adapter's selection and then re-filters
            // the list.
            override fun afterTextChanged(editable: Editable) {
                val localAdapter = this@AbstractChooseBudgetItemsActivity.adapter
                if (localAdapter != null) {
                    val allChips =
                        (this@AbstractChooseBudgetItemsActivity.findViewById<View>(R.id.search_query) as NachoTextView).allChips
                    // Each chip's data is the item id set in updateQuery, which is why the cast to
                    // String holds.
                    localAdapter.setSelectedBudgetItemUrns(allChips.map { it.data as String })
                }
                this@AbstractChooseBudgetItemsActivity.refreshRecyclerView()
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupRecyclerView(initiallySelectedBudgetItemUrns: List<String>) {
        val localAdapter =
            this.adapterFactory(this, { this@AbstractChooseBudgetItemsActivity.updateQuery() }, this.allocationStore)
        // The adapter is first given the full list and an empty query, then the initial selection.
        localAdapter.update(this.budgetItemsUnfiltered, "")
        localAdapter.setSelectedBudgetItemUrns(initiallySelectedBudgetItemUrns)
        this.adapter = localAdapter
        // adapter must be assigned before this call, because updateQuery reads it to build the
        // chips for the initial selection.
        this.updateQuery()
        (this.findViewById<View>(R.id.selected_budget_items_recycler_view) as RecyclerView).adapter = this.adapter
        val recyclerView = this.findViewById<View>(R.id.selected_budget_items_recycler_view) as RecyclerView
        // A layout manager is added only when the layout did not already declare one.
        if (recyclerView.getLayoutManager() == null) {
            (this.findViewById<View>(R.id.selected_budget_items_recycler_view) as RecyclerView).setLayoutManager(
                LinearLayoutManager(this)
            )
        }
    }

    /**
     * Rebuilds the whole chip field from the adapter's selection, with one chip per item showing
     * its label and carrying its id. The cursor is then moved to the end.
     */
    private fun updateQuery() {
        val localAdapter = this.adapter
        val selectedBudgetItems: List<BudgetItem> =
            localAdapter?.getSelectedBudgetItems(this.budgetItemsUnfiltered) ?: emptyList()
        (this.findViewById<View>(R.id.search_query) as NachoTextView).setTextWithChips(
            selectedBudgetItems.map { ChipInfo(it.label, it.id) }
        )
        (this.findViewById<View>(R.id.search_query) as NachoTextView).setSelection(
            (this.findViewById<View>(R.id.search_query) as NachoTextView).text.length
        )
    }

    private fun refreshRecyclerView() {
        // The field's token values are joined with no separator to form the query string.
        val searchQuery =
            (this.findViewById<View>(R.id.search_query) as NachoTextView).tokenValues.joinToString("")
        val filteredBudgetItems: List<IChooseBudgetItemsModel>
        // A blank query shows the full grouped list. An empty result hides the list and shows
        // empty-state text with the query inserted.
        if (searchQuery.isBlank()) {
            filteredBudgetItems = this.budgetItemsUnfiltered
        } else {
            filteredBudgetItems = this.filterBudgetItems(searchQuery)
        }
        if (filteredBudgetItems.isEmpty()) {
            (this.findViewById<View>(R.id.selected_budget_items_recycler_view) as RecyclerView).visibility =
                View.GONE
            (this.findViewById<View>(R.id.empty_state_container) as LinearLayout).visibility =
                View.VISIBLE
            (this.findViewById<View>(R.id.empty_state_text) as TextView).text =
                String.format(this.getString(R.string.no_budget_items_found_that_start_with_x), searchQuery)
        } else {
            (this.findViewById<View>(R.id.selected_budget_items_recycler_view) as RecyclerView).visibility =
                View.VISIBLE
            (this.findViewById<View>(R.id.empty_state_container) as LinearLayout).visibility = View.GONE
            this.adapter?.update(filteredBudgetItems, searchQuery)
        }
    }

    private fun filterBudgetItems(search: String): List<IChooseBudgetItemsModel> {
        // Skips favorite rows so that items repeated under favorites are not listed twice, drops
        // the group headers, and matches label prefixes case-insensitively: "gr" matches
        // "Groceries" but not "Fuel".
        val items: List<BudgetItemRow> = this.budgetItemsUnfiltered.asSequence()
            .filterIsInstance<BudgetItemRow>()
            .filter { !it.asFavorite }
            .filter { it.budgetItem.label.startsWith(search, ignoreCase = true) }
            .toList()
        return if (items.isNotEmpty()) {
            // Matches go under a single header with an empty label. No matches gives an empty
            // list, which triggers the empty state in refreshRecyclerView.
            listOf<IChooseBudgetItemsModel>(BudgetItemHeader("")) + items
        } else {
            emptyList()
        }
    }

    private fun toCategory(budgetGroup: BudgetGroup): AbstractChooseBudgetItemsActivity.Category {
        return AbstractChooseBudgetItemsActivity.Category(budgetGroup)
    }

    companion object {
        private const val EXTRA_ADDED_ITEM_IDS = "EXTRA_ADDED_BUDGET_ITEM_IDS"
        private const val EXTRA_INCLUDE_FAVORITES = "EXTRA_INCLUDE_FAVORITES"
        private const val EXTRA_INCLUDE_INCOME_ITEMS = "EXTRA_INCLUDE_INCOME_ITEMS"
        private const val EXTRA_MERCHANT_NAME = "EXTRA_MERCHANT_NAME"
        private const val EXTRA_REMOVED_ITEM_IDS = "EXTRA_REMOVED_BUDGET_ITEM_IDS"
        private const val EXTRA_SELECTED_BUDGET_ITEM_URNS = "EXTRA_SELECTED_BUDGET_ITEM_URNS"
        private const val EXTRA_SELECTED_ITEM_IDS = "EXTRA_SELECTED_BUDGET_ITEM_IDS"
        private const val EXTRA_SIGNED_AMOUNT = "EXTRA_SIGNED_AMOUNT"

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context?,
            subtype: KClass<out AbstractChooseBudgetItemsActivity>,
            selectedIds: List<String>,
            merchant: String? = null,
            amount: Long? = null,
            showIncome: Boolean? = null,
            showFavorites: Boolean? = null
        ): Intent {
            // createIntent accepts a null context, which produces an intent with no target
            // component.
            val intent = createIntent(context, subtype).putStringArrayListExtra(
                EXTRA_SELECTED_BUDGET_ITEM_URNS,
                ArrayList(selectedIds))
            // Optional values are stored as nullable Serializable, so a null goes in as a null
            // extra. The reading side in onCreate then falls back to its defaults: true, empty
            // text or 0.
            return intent.putExtra(this.EXTRA_INCLUDE_INCOME_ITEMS, showIncome as Serializable?)
                .putExtra(this.EXTRA_INCLUDE_FAVORITES, showFavorites as Serializable?)
                .putExtra(this.EXTRA_MERCHANT_NAME, merchant)
                .putExtra(this.EXTRA_SIGNED_AMOUNT, amount as Serializable?)
        }

        /**
         * Builds the result carrying all three id lists, which the static readers below extract.
         */
        fun newResultIntent(
            selected: List<String>,
            added: List<String>,
            removed: List<String>
        ): Intent {
            return Intent()
                .putStringArrayListExtra(EXTRA_SELECTED_ITEM_IDS, selected.toArrayList())
                .putStringArrayListExtra(EXTRA_ADDED_ITEM_IDS, added.toArrayList())
                .putStringArrayListExtra(EXTRA_REMOVED_ITEM_IDS, removed.toArrayList())
        }

        private fun createIntent(context: Context?, subtype: KClass<out AbstractChooseBudgetItemsActivity>): Intent {
            return if (context != null) Intent(context, subtype.java) else Intent()
        }

        /**
         * Each reader returns an empty list when its extra is missing from the result intent.
         */
        @JvmStatic
        fun selectedItemIds(data: Intent): ArrayList<String> {
            return data.getStringArrayListExtra(EXTRA_SELECTED_ITEM_IDS) ?: ArrayList()
        }

        @JvmStatic
        fun removedItemIds(data: Intent): ArrayList<String> {
            return data.getStringArrayListExtra(EXTRA_REMOVED_ITEM_IDS) ?: ArrayList()
        }

        @JvmStatic
        fun addedItemIds(data: Intent): ArrayList<String> {
            return data.getStringArrayListExtra(EXTRA_ADDED_ITEM_IDS) ?: ArrayList()
        }
    }
}
