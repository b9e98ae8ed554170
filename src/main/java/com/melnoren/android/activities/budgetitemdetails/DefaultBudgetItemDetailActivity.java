/*
 * Shows an expense-type budget item as the equation planned ± allocated = result, filling in the
 * hooks of AbstractBudgetItemDetailActivity. The sign of the total allocated chooses the operator
 * and labels. A total of zero or less means money went out (minus, spent); a total above zero
 * means money came in (plus, received).
 */
package com.melnoren.android.activities.budgetitemdetails;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.melnoren.android.R;
import com.melnoren.android.utils.AllocationUtils;

public class DefaultBudgetItemDetailActivity extends AbstractBudgetItemDetailActivity {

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
        // Example: allocations totalling -3000 give MINUS, and getRightExpressionAmount shows 3000
        // because it takes the absolute value; a total of exactly 0 also gives MINUS.
        if (AllocationUtils.getTotalAllocated(allocations) <= 0)
            return Operator.MINUS;
        else
            return Operator.PLUS;
    }

    @Override
    protected boolean showEqualSign() {
        return true;
    }

    @Override
    protected long getRightExpressionAmount() {
        return Math.abs(AllocationUtils.getTotalAllocated(allocations));
    }

    @Override
    protected String getRightExpressionLabel() {

        if (AllocationUtils.getTotalAllocated(allocations) <= 0)
            return getString(R.string.spent);
        else
            return getString(R.string.received);
    }

    @Override
    protected long getResultAmount() {
        // Allocations are signed, so adding them to the budgeted amount gives what is left:
        // planned 10000 with allocations of -12000 gives -2000, which getResultLabel turns into
        // "overspent".
        return AllocationUtils.getTotalAllocated(allocations) + budgetItem.getAmountBudgeted();
    }

    @Override
    protected String getResultLabel() {
        if (getResultAmount() < 0)
            return getString(R.string.overspent);
        else
            return getString(R.string.remaining);
    }

    @Override
    protected float getProgressBarPercentage() {
        return budgetItem.calculatePercentageSpent(allocations);
    }

    @Override
    protected SpannableStringBuilder getMessageForNoTransactions() {
        String boldText = budgetItem.getLabel();
        String messageText = String.format(getString(R.string.no_transactions_for_x), boldText);
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(messageText);
        // The bold range is the boldText.length() characters just before the last character, so it
        // lines up with the label only if the formatted string ends with the label followed by
        // exactly one more character.
        text.setSpan(new StyleSpan(Typeface.BOLD), messageText.length() - boldText.length() - 1, messageText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
