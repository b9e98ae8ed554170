/*
 * Binds a navigation header holder's name, initials and email text fields to the views with those
 * ids beneath the source, casts each to the field's type, and sets them back to null on unbind.
 * Each lookup is required, so a missing id makes binding fail with the field named in the message.
 */
package com.melnoren.android.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class NavMenuAdapter$HeaderViewHolder$$ViewBinder<T extends NavMenuAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.initials, "field 'initials'");
    target.initials = finder.castView(view, R.id.initials, "field 'initials'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.initials = null;
    target.email = null;
  }
}
