/*
 * Builds the app's AlertDialog and DatePickerDialog instances on request and returns them unshown,
 * so the caller decides when to call show(). Most public methods pass a configuration lambda to
 * dialogBuilder (R.style.Alert theme) or dialogBuilderPopup (R.style.PopupMenu theme). Each of
 * those runs the lambda on a fresh AlertDialog.Builder and then calls create(). errorDialogBuilder
 * adds error logging on show on top of dialogBuilder, and calendarDialogBuilder seeds a date
 * picker from a Calendar. Logging is tied to setOnShowListener, so events are recorded when a
 * dialog appears, not when it is built. Button behaviour comes from callbacks the caller passes
 * in.
 */
package com.melnoren.android.ui

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.melnoren.android.R
import com.melnoren.android.commons.LoggingEvent
import com.melnoren.android.data.MelnoRenSharedPreferences
import com.melnoren.android.flux.logging.EngagementLogger
import com.melnoren.android.flux.logging.LoggingActionCreator
import com.melnoren.android.models.clean.Allocation
import com.melnoren.android.models.clean.BudgetItem
import com.google.firebase.iid.FirebaseInstanceId
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, but it holds only the three injected collaborators and no per-dialog
 * fields, so each call returns an independent dialog.
 */
@Singleton
class DialogFactory @Inject constructor(
    val engagementLogger: EngagementLogger,
    private val loggingActionCreator: LoggingActionCreator,
    private val preferences: MelnoRenSharedPreferences) {

    /**
     * The title joins the localized version label with fixed build text, and the message shows
     * preferences.userAgentId. Because the dialog is not cancelable, the OK button is the only way
     * to close it.
     */
    fun diagnosticsDialog(context: Context): AlertDialog {
        val dialog = dialogBuilder(context) {
            setTitle(context.getString(R.string.version) + " 2021.12.21 (795)")
            setMessage(preferences.userAgentId)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)
        }
        // The diagnostics event is logged each time the dialog is shown. A firebase_token entry is
        // attached only when FirebaseInstanceId yields a non-null token; otherwise an empty map is
        // sent.
        dialog.setOnShowListener {
            loggingActionCreator.logEvent(LoggingEvent.UI.DIAGNOSTICS_DISPLAY,
                    FirebaseInstanceId.getInstance()?.token?.let { token -> mapOf(
                        Pair("firebase_token", token)) } ?: mapOf())
        }
        return dialog
    }

    /**
     * Uses a custom layout instead of builder buttons, so the layout's own buttons must close the
     * dialog themselves.
     */
    fun submitReviewDialog(context: Context, onOk: (context: Context) -> Unit): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ratings_prompt, null)
        // The view is attached after create(), because the click listeners below need the created
        // dialog in order to dismiss it.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(view)
        view.findViewById<Button>(R.id.btn_not_now).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btn_leave_rating).apply {
            setOnClickListener {
                // The dialog is dismissed before onOk runs, so it is already closed if the
                // callback moves the user elsewhere.
                dialog.dismiss()
                onOk(context)
            }
        }
        return dialog
    }

    /**
     * Troubleshoot only dismisses the dialog. onCancel runs only from the Cancel button, because
     * dismissing with Back sets no cancel listener and so calls neither callback.
     */
    fun dataStoreErrorDialog(context: Context, onCancel: () -> Unit): AlertDialog = dialogBuilderPopup(context) {
        setTitle(R.string.we_detected_an_issue_connecting_to_this_bank)
        setMessage(R.string.please_troubleshoot_the_issue)
        setPositiveButton(R.string.troubleshoot) { dialog, _ -> dialog.dismiss() }
        setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
    }

    /**
     * Dismissing the dialog with Back or an outside tap runs neither callback, because the builder
     * default keeps it cancelable and no cancel listener is set.
     */
    fun authorizeForbiddenStateDialog(context: Context,
                                      onNegativeClicked: () -> Unit,
                                      onPositiveClicked: () -> Unit): AlertDialog = dialogBuilder(context) {
        setTitle(R.string.cancel_connecting)
        setPositiveButton(R.string.create_account) { _, _ -> onPositiveClicked() }
        setNegativeButton(R.string.sign_out) { _, _ -> onNegativeClicked() }
    }

    fun dataStoreErrorCompleteDialog(context: Context, onDismiss: () -> Unit): AlertDialog =
            dialogBuilderPopup(context) {
                setTitle(R.string.this_bank_is_having_connection_issues)
                setMessage(R.string.we_let_out_support_team_know)
                setPositiveButton(R.string.ok) { _, _ -> onDismiss() }
            }

    fun financialInstitutionBackPressDialog(context: Context, onFinish: () -> Unit): AlertDialog =
            dialogBuilderPopup(context) {
                setTitle(R.string.cancel_connecting)
                // The listener is empty on purpose. The button's built-in dismissal is all
                // Continue connecting does, which keeps the user in the flow.
                setPositiveButton(R.string.continue_connecting) { _, _ -> }
                setNegativeButton(R.string.cancel_and_start_over) { _, _ -> onFinish() }
            }

    fun reestablishErrorDialog(context: Context, onFinish: () -> Unit): AlertDialog {
        return dialogBuilderPopup(context) {
            setTitle(R.string.were_unable_to_fix_the_problem_at_the_moment)
            setPositiveButton(R.string.ok) { _, _ -> onFinish() }
        }
    }

    /**
     * The sign-out, sign-in and sign-up error dialogs are not cancelable, so onTransition runs
     * only when the user taps OK.
     */
    fun signOutErrorStateDialog(context: Context, onTransition: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setMessage(R.string.sign_out_error)
            setCancelable(false)
            setPositiveButton(R.string.ok) { _, _ -> onTransition() }
        }
    }

    fun signInErrorStateDialog(context: Context, onTransition: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setMessage(R.string.sign_in_error)
            setCancelable(false)
            setPositiveButton(R.string.ok) { _, _ -> onTransition() }
        }
    }

    fun signUpErrorStateDialog(context: Context, onTransition: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setMessage(R.string.sign_up_error)
            setCancelable(false)
            setPositiveButton(R.string.ok) { _, _ -> onTransition() }
        }
    }

    /**
     * The text field is created in code and prefilled with editTextEntry. Its text is read only
     * when OK is tapped, so the user's edits are passed to setDebugEmail.
     */
    fun salesForceDebugEmailDialog(
            context: Context,
            editTextEntry: String,
            setDebugEmail: (String) -> Unit): AlertDialog {
        return dialogBuilderPopup(context) {
            val editText = EditText(context)
            editText.setTextColor(ContextCompat.getColor(context, R.color.black))
            editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            editText.setText(editTextEntry)
            setView(editText)
            setTitle("Set Salesforce Debug Email")
            setPositiveButton(R.string.ok) { dialog, _ ->
                setDebugEmail(editText.text.toString())
                // cancel() also fires any OnCancelListener, unlike dismiss().
                dialog.cancel()
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
        }
    }

    /**
     * The return type is inferred as AlertDialog from dialogBuilderPopup. The field only shows
     * editTextEntry; nothing typed into it is read back.
     */
    fun purchaseDebugDialog(context: Context, editTextEntry: String) = dialogBuilderPopup(context) {
        val editText = EditText(context)
        editText.setTextColor(ContextCompat.getColor(context, R.color.black))
        editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        editText.setText(editTextEntry)
        setView(editText)
        setTitle("Most recent Google Play Purchase")
        setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.cancel()
        }
    }

    /**
     * The singular string is used only when count is exactly 1. Any other value, including 0, uses
     * the plural format: for example, count 3 fills the plural string with 3.
     */
    fun deleteTransactionsDialog(context: Context, count: Int = 1, onOk: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setTitle(R.string.gotcha)
            setMessage(if (count == 1) context.getString(R.string.lets_pretend_this_transaction)
            else context.getString(R.string.lets_pretend_these_transactions_format, count))
            setPositiveButton(R.string.delete) { _, _ -> onOk() }
            withCancelButton(this, context)
        }
    }

    /**
     * The same count is formatted into both the title and the message.
     */
    fun untrackTransactionsDialog(context: Context, count: Int, onOk: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setTitle(context.getString(R.string.multiselect_track_untrack_confirmation_title_format, count))
            setMessage(context.getString(R.string.multiselect_track_untrack_confirmation_message_format, count))
            setPositiveButton(context.getString(R.string.multiselect_track_untrack_confirmation_button)) { _, _ ->
                onOk()
            }
            withCancelButton(this, context)
        }
    }

    /**
     * On each show, the screen and element names are sent to engagementLogger.interaction.
     */
    fun systemRequirementsWarningDialog(context: Context, screenName: String, elementName: String): AlertDialog {
        val dialog = dialogBuilder(context) {
            setView(R.layout.dialog_device_outdated)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }
        dialog.setOnShowListener {
            engagementLogger.interaction(screenName, elementName)
        }
        return dialog
    }

    /**
     * title defaults to an empty string. The default button texts are resolved from the given
     * context at call time. onConfirmed runs before the dialog is dismissed.
     */
    fun confirmationDialog(context: Context,
                           message: String,
                           title: String = "",
                           positiveButtonText: String = context.getString(R.string.ok),
                           negativeButtonText: String = context.getString(R.string.cancel),
                           onConfirmed: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButtonText) { dialog, which ->
                onConfirmed()
                dialog.dismiss()
            }
            setNegativeButton(negativeButtonText) { dialog, _ -> dialog.dismiss() }
        }
    }

    /**
     * A single-button variant of confirmationDialog. It has no title or button-text defaults, and
     * no negative action.
     */
    fun alertDialog(context: Context,
                    message: String,
                    title: String,
                    positiveButtonText: String,
                    onConfirmed: () -> Unit): AlertDialog {
        return dialogBuilder(context) {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButtonText) { dialog, which ->
                onConfirmed()
                dialog.dismiss()
            }
        }
    }

    /**
     * When screenName is null, the dialog is shown without any error logging.
     */
    fun generalErrorDialog(context: Context, screenName: String? = null): AlertDialog {
        return errorDialogBuilder(context, screenName) {
            setTitle(R.string.first_session_general_error)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)
        }
    }

    /**
     * The dialog is not cancelable, so the OK button is the only route to onOk.
     */
    fun firstSessionFatalError(context: Context, screenName: String, onOk: () -> Unit): AlertDialog {
        return errorDialogBuilder(context, screenName) {
            setTitle(R.string.something_went_wrong)
            setMessage("Let's go to your budget instead.")
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // Run the callback after the dismissal has been handled
                android.os.Handler().post { onOk() }
            }
            setCancelable(false)
        }
    }

    /**
     * The Any results of both callbacks are ignored; only the side effects matter. Each button
     * runs its callback first and then dismisses.
     */
    fun clientMessageDialog(context: Context,
                            onMessageViewed: () -> Any,
                            onRemindMeLater: () -> Any,
                            title: String,
                            message: String): AlertDialog {
        return dialogBuilder(context) {
            setTitle(title)
            setMessage(message)
            setPositiveButton(context.getString(R.string.client_message_alert_okay_button)) { dialog, _ ->
                onMessageViewed()
                dialog?.dismiss()
            }
            setNegativeButton(context.getString(R.string.client_message_alert_remind_me_later_button)) { dialog, _ ->
                onRemindMeLater()
                dialog?.dismiss()
            }
        }
    }

    /**
     * The picker opens on the year, month and day of calendar. Minimum and maximum dates are
     * applied only when they are non-null, so the range is otherwise open.
     */
    fun dueDateDialog(context: Context,
                      calendar: Calendar,
                      dueDateSetListener: DatePickerDialog.OnDateSetListener,
                      cancelDialogListener: DialogInterface.OnCancelListener,
                      minimumDate: Calendar? = null,
                      maximumDate: Calendar? = null): DatePickerDialog {
        return calendarDialogBuilder(context, calendar, dueDateSetListener) {
            minimumDate?.let { minDate = it }
            maximumDate?.let { maxDate = it }
            setOkText(context.getString(R.string.set_due_date))
            setCancelText(R.string.cancel)
            setOnCancelListener(cancelDialogListener)
        }
    }

    fun deleteBudgetItemDialog(context: Context, budgetItem: BudgetItem, allocations: List<Allocation>, onOK: () -> Unit = {}): AlertDialog {
        // Chooses the wording by allocation count: with 1 allocation the singular string is used;
        // with 4, x_transactions is filled with the text "4". The chosen text is then joined to
        // will_be_untracked with a space.
        val count = allocations.size
        val title = if (count == 1) context.getString(R.string.one_transaction) else context.getString(R.string.x_transactions, count.toString())
        // Builds the dialog directly with the PopupMenu theme instead of calling
        // dialogBuilderPopup, but the result is configured the same way.
        val builder = AlertDialog.Builder(context, R.style.PopupMenu)
        builder.setTitle(context.getString(R.string.are_you_sure_you_want_to_delete_x, budgetItem.label))
        builder.setMessage(title + " " + context.getString(R.string.will_be_untracked))
        builder.setPositiveButton(context.getString(R.string.delete)) { _, _ -> onOK() }
        // A null listener leaves only the built-in dismissal, so Cancel does nothing else.
        builder.setNegativeButton(context.getString(R.string.cancel), null)

        return builder.create()
    }

    /**
     * Every way out of the dialog except Try again ends in onCancel.
     */
    fun ramseyProsErrorDialog(context: Context, tryAgain: () -> Unit, onCancel: () -> Unit): AlertDialog = dialogBuilder(context) {
        setTitle(R.string.come_back_later)
        setMessage(R.string.something_isnt_working)
        setPositiveButton(R.string.try_again) { _, _ -> tryAgain() }
        // The Cancel button calls onCancel itself. dismiss() does not fire the cancel listener, so
        // onCancel runs once here, not twice.
        setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
            onCancel()
            dialog?.dismiss()
        }
        setCancelable(true)
        // Covers Back and outside-tap cancellation, which bypass the negative button.
        setOnCancelListener { onCancel() }
    }

    /**
     * Changes the caller's builder in place; it is called from inside a builder lambda with this.
     * Setting it cancelable also lets Back close the dialog.
     */
    private fun withCancelButton(builder: AlertDialog.Builder, context: Context) {
        builder.setNegativeButton(context.getString(R.string.cancel)) { dialog, _ -> dialog?.dismiss() }
        builder.setCancelable(true)
    }

    /**
     * Runs the caller's block on a new Alert-themed builder and returns the created but unshown
     * dialog.
     */
    private fun dialogBuilder(context: Context, block: AlertDialog.Builder.() -> Unit): AlertDialog {
        val alertDialog = AlertDialog.Builder(context, R.style.Alert)
        alertDialog.block()
        return alertDialog.create()
    }

    /**
     * Works the same way as dialogBuilder, except for the PopupMenu theme.
     */
    private fun dialogBuilderPopup(context: Context, block: AlertDialog.Builder.() -> Unit): AlertDialog {
        val alertDialog = AlertDialog.Builder(context, R.style.PopupMenu)
        alertDialog.block()
        return alertDialog.create()
    }

    /**
     * Wraps dialogBuilder and forwards block unchanged. The show listener that reports
     * engagementLogger.error is attached only when a screen name is given.
     */
    private fun errorDialogBuilder(context: Context, screenName: String? = null, block: AlertDialog.Builder.() -> Unit): AlertDialog {
        val dialog = dialogBuilder(context, block)
        screenName?.let { name ->
            dialog.setOnShowListener {
                engagementLogger.error(name)
            }
        }
        return dialog
    }

    private fun calendarDialogBuilder(context: Context,
                                      calendar: Calendar,
                                      listener: DatePickerDialog.OnDateSetListener,
                                      block: DatePickerDialog.() -> Unit): DatePickerDialog {
        // Calendar.MONTH is zero-based, and its value is passed to newInstance as it is.
        val dialog = DatePickerDialog.newInstance(listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        // The accent colour is set before block runs, so block could override it.
        dialog.accentColor = ContextCompat.getColor(context, R.color.ramsey_color_base_blue_40)
        dialog.block()
        return dialog
    }
}
