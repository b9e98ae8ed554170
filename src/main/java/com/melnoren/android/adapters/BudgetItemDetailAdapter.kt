/*
 * Shows a budget item's detail screen as one mixed list of row models, each drawn by the view
 * holder registered for its class. Callers pass those rows to update, which replaces the adapter's
 * items, always appends a Padding row last and redraws. Taps and long presses on allocation rows
 * go out through Listener as the transaction urn, while menu, banner and balance rows run the
 * lambda that each row model carries.
 */
package com.melnoren.android.adapters

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melnoren.android.R
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.ui.BudgetItemMenuRow
import com.melnoren.android.ui.SimpleRecyclerViewAdapter
import com.melnoren.android.ui.SimpleViewHolder
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.getColor
import com.melnoren.android.utils.inflate

/**
 * The context is used only inside the factory lambdas, to inflate each row type's layout.
 */
class BudgetItemDetailAdapter(context: Context, private val dateFormatter: DateFormatter, val listener : Listener) : SimpleRecyclerViewAdapter() {
    /**
     * Padding and BalanceOutdatedNote carry no data, so their rows show only what their layouts
     * hold.
     */
    object Padding
    object BalanceOutdatedNote
    class Heading(val text: String)
    class NoTransactions(val text: SpannableStringBuilder)
    /**
     * By default maxLines does not limit the title, and a null summary is shown as empty text.
     */
    class MenuItem(val id: Int, val iconResId: Int, val title: String, val maxLines: Int = Integer.MAX_VALUE, val summary: String? = null, val onClick: () -> Unit)
    class TopBanner(val imageResId: Int, val title: String, val summary: SpannableString, val onClick: () -> Unit)
    /**
     * A null balanceAmount with isBalanceOutdated set shows just "*".
     */
    class BalanceItem(val iconResId: Int, val title: String, val balanceAmount: String? = null, val isBalanceOutdated: Boolean, val onClick: () -> Unit)

    /**
     * Each entry is keyed by the hashCode of a row model's class, so a new row type needs its own
     * entry here pairing its class with a layout and a holder.
     */
    override val factories = FactoryMapBuilder().apply {
        factories[Allocation::class.hashCode()] = { AllocationViewHolder(context.inflate(R.layout.row_budget_item_detail_transaction, it)) }
        factories[Padding::class.hashCode()] = { PaddingViewHolder(context.inflate(R.layout.transaction_list_padding, it)) }
        factories[Heading::class.hashCode()] = { HeadingViewHolder(context.inflate(R.layout.row_budget_item_detail_heading, it)) }
        factories[NoTransactions::class.hashCode()] = { NoTransactionsViewHolder(context.inflate(R.layout.row_budget_item_detail_no_transactions, it)) }
        factories[MenuItem::class.hashCode()] = { MenuItemViewHolder(context.inflate(R.layout.row_budget_item_detail_menu_item, it)) }
        factories[TopBanner::class.hashCode()] = { TopBannerViewHolder(context.inflate(R.layout.row_budget_item_detail_top_banner, it)) }
        factories[BalanceItem::class.hashCode()] = { UpdateBalanceViewHolder(context.inflate(R.layout.row_budget_item_detail_balance_item, it)) }
        factories[BalanceOutdatedNote::class.hashCode()] = { BalanceOutdatedNoteViewHolder(context.inflate(R.layout.row_budget_item_detail_balance_outdated, it)) }
    }.build()

    /**
     * The items hold several unrelated types, and their order is the order shown on screen.
     */
    override val items = ArrayList<Any>()

    /**
     * Clearing first keeps old rows from staying on screen. For example, three allocations give
     * four items with Padding at the end, and an empty list leaves only Padding. The whole list
     * redraws with no diffing.
     */
    fun update(allocations: List<Any>) {
        items.clear()
        items.addAll(allocations)
        items.add(Padding)
        notifyDataSetChanged()
    }

    inner class PaddingViewHolder(view: View) : SimpleViewHolder<Padding>(view)

