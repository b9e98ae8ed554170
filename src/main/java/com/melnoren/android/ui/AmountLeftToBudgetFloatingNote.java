package com.melnoren.android.ui;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.models.budgetdisplay.AmountLeftToBudgetHeader;
import com.melnoren.android.models.budgetdisplay.BudgetChartData;

import java.util.List;

import javax.annotation.Nullable;

/**
 * This class controls the floating note showing the amount left to budget.
 * The data is supplied from an AmountLeftToBudgetHeader and a BudgetChartData model object.
 */
public class AmountLeftToBudgetFloatingNote {

    /**
     * Last amount passed to update(). It stays 0 until then, so getAmount() reads 0 before the
     * first update.
     */
    private long amountLong;

    // Views and colors are bound by AmountLeftToBudgetFloatingNote$$ViewBinder.
    TextView     amountRemaining;
    TextView     floatingAmount;
    TextView     itsAnMelnoRenBudget;
    ImageView    check;
    BarChart     barChart;
    LinearLayout amountRemainingContainer;
    LinearLayout celebration;
    LinearLayout warning;
    View         bottomDivider;
    View         topDivider;

    int grayDarkest;
    int red;

    private boolean     budgetIsBalanced;
    private Integer     CHART_HEIGHT = 5;

    public AmountLeftToBudgetFloatingNote(Context context, RelativeLayout rootView) {
        this(context, rootView, RelativeLayout.ALIGN_PARENT_TOP);
    }

    public AmountLeftToBudgetFloatingNote(Context context, RelativeLayout rootView, int verticalGravity) {
        // Inflated with no parent, so layout params on the XML root are dropped. The params built
        // below alone decide its size and position.
        View floatingNoteView = LayoutInflater.from(context).inflate(R.layout.row_budget_amount_left_to_budget, null);

        ButterKnife.bind(this, floatingNoteView);

        /*
         * Adds the floating note view as a child of the root view,
         * positioned by the given RelativeLayout rule.
         */
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // verticalGravity must be a RelativeLayout rule that takes no anchor view, such as
        // ALIGN_PARENT_TOP or ALIGN_PARENT_BOTTOM.
        params.addRule(verticalGravity);
        rootView.addView(floatingNoteView, params);

        budgetIsBalanced = false;     // when initially created, this value is false, until said otherwise.
    }

    /**
     * Update everything about the floating note.
     * @param data the amount and message to show
     * @param bottomDivider whether to show the bottom divider
     * @param topDivider whether to show the top divider
     * @param barChartData whether to show the celebration or warning; otherwise the note is hidden
     */
    public void update(AmountLeftToBudgetHeader data, boolean bottomDivider, boolean topDivider, boolean barChartData) {
        amountLong = data.getAmountLong();
        // Only an exact zero counts as balanced. An amount of 0 shows the celebration, while both
        // -500 and 250 show the warning. Negative amounts also turn the text red.
        budgetIsBalanced = amountLong == 0;

        floatingAmount.setText(data.getAmount());

        if (data.getAmountLong() < 0) {
            floatingAmount.setTextColor(red);
        } else {
            floatingAmount.setTextColor(grayDarkest);
        }

        amountRemaining.setText(data.getMessage());

        // Dividers are only ever made visible here. A false flag leaves whatever visibility they
        // already had.
        if (bottomDivider) {
            this.bottomDivider.setVisibility(View.VISIBLE);
        }

        if (topDivider) {
            this.topDivider.setVisibility(View.VISIBLE);
        }

        if (barChartData) {
            displayCelebrationOrWarning();
        } else {
            hide();
        }
    }

    public void updateBarChart(BudgetChartData data) {
        updateBarChart(data, CHART_HEIGHT, null);
    }

    /**
     * Null data leaves the chart unchanged. titles may be null.
     */
    public void updateBarChart(BudgetChartData data, int chartHeight, @Nullable List<String> titles) {
        if (data != null) {
            barChart.fillWithDataThenRefresh(chartHeight, data.getMaxValueForChart(), data.getBarData(), titles);
        }
    }

    /**
     * Celebration and warning never show together. Whichever one is not chosen is set to GONE.
     */
    public void displayCelebrationOrWarning() {
        setMinimumHeight();
        amountRemainingContainer.setVisibility(View.VISIBLE);

        if (budgetIsBalanced) {
            showCelebration();
            hideWarning();
        } else {
            showWarning();
            hideCelebration();
        }
    }

    private void showWarning() { warning.setVisibility(View.VISIBLE); }
    private void hideWarning() { warning.setVisibility(View.GONE); }

    private void showCelebration() {
        itsAnMelnoRenBudget.setText(formatItsAnMelnoRenBudgetText());
        celebration.setVisibility(View.VISIBLE);
    }

    private void hideCelebration() { celebration.setVisibility(View.GONE); }

    /**
     * Sets the minimum height of warning and celebration.
     */
    private void setMinimumHeight() {
        warning.setMinimumHeight(1);
        celebration.setMinimumHeight(1);
    }

    /**
     * INVISIBLE keeps the container's space in the layout. isShown() returns false afterwards.
     */
    public void hide() {
        amountRemainingContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Puts the app name in bold between the two surrounding strings. The whole phrase is parsed as
     * HTML, so markup in any of the three strings is interpreted.
     */
    private Spanned formatItsAnMelnoRenBudgetText() {
        String phrase = String.format("%s<b>%s</b>%s",
                MelnoRenApp.getContext().getString(R.string.its_an__),
                MelnoRenApp.getContext().getString(R.string.app_name),
                MelnoRenApp.getContext().getString(R.string._budget_bang));

        return Html.fromHtml(phrase);
    }

    public boolean isShown() { return amountRemainingContainer.getVisibility() == View.VISIBLE; }
    public long getAmount() { return amountLong; }

}
