/*
 * Shows a first-session list where users type budget items, mixing fixed rows (a title, a heading,
 * an add button, a car-payment note) with editable item rows. The row type is chosen by the class
 * of each entry in items, and the config supplies the texts and icon. Edits are written back into
 * the shared BudgetItemStub objects only when a field loses focus, and then reported by id through
 * onItemUpdated. New stubs go in just above the add row; the caller receives create and menu
 * requests through the callbacks.
 */
package com.melnoren.android.activities.firstsession

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melnoren.android.R
import com.melnoren.android.ui.CurrencyInputEditText
import com.melnoren.android.ui.SimpleRecyclerViewAdapter
import com.melnoren.android.ui.SimpleViewHolder
import com.melnoren.android.utils.CurrencyUtils
import com.melnoren.android.utils.applyStyleToTargetText
import com.melnoren.android.utils.inflate
import com.melnoren.android.utils.onFocusLost
import com.melnoren.android.utils.reset
import com.melnoren.android.utils.toCurrency
import java.io.Serializable
import java.util.Date

class ItemEntryAdapter(
  private val context: Context,
  internal val createItem: () -> Unit,
  private val showItemMenu: (String) -> Unit,
  private val onItemUpdated: (String) -> Unit,
  private val clearFocus: () -> Unit,
  private val config: ItemEntryConfiguration
) : SimpleRecyclerViewAdapter() {
  /**
   * Marker objects act as placeholder entries in items, so the fixed rows can sit in the same list
   * as data.
   */
  object Markers {
    object Title
    object AddItem
    object CarPaymentNote : Serializable
  }

  /**
   * Each key is the hashCode of the class a row binds, so Date entries become headers and
   * BudgetItemStub entries become editable rows.
   */
  override val factories: Map<Int, (ViewGroup) -> SimpleViewHolder<*>> =
    with(SimpleRecyclerViewAdapter.FactoryMapBuilder()) {
      factories[Markers.Title::class.hashCode()] = {
        TitleRow(context.inflate(R.layout.first_session_item_entry_title, it))
      }

      factories[Date::class.hashCode()] = {
        HeaderRow(context.inflate(R.layout.first_session_item_entry_heading, it))
      }

      factories[BudgetItemStub::class.hashCode()] = {
        BudgetItemRow(context.inflate(R.layout.first_session_item_entry_row, it))
      }

      factories[Markers.AddItem::class.hashCode()] = {
        AddItemRow(context.inflate(R.layout.first_session_item_entry_add, it))
      }

      factories[Markers.CarPaymentNote::class.hashCode()] = {
        CarPaymentNoteRow(context.inflate(R.layout.first_session_item_entry_car_note, it))
      }

      build()
    }

  override val items: MutableList<Any> = mutableListOf()

  /**
   * Rebinds every row, so any pending per-item focus flag is acted on again.
   */
  fun update(newItems: List<Any>) {
    items.reset(newItems)
    notifyDataSetChanged()
  }

  // Inserts the item at the position of the last add-item row, pushing that row down
  fun appendBudgetItem(item: BudgetItemStub) {
    // If no add-item marker exists, nothing is inserted. With [Title, Date, stub, AddItem], index
    // 3 is found, the new stub goes there and the marker moves to 4.
    items.indexOfLast { it == Markers.AddItem }.takeIf { it != -1 }?.run {
      items.add(this, item)
      notifyItemInserted(this)
    }
  }

  /**
   * Relies on the clearFocus callback so that the focus-lost listeners below commit any text still
   * being edited.
   */
  fun completeOpenEdits() {
    clearFocus()
  }

  private inner class TitleRow(view: View) : SimpleViewHolder<Markers.Title>(view) {
    private val title = view.findViewById<TextView>(R.id.title)
    private val subtitle = view.findViewById<TextView>(R.id.subtitle)

    override fun onBind(item: Markers.Title) {
      // Without a highlight pair, the title is shown unstyled.
      title.text = config.titleHighlight?.let {
        config.title.applyStyleToTargetText(
          context,
          it.first,
          it.second,
          Typeface.BOLD
        )
      } ?: config.title

      subtitle.text = config.subtitle
    }
  }

  private inner class AddItemRow(view: View) : SimpleViewHolder<Markers.AddItem>(view) {
    private val add = view.findViewById<TextView>(R.id.add_item)

    override fun onBind(item: Markers.AddItem) {
      add.text = config.addLabel
      // The listener is reset on each bind.
      add.setOnClickListener {
        createItem()
      }
    }
  }

  inner class BudgetItemRow(view: View) : SimpleViewHolder<BudgetItemStub>(view) {
    internal val label = view.findViewById<EditText>(R.id.budget_item_label)
    private val amount = view.findViewById<CurrencyInputEditText>(R.id.budget_item_amount)

    init {
      // Edits are committed on blur rather than per keystroke. A row detached from the adapter has
      // no current item and drops the edit.
      label.onFocusLost {
        currentItem?.let { onLabelChanged(it) }
      }

      amount.onFocusLost {
        currentItem?.let { onAmountChanged(it) }
      }

      // Returning true consumes the long press, so the text fields do not also start their own
      // selection.
      arrayOf(itemView, label, amount).forEach {
        it.setOnLongClickListener {
          onLongClick()
          true
        }
      }
    }

    /**
     * Reads from items by live position, so the stub stays correct after inserts shift rows.
     */
    internal val currentItem: BudgetItemStub?
      get() {
        return if (adapterPosition == RecyclerView.NO_POSITION) {
          null
        } else {
          items[adapterPosition] as BudgetItemStub
        }
      }

    override fun onBind(item: BudgetItemStub) {
      label.setText(item.label)
      // The stored amount is converted to display text here. onAmountChanged converts it back to
      // pennies.
      amount.setTextAlreadyFormatted(item.amount.toCurrency())

      if (item.focus) {
        // Focus is requested on a later message so it happens after the bind and layout finish.
        Handler().post {
          label.setSelectAllOnFocus(true)
          label.requestFocus()
        }

        // The flag is cleared so that rebinding this stub later does not steal focus again.
        item.focus = false
      }
    }

    internal fun onLongClick() {
      currentItem?.let { showItemMenu(it.id) }
    }

    internal fun onLabelChanged(item: BudgetItemStub) {
      val newLabel = label.text.toString()

      if (newLabel != item.label) {
        item.label = newLabel
        onItemUpdated(item.id)
      }
    }

    internal fun onAmountChanged(item: BudgetItemStub) {
      // An empty field counts as zero pennies.
      val newAmount = if (!amount.text.isNullOrEmpty()) {
        CurrencyUtils.convertFormattedCurrencyToPennies(amount.text.toString())
      } else {
        0L
      }

      // Only a real change is reported, so blurring an untouched field triggers no update.
      if (newAmount != item.amount) {
        item.amount = newAmount
        onItemUpdated(item.id)
      }
    }
  }

  private inner class HeaderRow(view: View) : SimpleViewHolder<Date>(view) {
    private val icon = view.findViewById<AppCompatImageView>(R.id.item_icon)
    private val label = view.findViewById<TextView>(R.id.item_label)

    /**
     * The Date value itself is not shown; every header uses the configured icon and heading.
     */
    override fun onBind(item: Date) {
      icon.setImageResource(config.itemIconResId)
      label.text = config.itemHeading
    }
  }

  /**
   * Has no binding logic; its layout is static.
   */
  private inner class CarPaymentNoteRow(view: View) : SimpleViewHolder<Markers.CarPaymentNote>(view)
}
