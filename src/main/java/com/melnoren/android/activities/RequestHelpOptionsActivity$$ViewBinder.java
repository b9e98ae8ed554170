/*
 * Binds RequestHelpOptionsActivity's view and string fields. bind looks up the required recycler
 * view, casts it into the target, then loads three string resources through the source's context.
 * unbind clears only the view reference and leaves the strings in place.
 */
package com.melnoren.android.activities;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class RequestHelpOptionsActivity$$ViewBinder<T extends RequestHelpOptionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    Resources res = finder.getContext(source).getResources();
    target.budgeting = res.getString(R.string.budgeting);
    target.melnoRenAccount = res.getString(R.string.melnoren_account);
    target.other = res.getString(R.string.other);
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
