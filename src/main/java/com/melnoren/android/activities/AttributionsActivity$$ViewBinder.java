/*
 * Binds the toolbar and recycler view fields of an AttributionsActivity to views found by id, and
 * clears them again on unbind.
 */
package com.melnoren.android.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class AttributionsActivity$$ViewBinder<T extends AttributionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and uses the quoted field name to label that
    // failure; castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.attributions_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.attributions_recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
