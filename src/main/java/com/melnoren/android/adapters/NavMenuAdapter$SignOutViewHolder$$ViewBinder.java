/*
 * Binds the sign-out holder's link field to the required view with id link, the same id the link
 * row uses, and nulls it on unbind; a missing view makes binding fail.
 */
package com.melnoren.android.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class NavMenuAdapter$SignOutViewHolder$$ViewBinder<T extends NavMenuAdapter.SignOutViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.link, "field 'link'");
    target.link = finder.castView(view, R.id.link, "field 'link'");
  }

  @Override public void unbind(T target) {
    target.link = null;
  }
}
