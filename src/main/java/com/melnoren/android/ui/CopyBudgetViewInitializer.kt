/*
 * Inflates the copy-budget prompt into a container, fills its texts with month names from
 * CopyBudgetInfo and wires the create button. The button clones the source budget into the target
 * month through ActiveBudgetActionCreator. The component is a singleton whose formatter and action
 * creator are supplied by injection, and each initialize call adds a fresh inflated view to the
 * given container.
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
import com.melnoren.android.models.CopyBudgetInfo
import com.melnoren.android.utils.DateFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopyBudgetViewInitializer @Inject constructor (
        private val dateFormatter: DateFormatter,
        private val activeBudgetActionCreator: ActiveBudgetActionCreator
) {

    @JvmOverloads
    fun initialize(context: Context, targetView: ViewGroup, copyBudgetInfo: CopyBudgetInfo, onBudgetCreated: () -> Unit = {}) {

        // The layout is inflated without a parent, so its own layout params are replaced by the
        // MATCH_PARENT params supplied when it is added below.
        val copyView = LayoutInflater.from(context).inflate(R.layout.content_copy_budget, null) as LinearLayout
        targetView.addView(copyView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

        // These lookups search the whole target container after the new view is added. If the
        // container already held views with these ids, the first match wins.
        val phoneLastMonth: TextView = targetView.findViewById(R.id.phone_last_month)
        val phoneThisMonth: TextView = targetView.findViewById(R.id.phone_this_month)
        val heyThere: TextView = targetView.findViewById(R.id.hey_there)
        val createBudget: Button = targetView.findViewById(R.id.create_budget)
        val copyLastMonth: TextView = targetView.findViewById(R.id.well_copy_last_month)
        val progress: ProgressBar = targetView.findViewById(R.id.progress)

        // These strings are format patterns, and each gets one month name through String.format
        // below.
        val needBudgetForX = context.getString(R.string.need_a_budget_for_x)
        val createXBudget = context.getString(R.string.create_x_budget)
        val wellCopyXBudget = context.getString(R.string.well_copy_x_budget)

        val copyDateAbbreviated = dateFormatter.getAbbreviatedMonthName(copyBudgetInfo.copyDate)
        val copyDateFull = dateFormatter.getFullMonthName(copyBudgetInfo.copyDate)
        val targetDateAbbreviated = dateFormatter.getAbbreviatedMonthName(copyBudgetInfo.targetDate)
        val targetDateFull = dateFormatter.getFullMonthName(copyBudgetInfo.targetDate)

        phoneLastMonth.text = copyDateAbbreviated
        phoneThisMonth.text = targetDateAbbreviated

        heyThere.text = String.format(needBudgetForX, targetDateFull)
        createBudget.text = String.format(createXBudget, targetDateFull)

        // The click clears the label and shows the spinner in place of the button text.
        createBudget.setOnClickListener { v ->
            createBudget.text = ""
            progress.visibility = View.VISIBLE
            // Disabling clicks keeps a second tap from dispatching another clone.
            v.isClickable = false
            activeBudgetActionCreator.cloneBudget(copyBudgetInfo.copyBudgetId, copyBudgetInfo.targetDate)
            // Called as soon as cloneBudget returns, without waiting for any store result.
            onBudgetCreated()
        }

        copyLastMonth.text = String.format(wellCopyXBudget, copyDateFull)
    }

}
