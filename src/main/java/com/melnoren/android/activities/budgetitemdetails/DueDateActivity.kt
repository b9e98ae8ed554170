/*
 * Edits one budget item's due date and whether it repeats monthly. The launching intent carries
 * the item id, the current due date in milliseconds and the repeat flag, and onCreate copies these
 * into fields before building the toolbar, date label and switch. Tapping the label opens a date
 * picker limited to the active budget's month, and picking a day rewrites the date field and
 * label. Done and delete both dispatch updateBudgetItemDueDate, and the screen closes only when
 * the store reports that action completed, or at once if the item cannot be found.
 */
package com.melnoren.android.activities.budgetitemdetails

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.melnoren.android.R
import com.melnoren.android.activities.BaseActivity
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.flux.activebudget.ActiveBudgetStore
import com.melnoren.android.models.clean.BudgetItem
import com.melnoren.android.models.clean.DueDate
import com.melnoren.android.rx.DefaultRxViewDispatch
import com.melnoren.android.ui.DialogFactory
import com.melnoren.android.utils.CalendarFactory
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.ToolbarFactory
import com.melnoren.android.utils.beginningOfMonth
import com.melnoren.android.utils.endOfMonth
import com.melnoren.android.utils.getLocaleCompat
import com.melnoren.android.utils.ifCompleted
import com.melnoren.android.utils.initialize
import com.melnoren.android.utils.visibleIf
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

class DueDateActivity : BaseActivity(), RxViewDispatch by DefaultRxViewDispatch() {

    companion object {
        private const val DATE_PICKER_DIALOG_TAG = "Datepickerdialog"

        private const val BUDGET_ITEM_ID = "BUDGET_ITEM_ID"
        private const val DATE = "DATE"
        private const val REPEAT_MONTHLY = "REPEAT_MONTHLY"


        /**
         * When the item has no due date these extras hold null, so the readers below fall back to
         * their defaults.
         */
        fun newIntent(context: Context, budgetItem: BudgetItem) : Intent {
            return Intent(context, DueDateActivity::class.java)
                .putExtra(BUDGET_ITEM_ID, budgetItem.id)
                .putExtra(DATE, budgetItem.dueDate?.value?.time)
                .putExtra(REPEAT_MONTHLY, budgetItem.dueDate?.recurring)
        }

        private fun getBudgetItemId(intent: Intent) = intent.getStringExtra(BUDGET_ITEM_ID)
        /**
         * The default is used when no date was passed; onCreate supplies the current time.
         */
        private fun getDate(intent: Intent, defaultDate: Long) = Date(intent.getLongExtra(DATE, defaultDate))
        /**
         * Defaults to true, so a new due date repeats monthly unless the user turns the switch
         * off.
         */
        private fun getRepeatMonthly(intent: Intent) = intent.getBooleanExtra(REPEAT_MONTHLY, true)
    }


    @Inject
    internal lateinit var activeBudgetStore: ActiveBudgetStore

    @Inject
    internal lateinit var activeBudgetActionCreator: ActiveBudgetActionCreator

    @Inject
    internal lateinit var calendarFactory: CalendarFactory

    @Inject
    internal lateinit var dateFormatter: DateFormatter

    @Inject
    internal lateinit var dialogFactory: DialogFactory


    private lateinit var budgetItemId: String
    private lateinit var date: Date
    private var repeatMonthly = false


