/*
 * Fills a TransactionCoinViewHolder from its inflated coin layout. bind looks up the container,
 * date, amount and merchant views by id and casts each one to its field's type, then reads the
 * green and dark gray colors from the source's resources. unbind clears the four view references
 * and leaves the two color ints as they are.
 */
package com.melnoren.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class TransactionPurseAdapter$TransactionCoinViewHolder$$ViewBinder<T extends TransactionPurseAdapter.TransactionCoinViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent from the layout, and the quoted field description is
    // what that error names.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.transaction_date, "field 'date'");
    target.date = finder.castView(view, R.id.transaction_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.transaction_amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.transaction_amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.transaction_merchant, "field 'merchant'");
    target.merchant = finder.castView(view, R.id.transaction_merchant, "field 'merchant'");
    // Colors are resolved once per bind and stored as ints, so setAmount can switch text color
    // without another resource lookup.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.green = res.getColor(R.color.ramsey_color_base_green_40);
    target.grayDarkest = res.getColor(R.color.ramsey_color_base_gray_70);
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.date = null;
    target.amount = null;
    target.merchant = null;
  }
}
