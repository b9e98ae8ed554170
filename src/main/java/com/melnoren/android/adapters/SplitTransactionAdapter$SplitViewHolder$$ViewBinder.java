/*
 * Binds the label and the currency amount field of a selected budget item row to a
 * SplitTransactionAdapter.SplitViewHolder, using the ids budget_item_label and
 * budget_item_split_amount and failing with the quoted field name if either is missing; unbind
 * clears both fields.
 */
package com.melnoren.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.ui.CurrencyInputEditText;

public class SplitTransactionAdapter$SplitViewHolder$$ViewBinder<T extends SplitTransactionAdapter.SplitViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.budget_item_label, "field 'label'");
    target.label = finder.castView(view, R.id.budget_item_label, "field 'label'");
    view = finder.findRequiredView(source, R.id.budget_item_split_amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.budget_item_split_amount, "field 'amount'");
  }

  @Override public void unbind(T target) {
    target.label = null;
    target.amount = null;
  }
}