    /**
     * Both getters query the store on every access, so they always reflect its current state and
     * yield null when the budget or item is absent.
     */
    private val budget get() = activeBudgetStore.activeBudget.orNull()
    private val budgetItem get() = activeBudgetStore.getBudgetItem(budgetItemId).orNull()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before initialize below, which reads calendarFactory.
        managerComponent.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_due_date)

        initialize {
            budgetItemId = getBudgetItemId(this) ?: ""
            date = getDate(this, calendarFactory.now().time)
            repeatMonthly = getRepeatMonthly(this)
        }
        setUpToolbar()
        setUpDueDateLabel()
        setUpRepeatMonthly()
    }

    /**
     * Back leaves without saving anything.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only completion of the due-date update closes the screen; save and remove both dispatch that
     * action, and other action types are ignored.
     */
    override fun onRxStoreChanged(change: RxStoreChange) {
        when (change.rxAction.type) {
            "update_budget_item_due_date" -> change.ifCompleted {
                finish()
            }
        }
    }


    private fun setUpToolbar() {
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar, getString(R.string.due_date),
            ToolbarFactory.ToolbarItem(R.layout.toolbar_item_cancel, Gravity.LEFT, ToolbarFactory.Initializer { it.setOnClickListener { finish() } }),
            ToolbarFactory.ToolbarItem(R.layout.toolbar_item_delete, Gravity.RIGHT, ToolbarFactory.Initializer { it.setOnClickListener { remove() } }),
            ToolbarFactory.ToolbarItem(R.layout.toolbar_item_done, Gravity.RIGHT, ToolbarFactory.Initializer { it.setOnClickListener { save() } }))

        // The delete icon appears only when the item already has a due date to remove.
        findViewById<ImageView>(R.id.delete).visibleIf {
            budgetItem?.dueDate != null
        }
    }

    /**
     * Called again after each pick to refresh the text; it also re-attaches the click listener.
     */
    private fun setUpDueDateLabel() = findViewById<TextView>(R.id.due_date_label).apply {
        text = dateFormatter.formatFullMonthAndSuffixedDay(date)

        setOnClickListener(onDueDateLabelClicked)
    }

    private fun setUpRepeatMonthly() = findViewById<SwitchCompat>(R.id.repeat_monthly_switch).apply {
        isChecked = repeatMonthly

        // Only the field changes here; nothing is stored until save.
        setOnCheckedChangeListener { _, isChecked ->
            repeatMonthly = isChecked
        }
    }

    /**
     * If the item is found, this dispatches the update and waits for onRxStoreChanged to finish;
     * if not, it finishes immediately.
     */
    fun save() {
        budgetItem
            ?.copy(dueDate = DueDate(date, repeatMonthly))
            ?.let { activeBudgetActionCreator.updateBudgetItemDueDate(it) }
            ?: finish()
    }

    /**
     * Confirming dispatches a copy with dueDate null, and the store's completion then closes the
     * screen through onRxStoreChanged.
     */
    fun remove() {
        budgetItem?.let { budgetItem ->
            dialogFactory.confirmationDialog(this, getString(R.string.remove_due_date_confirmation_message_format, budgetItem.label)) {
                activeBudgetActionCreator.updateBudgetItemDueDate(budgetItem.copy(dueDate = null))
            }.show()
        } ?: finish()
    }

    /**
     * Converts using the locale of the current resource configuration.
     */
    private fun DateTime.toCalendar(): Calendar = toCalendar(resources.configuration.getLocaleCompat())

    /**
     * The local date here is the budget's month, which shadows the field; the picker's initial
     * selection comes from the field. With no active budget date, the bounds use the current
     * month.
     */
    private val onDueDateLabelClicked: (View) -> Unit = {
        val date = this.budget?.date?.let { DateTime(it) } ?: DateTime.now()

        val pickerDate: Calendar = Calendar.getInstance().apply { time = this@DueDateActivity.date }

        // The picker is limited to the month of the active budget
        val minDate = date.beginningOfMonth()?.toCalendar()

        val maxDate = date.endOfMonth()?.toCalendar()

        val dialog = dialogFactory.dueDateDialog(applicationContext, pickerDate, onDueDateSet, onDueDateCanceled, minDate, maxDate)

        dialog.show(supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    /**
     * Builds midnight of the chosen day in the default time zone; for example, a reported
     * monthOfYear of 0 becomes Joda month 1.
     */
    private val onDueDateSet = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        date = DateTime(
                year,
                 monthOfYear + 1, // wdullaer has months indexed at 0
                dayOfMonth,
                0,
                0).toDate()

        setUpDueDateLabel()
    }

    /**
     * Cancelling leaves the date field and label unchanged.
     */
    private val onDueDateCanceled = DialogInterface.OnCancelListener { }
}
