/*
 * Connects the budget item detail screen's views and resources to the fields of an
 * AbstractBudgetItemDetailActivity or one of its subclasses. bind looks up each id in the source
 * through the finder, casts the view to its field's type and stores it on the target. It then
 * reads two drawables and two strings from the source's context resources. unbind sets the view
 * fields back to null. Every lookup is required, so bind can only run once a layout containing all
 * of these ids is in place.
 */
package com.melnoren.android.activities.budgetitemdetails;

import android.content.res.Resources;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.ui.SwipeRefreshLayout;

/**
 * The type bound lets one binder fill any subclass, because every bound field is declared on the
 * abstract base class.
 */
public class AbstractBudgetItemDetailActivity$$ViewBinder<T extends AbstractBudgetItemDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description passed with each id names the target field, so a failed lookup or cast
   * can report which field it was for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for each lookup. castView checks the found view against the field's
    // declared type, so a layout that puts a different widget under one of these ids fails here,
    // during binding, not later when the field is used.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.left_expression_amount, "field 'leftExpressionAmount'");
    target.leftExpressionAmount = (TextView) finder.castView(view, R.id.left_expression_amount, "field 'leftExpressionAmount'");
    view = finder.findRequiredView(source, R.id.left_expression_label, "field 'leftExpressionLabel'");
    target.leftExpressionLabel = (TextView) finder.castView(view, R.id.left_expression_label, "field 'leftExpressionLabel'");
    view = finder.findRequiredView(source, R.id.operator, "field 'operator'");
    target.operator = (TextView) finder.castView(view, R.id.operator, "field 'operator'");
    view = finder.findRequiredView(source, R.id.right_expression_amount, "field 'rightExpressionAmount'");
    target.rightExpressionAmount = (TextView) finder.castView(view, R.id.right_expression_amount, "field 'rightExpressionAmount'");
    view = finder.findRequiredView(source, R.id.right_expression_label, "field 'rightExpressionLabel'");
    target.rightExpressionLabel = (TextView) finder.castView(view, R.id.right_expression_label, "field 'rightExpressionLabel'");
    view = finder.findRequiredView(source, R.id.equal_sign, "field 'equalSign'");
    target.equalSign = (TextView) finder.castView(view, R.id.equal_sign, "field 'equalSign'");
    view = finder.findRequiredView(source, R.id.result_amount, "field 'resultAmount'");
    target.resultAmount = (TextView) finder.castView(view, R.id.result_amount, "field 'resultAmount'");
    view = finder.findRequiredView(source, R.id.result_label, "field 'resultLabel'");
    target.resultLabel = (TextView) finder.castView(view, R.id.result_label, "field 'resultLabel'");
    view = finder.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateContainer = (LinearLayout) finder.castView(view, R.id.empty_state_container, "field 'emptyStateContainer'");
    view = finder.findRequiredView(source, R.id.populated_state_container, "field 'populatedStateContainer'");
    target.populatedStateContainer = (LinearLayout) finder.castView(view, R.id.populated_state_container, "field 'populatedStateContainer'");
    view = finder.findRequiredView(source, R.id.empty_state_text, "field 'emptyStateText'");
    target.emptyStateText = (TextView) finder.castView(view, R.id.empty_state_text, "field 'emptyStateText'");
    view = finder.findRequiredView(source, R.id.floating_action_button, "field 'floatingActionButton'");
    target.floatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floating_action_button, "field 'floatingActionButton'");
    // The field name differs from the id here: the transactions_recycler_view view is stored in
    // recyclerView.
    view = finder.findRequiredView(source, R.id.transactions_recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.transactions_recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_content, "field 'swipeRefreshContent'");
    target.swipeRefreshContent = (LinearLayout) finder.castView(view, R.id.swipe_refresh_content, "field 'swipeRefreshContent'");
    // Resources are read only after all the views are bound, and they come from the source's
    // context, not from any view.
    Resources res = finder.getContext(source).getResources();
    // These drawables and strings are assigned on every bind and are the only members that unbind
    // leaves alone.
    target.progressRed = res.getDrawable(R.drawable.progress_red);
    target.progressDarkGreen = res.getDrawable(R.drawable.progress_dark_green);
    target.plus = res.getString(R.string.plus);
    target.minus = res.getString(R.string.minus);
  }

  /**
   * Only the sixteen view fields are cleared. progressRed, progressDarkGreen, plus and minus keep
   * their values after unbind.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.leftExpressionAmount = null;
    target.leftExpressionLabel = null;
    target.operator = null;
    target.rightExpressionAmount = null;
    target.rightExpressionLabel = null;
    target.equalSign = null;
    target.resultAmount = null;
    target.resultLabel = null;
    target.emptyStateContainer = null;
    target.populatedStateContainer = null;
    target.emptyStateText = null;
    target.floatingActionButton = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.swipeRefreshContent = null;
  }
}
