/*
 * Adds a due-date row to budget item detail screens while this experiment runs, backed by a shared
 * "budgetItemDueDates" document from the document store. On create the row is built, and on resume
 * it is found or built again. It is shown only when the document exists, and its label and click
 * handler are set from the item's current due date. Tapping opens a date picker: picking a date
 * writes it into the document, while cancelling either removes an existing date or just logs a
 * cancel. Each change redraws the row from the edited document before the action creator is asked
 * to save it.
 */
package com.melnoren.android.labs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.melnoren.android.MelnoRenApp
import com.melnoren.android.R
import com.melnoren.android.activities.budgetitemdetails.AbstractBudgetItemDetailActivity
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.flux.document.DocumentActionCreator
import com.melnoren.android.flux.document.DocumentStore
import com.melnoren.android.flux.features.Feature
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.labs.BudgetItemDueDatesDocument
import com.melnoren.android.ui.ThemedDatePickerDialog
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.visibleIf
import com.google.common.base.Optional
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

import javax.inject.Inject

class BudgetItemDueDatesExperiment(app: MelnoRenApp) : AbstractBudgetItemDueDatesExperiment(), Experiment {
    @Inject internal lateinit var loggingActionCreator: LoggingActionCreator
    @Inject internal lateinit var documentStore: DocumentStore
    @Inject internal lateinit var documentActionCreator: DocumentActionCreator
    @Inject internal lateinit var dateFormatter: DateFormatter

    init {
        // Injection has to run here, before any lifecycle callback reads the lateinit fields, or
        // those reads throw.
        app.managerComponent.inject(this)
    }

    override val requiredFeature = Feature.BUDGET_ITEM_DUE_DATES

    private val datePickerDialogTag = "Datepickerdialog"

    /**
     * Only budget item detail activities are handled; for any other activity this returns Unit and
     * does nothing.
     */
    override fun onCreate(activity: Activity) = when (activity) {
        is AbstractBudgetItemDetailActivity -> onCreateBudgetItemDetailActivity(activity)
        else -> Unit
    }

    private fun onCreateBudgetItemDetailActivity(activity: AbstractBudgetItemDetailActivity) {
        createAddDueDatesView(activity)
    }

    override fun onResume(activity: Activity) {
        when (activity) {
            is AbstractBudgetItemDetailActivity -> refreshDueDate(activity)
        }
    }

    private fun refreshDueDate(activity: AbstractBudgetItemDetailActivity) {
        // The store may hold no such document; the nullable cast turns that into an absent
        // Optional instead of a crash.
        val document = Optional.fromNullable(documentStore.getDocument("budgetItemDueDates") as BudgetItemDueDatesDocument?)
        refreshDueDate(activity, document)
    }

    private fun refreshDueDate(activity: AbstractBudgetItemDetailActivity, document: Optional<BudgetItemDueDatesDocument>) {
        // If the row is not in the layout yet, it is created here, and the experiment-present
        // event is logged only on that path.
        var container: View? = activity.findViewById(R.id.add_due_date) as LinearLayout?
        if (container == null) {
            container = createAddDueDatesView(activity)
            loggingActionCreator.logExperimentEvent(LoggingEvent.UI.EXPERIMENT_PRESENT)
        }
        // Without a document the row is hidden and no label or click handler is set.
        container.visibleIf { document.isPresent }

        if (document.isPresent) {
            val dueDates = document.get()

            val budgetItem = activity.budgetItem
            val dueDate = dueDates.getDueDateForBudgetItem(budgetItem.id)

            val addDueDateLabel = container.findViewById(R.id.add_due_date_label) as TextView
            // When a date exists, the picker's cancel button is labelled as removal;
            // cancelDialogListener later decides what cancelling does by checking the document.
            val cancelText: String
            if (dueDate.isPresent) {
                addDueDateLabel.text = String.format(activity.getString(R.string.due_x), dateFormatter.formatFullMonthAndSuffixedDay(dueDate.get()))
                cancelText = activity.getString(R.string.remove_due_date)
            } else {
                addDueDateLabel.setText(R.string.add_due_date)
                cancelText = activity.getString(R.string.cancel)
            }

            container.setOnClickListener {
                // The picker opens at the current date, not at the stored due date.
                val calendar = Calendar.getInstance()
                val picker = ThemedDatePickerDialog.getDatePickerDialog(activity, calendar, dueDateDialogListener(activity))
                picker.setOnCancelListener(cancelDialogListener(activity))
                picker.setCancelText(cancelText)
                picker.setOkText(R.string.set_due_date)
                picker.show(activity.supportFragmentManager, datePickerDialogTag)

                // dueDate was captured when the handler was set, so the add event is logged only
                // if the item had no date at that time.
                if (!dueDate.isPresent) {
                    loggingActionCreator.logExperimentEvent(LoggingEvent.UI.BUDGET_ITEM_DUE_DATE_ADD, requiredFeature)
                }
            }
        }
    }

    private fun dueDateDialogListener(activity: AbstractBudgetItemDetailActivity) = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val cal = Calendar.getInstance()
        // Hours, minutes, seconds and milliseconds are zeroed, so the stored date is midnight,
        // local time, of the picked day.
        cal.set(year, month, day, 0, 0 ,0)
        cal.set(Calendar.MILLISECOND, 0)
        val date = cal.time

        // The row is only shown when the document is present, so this listener reads it with a
        // non-null cast.
        val dueDate = documentStore.getDocument("budgetItemDueDates") as BudgetItemDueDatesDocument
        dueDate.setDueDateForBudgetItem(activity.budgetItem.id, date)

        // The row is redrawn from the edited in-memory document first, so the label updates before
        // the save is requested.
        refreshDueDate(activity, Optional.of(dueDate))
        documentActionCreator.saveDocument("budgetItemDueDates", dueDate)

        loggingActionCreator.logEvent(LoggingEvent.UI.BUDGET_ITEM_DUE_DATE_SET)
    }

    private fun cancelDialogListener(activity: AbstractBudgetItemDetailActivity) = DialogInterface.OnCancelListener {
        val dueDate = documentStore.getDocument("budgetItemDueDates") as BudgetItemDueDatesDocument
        // One cancel listener serves two cases: if a date is stored now, it is removed and saved;
        // otherwise only a cancel event is logged.
        if (dueDate.getDueDateForBudgetItem(activity.budgetItem.id).isPresent) {
            dueDate.removeDueDateForBudgetItem(activity.budgetItem.id)
            refreshDueDate(activity, Optional.of(dueDate))
            documentActionCreator.saveDocument("budgetItemDueDates", dueDate)

            loggingActionCreator.logEvent(LoggingEvent.UI.BUDGET_ITEM_DUE_DATE_REMOVE)
        } else {
            loggingActionCreator.logEvent(LoggingEvent.UI.BUDGET_ITEM_DUE_DATE_CANCEL)
        }
    }
}
