/*
 * Binds the container, icon and label views of an option-with-icon row to a
 * RequestHelpAdapter.OptionWithIconViewHolder. Each view is found by id in source and cast to its
 * field's type, and the quoted field name is used in the failure when a view is absent; unbind
 * resets all three fields to null.
 */
package com.melnoren.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class RequestHelpAdapter$OptionWithIconViewHolder$$ViewBinder<T extends RequestHelpAdapter.OptionWithIconViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.icon = null;
    target.label = null;
  }
}
