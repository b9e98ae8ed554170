/*
 * Drives a RecyclerView list that mixes month headers (DateTime values), transaction rows, an
 * upgrade banner and padding items, all kept in one mutable item list. Each item's class picks its
 * view holder through the factories map. The whole list can be replaced, or single rows can be
 * changed in place, marked busy or removed; removing the last row of a month also removes that
 * month's header. Shared Multiselector state decides the selection visuals and what a tap does,
 * and cancelling selection mode rebinds every row.
 */
package com.melnoren.android.adapters

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melnoren.android.R
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.clean.Transaction
import com.melnoren.android.models.transactionlist.TransactionListPadding
import com.melnoren.android.models.transactionlist.TransactionListRow
import com.melnoren.android.models.transactionlist.TransactionListUpgradeToPlus
import com.melnoren.android.ui.SimpleRecyclerViewAdapter
import com.melnoren.android.ui.SimpleViewHolder
import com.melnoren.android.ui.multiselect.Multiselector
import com.melnoren.android.ui.multiselect.MultiselectorListener
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.ScreenLauncher
import com.melnoren.android.utils.beginningOfMonth
import com.melnoren.android.utils.drawable
import com.melnoren.android.utils.getColor
import com.melnoren.android.utils.getDrawable
import com.melnoren.android.utils.getString
import com.melnoren.android.utils.inflate
import com.melnoren.android.utils.reset
import com.melnoren.android.utils.visibleIf

import java.util.Date

import org.joda.time.DateTime

/**
 * Callers supply the transaction-click callback; it only runs when no multiselect selection is
 * active.
 */
