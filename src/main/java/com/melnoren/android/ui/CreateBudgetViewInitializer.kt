/*
 * Builds the create-budget prompt by inflating a layout into a caller-supplied container and
 * filling its labels from a CreateBudgetInfo and its target month. DateFormatter turns
 * info.targetDate into an abbreviated month name for the phone label and a full month name for the
 * subtitle and button. Clicking the button puts it into a loading state, dispatches createBudget
 * through the action creator and then runs the optional callback.
 */
package com.melnoren.android.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.melnoren.android.R
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator
import com.melnoren.android.models.CreateBudgetInfo
import com.melnoren.android.utils.DateFormatter
import com.melnoren.android.utils.visibleIf
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateBudgetViewInitializer @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val activeBudgetActionCreator: ActiveBudgetActionCreator
) {
    @JvmOverloads
    fun initialize(
        context: Context,
        targetView: ViewGroup,
        info: CreateBudgetInfo,
        onBudgetCreated: () -> Unit = {}
    ) {
        // Inflated with a null parent, so the layout params are supplied explicitly when the view
        // is added below.
        val view = LayoutInflater.from(context).inflate(R.layout.content_create_budget, null) as LinearLayout
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        targetView.addView(view, params)
        // These lookups search targetView, so they must come after the addView call or the new
        // children would not be found.
        val title: TextView = targetView.findViewById(R.id.title)
        val subtitle: TextView = targetView.findViewById(R.id.subtitle)
        val monthOnPhone: TextView = targetView.findViewById(R.id.month_on_phone)
        val createBudgetButton: Button = targetView.findViewById(R.id.create_budget)
        val progressBarView: ProgressBar = targetView.findViewById(R.id.progress)
        // This string is used as a format pattern, with the full month name as its one argument
        // when the button text is set.
        val dateFormat = context.getString(R.string.create_x_budget)

        val abbreviatedMonthName = dateFormatter.getAbbreviatedMonthName(info.targetDate)
        val fullMonthName = dateFormatter.getFullMonthName(info.targetDate)

        monthOnPhone.text = abbreviatedMonthName
        title.text = context.getString(info.titleResId)

        // The subtitle is only shown when a subtitle resource is set
        with(info.subtitleResId.orNull()) {
            // Here this is the subtitle resource ID or null; when it is present it is formatted
            // with the full month name, and when it is null the text is cleared and the view
            // hidden.
            subtitle.text = this?.let { context.getString(it, fullMonthName) }
            subtitle.visibleIf { this != null }
        }
        createBudgetButton.text = String.format(dateFormat, fullMonthName)
        createBudgetButton.setOnClickListener {
            // Clearing the text and disabling clicks leaves only the spinner showing and stops
            // repeated taps from dispatching createBudget again.
            createBudgetButton.text = ""
            progressBarView.visibility = View.VISIBLE
            it.isClickable = false
            activeBudgetActionCreator.createBudget(info.targetDate)
            // The callback runs as soon as createBudget returns.
            onBudgetCreated()
        }
    }

    /**
     * Zero and negative values count as absent, so a subtitleResId of 0 becomes null and hides the
     * subtitle.
     */
    private fun Int.orNull(): Int? = if (this > 0) this else null
}
