/*
 * Binds the single label view of a label row to RequestHelpAdapter.LabelViewHolder.label, failing
 * with the field name when R.id.label is missing, and clears that field on unbind.
 */
package com.melnoren.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class RequestHelpAdapter$LabelViewHolder$$ViewBinder<T extends RequestHelpAdapter.LabelViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  @Override public void unbind(T target) {
    target.label = null;
  }
}