class TransactionListAdapter(
    val context: Context,
    val screenLauncher: ScreenLauncher,
    private val dateFormatter: DateFormatter,
    val loggingActionCreator: LoggingActionCreator,
    val multiselector: Multiselector,
    val onTransactionClicked: (Transaction) -> Unit
) : SimpleRecyclerViewAdapter() {

    /**
     * Holds mixed item types. The class of each element must be a key in factories, and month
     * headers are compared by DateTime equality in removeMonthIfEmpty.
     */
    override val items: MutableList<Any> = mutableListOf()
    /**
     * Each change replaces this read-only list. += appends even when the urn is already present,
     * while -= drops only one occurrence, so each markAsBusy needs its own matching markAsNotBusy
     * before the spinner hides.
     */
    private var busyTransactionIds = listOf<String>()

    // View holder factories are keyed by the hash of the item's Kotlin class
    override val factories: Map<Int, (ViewGroup) -> SimpleViewHolder<*>> = FactoryMapBuilder().let { builder ->
        builder.factories[TransactionListUpgradeToPlus::class.hashCode()] = { parent: ViewGroup -> UpgradeToPlusViewHolder(inflate(context, R.layout.row_upgrade_to_plus, parent)) }
        // Month headers are plain DateTime items, so any DateTime placed in items renders as a
        // header.
        builder.factories[DateTime::class.hashCode()] = { parent: ViewGroup -> HeaderViewHolder(inflate(context, R.layout.transaction_list_month_header, parent)) }
        builder.factories[TransactionListRow::class.hashCode()] = { parent: ViewGroup -> TransactionViewHolder(inflate(context, R.layout.transaction_list_row, parent)) }
        builder.factories[TransactionListPadding::class.hashCode()] = { parent: ViewGroup -> PaddingViewHolder(inflate(context, R.layout.transaction_list_padding, parent)) }
        builder.build()
    }

    init {
        // Stays registered for the adapter's lifetime. On cancel, a full rebind makes
        // refreshSelectionView clear the checkmarks on every visible row.
        multiselector.addListener(object : MultiselectorListener {
            override fun onCancelSelectionMode() {
                notifyDataSetChanged()
            }
        })
    }

    /**
     * Replaces every item and redraws the whole list. busyTransactionIds is left as it is, so a
     * spinner comes back for any busy urn that is still in the new items.
     */
    fun update(newItems: List<Any>) {
        items.reset(newItems)
        notifyDataSetChanged()
    }

    /**
     * Swaps in the new row at the position of the row with the same urn. If no row matches,
     * nothing happens, and nothing is inserted.
     */
    @Synchronized
    fun update(row: TransactionListRow) {
        findIndexForTransaction(row.transaction.urn)?.let {
            items[it] = row
            notifyItemChanged(it)
        }
    }

    @Synchronized
    fun markAsBusy(transaction: Transaction) {
        // The rebind calls onBind again, where bindSpinner reads busyTransactionIds to show the
        // spinner.
        busyTransactionIds += transaction.urn
        rebind(transaction)
    }

    @Synchronized
    fun markAsNotBusy(transaction: Transaction) {
        busyTransactionIds -= transaction.urn
        rebind(transaction)
    }

    private fun rebind(transaction: Transaction) {
        rebind(transaction.urn)
    }

    /**
     * Does nothing when the transaction is not currently in the list.
     */
    private fun rebind(transactionId: String) {
        findIndexForTransaction(transactionId)?.let { notifyItemChanged(it) }
    }

    @Synchronized
    fun remove(transaction: Transaction) {
        // The row has to be taken out before removeMonthIfEmpty runs; otherwise
        // transactionsExistInMonth would still count it and the header would stay.
        val index = findIndexForTransaction(transaction.urn)
        if (index != null) {
            val item = items[index]
            // Removes the first element equal to the row, and notifies using the index found by
            // urn.
            items.remove(item)
            notifyItemRemoved(index)
            removeMonthIfEmpty(transaction.date)
        }
    }

    @Synchronized
    private fun removeMonthIfEmpty(date: Date) {
        // Turns the transaction date into the same month-start value a header holds. Under Joda
        // equality, the millis and the chronology must both match for the header to be found.
        val startOfMonth = DateTime(date).beginningOfMonth()
        if (transactionsExistInMonth(startOfMonth)) return
        // Looks for the header by value equality against the DateTime items. A missing header is
        // skipped silently.
        val index = items.indexOfFirst { it == startOfMonth }.takeIf { it != -1 }
        if (index != null) {
            val item = items[index]
            items.remove(item)
            notifyItemRemoved(index)
        }
    }

    /**
     * Only transaction rows count; headers, the banner and padding are ignored, so a list holding
     * just headers returns false.
     */
    fun hasTransactions(): Boolean {
        return items.filterIsInstance<TransactionListRow>().any()
    }

    private fun transactionsExistInMonth(startOfMonth: DateTime): Boolean {
        return items.asSequence()
            .filterIsInstance<TransactionListRow>()
            .any { DateTime(it.transaction.date).beginningOfMonth() == startOfMonth }
    }

    private fun findIndexForTransaction(transactionId: String): Int? {
        // Items that are not rows give a null urn, so they never match and only rows can be found.
        return items.indexOfFirst { (it as? TransactionListRow)?.transaction?.urn == transactionId }.takeIf { it != -1 }
    }

    inner class UpgradeToPlusViewHolder(view: View) : SimpleViewHolder<TransactionListUpgradeToPlus>(view) {
        /**
         * The !! makes the holder fail at construction if the inflated layout lacks this id.
         */
        private val container = view.findViewById<LinearLayout>(R.id.upgrade_to_plus_banner)!!
        private val unallocatedBackground = view.drawable(R.drawable.transaction_unallocated_background)

        override fun onBind(item: TransactionListUpgradeToPlus) {
            // The click listener is set again on every bind: it logs the tap first, then opens the
            // upgrade flow.
            container.setOnClickListener {
                loggingActionCreator.logEvent(LoggingEvent.UI.TRANSACTION_LIST_PLUS_UPGRADE_TAPPED)
                screenLauncher.toUpgradePrimerOrUpgrade(context)
            }
            container.background = unallocatedBackground
        }
    }

    private inner class HeaderViewHolder(view: View) : SimpleViewHolder<DateTime>(view) {
        private val month = view.findViewById<TextView>(R.id.month)!!
        override fun onBind(item: DateTime) {
            // Shows the full month name of the header's DateTime.
            month.text = dateFormatter.getFullMonthName(item.toDate())
        }
    }

    inner class TransactionViewHolder(view: View) : SimpleViewHolder<TransactionListRow>(view) {
        private val merchant = view.findViewById<TextView>(R.id.transaction_merchant)!!
        private val amount = view.findViewById<TextView>(R.id.transaction_amount)!!
        private val subtitle = view.findViewById<TextView>(R.id.transaction_subtitle)!!
        private val month = view.findViewById<TextView>(R.id.transaction_date_month)!!
        private val day = view.findViewById<TextView>(R.id.transaction_date_day)!!
        val dateOutline = view.findViewById<ConstraintLayout>(R.id.transaction_date_outline)!!
        private val toggleView = view.findViewById<RelativeLayout>(R.id.transaction_date)!!
        val checkmark = view.findViewById<FrameLayout>(R.id.transaction_checkmark)!!
        private val spinner = view.findViewById<FrameLayout>(R.id.transaction_spinner)!!

        override fun onBind(item: TransactionListRow) {
            merchant.text = item.transaction.merchant
            amount.text = CurrencyUtils.formatCurrencySigned(item.transaction.amount)
            // A zero amount counts as non-negative, so it gets the green colour.
            amount.setTextColor(getColor(if (item.transaction.amount >= 0) R.color.ramsey_color_base_green_40 else R.color.ramsey_color_base_gray_70))

            bindMerchantLine(item)
            bindSubtitleLine(item)
            bindDate(item)
            // Checkmark and outline state come from the multiselector, keyed by urn, so recycled
            // holders show the right selection.
            multiselector.refreshSelectionView(item.transaction.urn, dateOutline, checkmark)
            bindSpinner(item)

            itemView.contentDescription = getContentDescription(item)

            // The closure captures this item's urn. Listeners are set again on each bind because
            // recycled holders would otherwise toggle the item they showed before.
            val toggle = { multiselector.onItemToggled(item.transaction.urn, dateOutline, checkmark) }
            val toggleListener = View.OnLongClickListener { toggle.invoke(); true }
            // While any selection exists, a tap toggles selection instead of opening the
            // transaction. A long press always toggles.
            itemView.setOnClickListener { if (multiselector.hasSelection) toggle.invoke() else onTransactionClicked.invoke(item.transaction) }
            toggleView.setOnClickListener { toggle.invoke() }
            itemView.setOnLongClickListener(toggleListener)
            toggleView.setOnLongClickListener(toggleListener)
        }

        private fun bindSpinner(item: TransactionListRow) {
            // Shows the spinner according to whether this row's urn is in busyTransactionIds.
            spinner.visibleIf { busyTransactionIds.contains(item.transaction.urn) }
        }

        private fun bindDate(item: TransactionListRow) {
            month.text = dateFormatter.getAbbreviatedMonthName(item.transaction.date)
            day.text = dateFormatter.formatDay(item.transaction.date)
            // Allocated rows use the tracked background and a gray date; unallocated rows use the
            // untracked background and an orange date.
            dateOutline.background = getDateBackground(item)
            val dateColor = getDateColor(item)
            month.setTextColor(dateColor)
            day.setTextColor(dateColor)
        }

        private fun getDateColor(row: TransactionListRow) =
            getColor(if (row.isAllocated) R.color.ramsey_color_base_gray_60 else R.color.ramsey_color_base_orange_40)

        private fun getDateBackground(row: TransactionListRow): Drawable =
            getDrawable(if (row.isAllocated) R.drawable.transaction_list_date_tracked else R.drawable.transaction_list_date_untracked)

        private fun bindMerchantLine(row: TransactionListRow) {
            // Unallocated rows show merchant and amount in bold, while getSubtitleTypeface bolds
            // the subtitle only for allocated rows.
            val typeface = if (row.isAllocated) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            merchant.typeface = typeface
            amount.typeface = typeface
        }

        private fun bindSubtitleLine(item: TransactionListRow) {
            subtitle.text = getSubtitle(item)
            subtitle.setTextColor(getSubtitleColor(item))
            subtitle.typeface = getSubtitleTypeface(item)
        }

        /**
         * Allocated rows list their budget labels, for example allocations labelled Food and Gas
         * give "Food, Gas". Other rows show the account name, or an empty string when the account
         * is null.
         */
        private fun getSubtitle(row: TransactionListRow) = if (row.isAllocated) getBudgetItemLabels(row) else row.account?.accountName ?: ""
        private fun getSubtitleColor(row: TransactionListRow) = getColor(if (row.isAllocated) R.color.ramsey_color_base_blue_40 else R.color.ramsey_color_base_gray_60)
        private fun getSubtitleTypeface(row: TransactionListRow) = if (row.isAllocated) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        private fun getBudgetItemLabels(row: TransactionListRow) = row.allocations.joinToString(", ") { it.allocationInformation.label }
        /**
         * Screen readers hear only tracked or untracked, not the merchant or the amount.
         */
        private fun getContentDescription(row: TransactionListRow) = getString(if (row.isAllocated) R.string.transaction_tracked else R.string.transaction_untracked)
    }

    private inner class PaddingViewHolder(view: View) : SimpleViewHolder<TransactionListPadding>(view) {
        /**
         * Padding items carry no data, so binding leaves the inflated layout as it is.
         */
        override fun onBind(item: TransactionListPadding) { }
    }
}
