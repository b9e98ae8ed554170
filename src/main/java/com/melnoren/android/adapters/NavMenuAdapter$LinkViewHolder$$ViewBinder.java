/*
 * Binds the single link field of a navigation link holder to the required view with id link under
 * the source, cast to the field's type, and clears it on unbind.
 */
package com.melnoren.android.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class NavMenuAdapter$LinkViewHolder$$ViewBinder<T extends NavMenuAdapter.LinkViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.link, "field 'link'");
    target.link = finder.castView(view, R.id.link, "field 'link'");
  }

  @Override public void unbind(T target) {
    target.link = null;
  }
}