    inner class AllocationViewHolder(view: View) : SimpleViewHolder<Allocation>(view) {
        private val rowContainer = view.findViewById<ConstraintLayout>(R.id.row_container)
        private val dateView = view.findViewById<TextView>(R.id.date)
        private val labelView = view.findViewById<TextView>(R.id.label)
        private val amountView = view.findViewById<TextView>(R.id.amount)

        /**
         * The colours are resolved once per holder, not on every bind.
         */
        private val green = getColor(R.color.ramsey_color_base_green_40)
        private val grayDarkest = getColor(R.color.ramsey_color_base_gray_70)

        override fun onBind(item: Allocation) {
            val info = item.allocationInformation

            dateView.text = dateFormatter.formatMonthDay(info.date)
            labelView.text = info.merchant
            // Only positive amounts are green, so zero and negative amounts show in gray.
            amountView.setTextColor(if (info.amount > 0) green else grayDarkest)
            amountView.text = CurrencyUtils.formatCurrencySigned(info.amount)

            // The listeners are set again on every bind, replacing the old ones, so a recycled row
            // reports the urn of the item it now shows.
            rowContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener.click(
                            item.allocationUrns.transactionUrn
                    )
                }
            })

            rowContainer.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    listener.onLongClick(
                            item.allocationUrns.transactionUrn
                    )

                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true
                }
            })

        }
    }

    inner class HeadingViewHolder(view: View) : SimpleViewHolder<Heading>(view) {
        /**
         * The layout root must be a TextView, or this cast fails when the holder is created.
         */
        private val view = (view as TextView).apply {}

        override fun onBind(item: Heading) {
            view.text = item.text
        }
    }

    inner class NoTransactionsViewHolder(view: View) : SimpleViewHolder<NoTransactions>(view) {
        private val view = (view as TextView).apply {}

        override fun onBind(item: NoTransactions) {
            view.text = item.text
        }
    }

    inner class MenuItemViewHolder(view: View) : SimpleViewHolder<MenuItem>(view) {
        /**
         * The menu layout root must be a BudgetItemMenuRow for this cast to succeed.
         */
        private val view = (view as BudgetItemMenuRow).apply {}
        override fun onBind(item: MenuItem) {
            view.id = item.id
            view.setDrawable(item.iconResId, R.color.ramsey_color_base_blue_50)
            view.title.text = item.title
            // Setting the summary and maxLines on every bind keeps a recycled row from keeping the
            // previous item's values.
            view.summary.text = item.summary ?: ""
            view.title.maxLines = item.maxLines

            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    item.onClick.invoke()
                }
            })

            view.setPadding()
        }
    }

    inner class TopBannerViewHolder(view: View) : SimpleViewHolder<TopBanner>(view) {
        private val view = view.apply {}
        override fun onBind(item: TopBanner) {
            // Every banner row gets the same fixed id, whatever the item holds.
            view.id = R.id.top_banner
            // The child views are looked up again on every bind instead of being kept in fields.
            view.findViewById<ImageView>(R.id.image).setImageResource(item.imageResId)
            view.findViewById<TextView>(R.id.title).apply {
                text = item.title
            }
            view.findViewById<TextView>(R.id.summary).apply {
                text = item.summary
            }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    item.onClick.invoke()
                }
            })
        }
    }

    inner class UpdateBalanceViewHolder(view: View) : SimpleViewHolder<BalanceItem>(view) {
        private val view = view.apply {}
        override fun onBind(item: BalanceItem) {
            view.id = R.id.update_balance_row
            view.findViewById<ImageView>(R.id.image).setImageResource(item.iconResId)
            view.findViewById<TextView>(R.id.title).apply {
                text = item.title
            }
            view.findViewById<TextView>(R.id.balance_amount).apply {
                // For example, "$10" marked outdated shows "$10*", and a null amount that is not
                // outdated shows empty text.
                text = (item.balanceAmount ?: "") + if (item.isBalanceOutdated) "*" else ""
            }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    item.onClick()
                }
            })
        }
    }

    /**
     * The holder has no onBind, so nothing is bound per item.
     */
    inner class BalanceOutdatedNoteViewHolder(view: View) : SimpleViewHolder<BalanceOutdatedNote>(view)

    /**
     * Both callbacks get the transaction urn of the allocation row that was pressed.
     */
    interface Listener {
        fun click(transactionUrn: String)
        fun onLongClick(transactionUrn: String)
    }

}
