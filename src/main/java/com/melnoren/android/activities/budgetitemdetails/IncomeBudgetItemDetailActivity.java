/*
 * Shows an income budget item as planned next to received, with a difference below, filling in the
 * hooks of AbstractBudgetItemDetailActivity. Unlike the expense variant, there is no operator and
 * no equals sign, and the result is always shown as a non-negative difference. The empty-state
 * message names the item and the month of the active budget, with both parts in bold.
 */
package com.melnoren.android.activities.budgetitemdetails;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.melnoren.android.R;
import com.melnoren.android.utils.AllocationUtils;

import java.util.Date;

public class IncomeBudgetItemDetailActivity extends AbstractBudgetItemDetailActivity {

    @Override
    protected long getLeftExpressionAmount() {
        return budgetItem.getAmountBudgeted();
    }

    @Override
    protected String getLeftExpressionLabel() {
        return getString(R.string.planned);
    }

    @Override
    protected Operator getOperator() {
        // NONE together with showEqualSign false makes the two amounts read as a comparison rather
        // than a sum.
        return Operator.NONE;
    }

    @Override
    protected boolean showEqualSign() {
        return false;
    }

    @Override
    protected long getRightExpressionAmount() {
        return Math.abs(AllocationUtils.getTotalAllocated(allocations));
    }

    @Override
    protected String getRightExpressionLabel() {
        // Uses a strict < 0, so a total of exactly 0 is labelled "received" here, whereas the
        // expense variant labels it "spent".
        if (AllocationUtils.getTotalAllocated(allocations) < 0)
            return getString(R.string.spent);
        else
            return getString(R.string.received);
    }

    @Override
    protected long getResultAmount() {
        long total = AllocationUtils.getTotalAllocated(allocations);
        // A negative total means money went out against an income item, so it widens the gap.
        // Example: planned 5000 with a total of -1000 gives 5000 + 1000 = 6000.
        if (total < 0)
            return budgetItem.getAmountBudgeted() + Math.abs(total);
        else
            return Math.abs(AllocationUtils.getPlannedAllocatedDifference(budgetItem.getAmountBudgeted(), allocations));
    }

    @Override
    protected String getResultLabel() {
        return getString(R.string.difference);
    }

    @Override
    protected float getProgressBarPercentage() {
        return budgetItem.calculatePercentageSpent(allocations);
    }

    @Override
    protected SpannableStringBuilder getMessageForNoTransactions() {


        // Falls back to the current date when no budget is active, so the month name is always
        // available.
        Date budgetDate = activeBudgetStore.getActiveBudget().isPresent() ? activeBudgetStore.getActiveBudget().get().getDate() : new Date();

        String boldText = budgetItem.getLabel();

        String monthText = dateFormatter.getFullMonthName(budgetDate);
        String collectionAndMonthText = String.format(getString(R.string.x_in_y), boldText, monthText);
        String messageText = String.format(getString(R.string.you_havent_received_anything_for_x), collectionAndMonthText);

        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(messageText);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Assumes the x_in_y text is at the very end of the message and starts with the label.
        // Example: message length 40, combined text length 14 and label length 4 give the bold
        // range 26 to 30.
        text.setSpan(boldSpan, messageText.length() - collectionAndMonthText.length(), messageText.length() - collectionAndMonthText.length() + boldText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A span object can only be attached once, so the month needs its own
        text.setSpan(new StyleSpan(Typeface.BOLD), messageText.length() - monthText.length(), messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return text;
    }
}
