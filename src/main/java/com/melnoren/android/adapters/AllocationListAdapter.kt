/*
 * Lists allocations as RecyclerView rows showing date, merchant and signed amount. Row taps and
 * long presses are passed to the Listener with the allocation's transaction URN. The adapter keeps
 * its own list, which update replaces wholesale. Each row is inflated from one layout and bound by
 * the inner view holder, which uses the adapter's formatter and listener.
 */
package com.melnoren.android.adapters

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.getColor

class AllocationListAdapter(
    context: Context,
    private val dateFormatter: DateFormatter,
    private val listener: AllocationListAdapter.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Owned copy: changes to the caller's list have no effect until update is called again.
     */
    private val allocations: MutableList<Allocation>

    interface Listener {
        fun click(transactionUrn: String)
        fun onLongClick(transactionUrn: String)
    }

    init {
        this.allocations = ArrayList<Allocation>()
    }

    fun update(allocations: List<Allocation>) {
        this.allocations.clear()
        this.allocations.addAll(allocations)
        // Full refresh rather than per-item notifications, since the whole list is swapped.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = this.layoutInflater.inflate(R.layout.row_budget_item_detail_transaction, parent, false)
        return AllocationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AllocationViewHolder.
        val allocation = this.allocations[position]
        (holder as AllocationViewHolder).bind(allocation)
    }

    override fun getItemCount(): Int {
        return this.allocations.size
    }

    inner class AllocationViewHolder(
        view: View
    ): RecyclerView.ViewHolder(view) {
        private val rowContainer: ConstraintLayout = view.findViewById<View>(R.id.row_container) as ConstraintLayout
        private val dateView: TextView = view.findViewById<View>(R.id.date) as TextView
        private val labelView: TextView = view.findViewById<View>(R.id.label) as TextView
        private val amountView: TextView = view.findViewById<View>(R.id.amount) as TextView
        /**
         * Resolved once when the holder is created, not on each bind.
         */
        private val green: Int = getColor(R.color.kEDColorGreen)
        private val grayDarkest: Int = getColor(R.color.kEDColorGrayDarkest)

        fun bind(allocation: Allocation) {
            val allocationInformation = allocation.allocationInformation

            this.dateView.text = dateFormatter.formatMonthDay(allocationInformation.date)
            this.labelView.text = allocationInformation.merchant
            // Only strictly positive amounts are green. Zero and negatives use the darkest gray,
            // so an amount of 0 shows gray.
            this.amountView.setTextColor(if (allocationInformation.amount > 0) this.green else this.grayDarkest)
            this.amountView.text = CurrencyUtils.formatCurrencySigned(allocationInformation.amount)

            // Listeners are reassigned on every bind, so a recycled row reports the allocation it
            // now shows.
            this.rowContainer.setOnClickListener {
                listener.click(allocation.allocationUrns.transactionUrn)
            }

            this.rowContainer.setOnLongClickListener {
                listener.onLongClick(allocation.allocationUrns.transactionUrn)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }
}
