/*
 * Adds a create-budget panel for a single month to a parent view. The small month label shows the
 * abbreviated month name, and the button text is the create_x_budget format filled with the full
 * month name. Clicking the button asks the active budget action creator to create a budget for
 * that date. The overload without a listener delegates with an empty one.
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
import com.melnoren.android.utils.DateFormatter;

import java.util.Date;

public class CreateBudget {
    static public void injectCreateBudget(Context context,
                                          ViewGroup parent,
                                          Date date,
                                          DateFormatter dateFormatter,
                                          ActiveBudgetActionCreator activeBudgetActionCreator){
        // A no-op listener lets the full version call budgetCreated without a null check.
        injectCreateBudget(context, parent, date, () -> {}, dateFormatter, activeBudgetActionCreator);
    }

    static public void injectCreateBudget(Context context,
                                          ViewGroup parent,
                                          Date date,
                                          final CreateCopyBudgetListener createBudgetListener,
                                          DateFormatter dateFormatter,
                                          ActiveBudgetActionCreator activeBudgetActionCreator){
        LinearLayout createBudget = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.content_create_budget, (ViewGroup) null);
        parent.addView(createBudget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Ids are resolved through the parent, so they must not clash with views the parent
        // already contains.
        TextView month = parent.findViewById(R.id.month_on_phone);
        final Button createBudgetButton = parent.findViewById(R.id.create_budget);
        final ProgressBar progress = parent.findViewById(R.id.progress);

        String createFormat = context.getString(R.string.create_x_budget);
        String shortDate = dateFormatter.getAbbreviatedMonthName(date);
        String longDate = dateFormatter.getFullMonthName(date);

        month.setText(shortDate);
        createBudgetButton.setText(String.format(createFormat, longDate));
        // Clearing the label, showing the progress bar and disabling clicks all happen before
        // createBudget, so a double tap cannot request two budgets from this button.
        createBudgetButton.setOnClickListener(view -> {
            createBudgetButton.setText("");
            progress.setVisibility(View.VISIBLE);
            view.setClickable(false);
            activeBudgetActionCreator.createBudget(date);
            // Called immediately after createBudget returns, whether or not the budget was
            // actually created.
            createBudgetListener.budgetCreated();
        });
    }
}
