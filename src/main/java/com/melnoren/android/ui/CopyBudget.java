/*
 * Builds the copy-budget panel inside a given parent view. It inflates a layout, fills the labels
 * with month names for the source and target dates, and wires a button that clones the source
 * budget into the target month. The two small month labels use abbreviated names, while the
 * formatted sentences use full names. The shorter overload delegates with a listener that does
 * nothing.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnoren.android.R;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.listeners.CreateCopyBudgetListener;
import com.melnoren.android.models.CopyBudgetInfo;
import com.melnoren.android.utils.DateFormatter;

public class CopyBudget {

    static public void injectCopyBudget(Context context,
                                        ViewGroup parent,
                                        CopyBudgetInfo copyBudgetInfo,
                                        DateFormatter dateFormatter,
                                        ActiveBudgetActionCreator activeBudgetActionCreator) {
        // Passes a no-op listener so the full overload can call budgetCreated unconditionally.
        injectCopyBudget(context, parent, copyBudgetInfo, () -> {}, dateFormatter,
            activeBudgetActionCreator);
    }

    static public void injectCopyBudget(Context context,
                                        ViewGroup parent,
                                        CopyBudgetInfo copyBudgetInfo,
                                        final CreateCopyBudgetListener createCopyBudgetListener,
                                        DateFormatter dateFormatter,
                                        ActiveBudgetActionCreator activeBudgetActionCreator){
        // The layout is inflated with no root and then added below with explicit MATCH_PARENT
        // parameters. Because of that, any layout params on the XML root are not applied.
        LinearLayout copyBudget = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.content_copy_budget, (ViewGroup) null);
        parent.addView(copyBudget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // These lookups search the whole parent, so the ids are expected to be unique within it.
        TextView lastMonth = parent.findViewById(R.id.phone_last_month);
        TextView thisMonth = parent.findViewById(R.id.phone_this_month);
        TextView heyThere = parent.findViewById(R.id.hey_there);
        final Button copyBudgetButton = parent.findViewById(R.id.create_budget);
        TextView wellCopy = parent.findViewById(R.id.well_copy_last_month);
        final ProgressBar progress = parent.findViewById(R.id.progress);

        String format = context.getString(R.string.need_a_budget_for_x);
        String createFormat = context.getString(R.string.create_x_budget);
        String copyFormat = context.getString(R.string.well_copy_x_budget);
        final String copyMonthShort = dateFormatter.getAbbreviatedMonthName(copyBudgetInfo.getCopyDate());
        String copyMonthLong = dateFormatter.getFullMonthName(copyBudgetInfo.getCopyDate());
        final String targetMonthShort = dateFormatter.getAbbreviatedMonthName(copyBudgetInfo.getTargetDate());
        String targetMonthLong = dateFormatter.getFullMonthName(copyBudgetInfo.getTargetDate());

        lastMonth.setText(copyMonthShort);
        thisMonth.setText(targetMonthShort);
        heyThere.setText(String.format(format, targetMonthLong));
        copyBudgetButton.setText(String.format(createFormat, targetMonthLong));
        // On click, the button text is cleared, the progress bar is shown and clicks are disabled.
        // Disabling clicks stops a second tap from issuing another clone request.
        copyBudgetButton.setOnClickListener(view -> {
            copyBudgetButton.setText("");
            progress.setVisibility(View.VISIBLE);
            view.setClickable(false);
            activeBudgetActionCreator.cloneBudget(copyBudgetInfo.getCopyBudgetId(), copyBudgetInfo.getTargetDate());
            // budgetCreated fires as soon as cloneBudget returns. Nothing here waits for or
            // observes the outcome of the clone.
            createCopyBudgetListener.budgetCreated();
        });
        wellCopy.setText(String.format(copyFormat, copyMonthLong));
    }
}
