/*
 * Connects a help row holder's container, title and subtitle fields to the views with those ids
 * under the source view, casts each to the field's declared type, and nulls all three on unbind.
 * Every lookup is required, so a row layout missing any of the ids makes binding fail with a
 * message naming the field.
 */
package com.melnoren.android.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class HelpAndSupportAdapter$ItemViewHolder$$ViewBinder<T extends HelpAndSupportAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.title = null;
    target.subtitle = null;
  }
}
