/*
 * Binds the container and label views of an option row to a RequestHelpAdapter.OptionViewHolder,
 * looking up each id in source and failing with the field name if it is absent; unbind clears both
 * fields again.
 */
package com.melnoren.android.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class RequestHelpAdapter$OptionViewHolder$$ViewBinder<T extends RequestHelpAdapter.OptionViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.label = null;
  }
}
